package ads.callback;

import com.google.android.gms.ads.AdView;

/** Result of a banner load: the shown banner, or the error of the last tier. */
public interface BannerCallback {

    /**
     * Gets the banner itself, so the caller can place or destroy it.
     */
    void onLoaded(AdView ad);

    /**
     * Only the last tier's error comes here; earlier tiers' errors are not passed on.
     */
    void onFailed(String error);
}
