package tips;

import com.game.ai2048.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad unit id of each slot, keyed by the id the ad wrappers pass (100-102 interstitial, 200-202
 * banner, 300-302 native, 400-402 rewarded, and the app-open string ids), high tier first. The real
 * ids are not part of this source: each value is a neutral label of its slot (such as
 * "interstitial-high"), encrypted the way the app stores ad unit ids.
 */
public final class TipStrings {

    public static final Map<Integer, String> tips = new HashMap<>();

    static {
        tips.put(100, "wm7T70pb/NZmb1rVXmfXQRYoY6U+drMBPsSbxoLeCBE=");
        tips.put(101, "A60XALe4skFEU4RzVyXUYl9kUcDTv4VS/QuAqKQz24g=");
        tips.put(102, "g85cXLaGPNpBCpncH6qPGKb1ZJ7k5Bijs3fMYlJbkPo=");
        tips.put(200, "NLirru/BKe+rmFQWj0LfSw==");
        tips.put(201, "7TtO4gak+49geOlRb1l3mg==");
        tips.put(202, "4JIEQshPg0Rk2ddZBk6oWQ==");
        tips.put(300, "iqL4E+1apImWlFhEGjYiXA==");
        tips.put(301, "pG54qR705vzplhxw9/tvnQ==");
        tips.put(302, "C7jVh4i9+bbuC9Dnsw/u0w==");
        tips.put(400, "czCs5b6fyl8PaJZpcfImyQ==");
        tips.put(401, "Llo+ptVZR8aAhmCofGFS9w==");
        tips.put(402, "g4SoOjmLnn3zx5Ots9qu2g==");
        tips.put(R.string.app_ads_appopen_high_quality, "CA618Oj2Q8o+E9lgYrIz4A==");
        tips.put(R.string.app_ads_appopen_medium_quality, "G7kqQ1MxpcvfdxfIatB2KQ==");
        tips.put(R.string.app_ads_appopen_low_quality, "C6aPRtRYC+NTWLomZ10mLA==");
    }

    private TipStrings() {
    }
}
