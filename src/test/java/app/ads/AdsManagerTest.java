/*
 * Exercises the AdsManager and AdsController singletons: consent gathering followed by a single
 * initialization, banner tier fallback, hidden banners, interstitials on a counter, the rewarded
 * flow and destroyAds. Both singletons, AdStandIn.failingUnitIds and AppConfig are shared state
 * that each test changes. The tests either wait on a condition with idleUntil or run the main
 * looper's due tasks with idle.
 */
package app.ads;

import static com.game.ai2048.NewProcess.idleUntil;
import static com.game.ai2048.NewProcess.startAds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ads.callback.BannerCallback;
import app.ads.listener.FullScreenListener;
import app.callbacks.AdsCallback;
import app.callbacks.RewardedAdCallback;
import app.resources.AdsController;
import app.util.AppConfig;
import tips.TipStrings;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /**
     * Runs every task already queued on the main looper without moving the clock on. It is used
     * where there is no condition to wait for, only queued work to finish.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consentIsGatheredThenMobileAdsInitializeOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager ads = AdsManager.getInstance();
        int[] initialized = {0};

        // Consent is gathered asynchronously. initialized is still false right after this call
        // returns, and the callback runs only after the looper has worked through the consent
        // flow.
        ads.gatherConsentAndLoadAds(activity, () -> initialized[0]++);
        assertFalse(ads.initialized.get());
        idleUntil(() -> initialized[0] > 0);
        assertTrue(ads.consentInformation.canRequestAds());

        // A second gather after initialization must not run the callback again, so the count stays
        // at 1.
        ads.gatherConsentAndLoadAds(activity, () -> initialized[0]++);
        idle();
        assertEquals(1, initialized[0]);
    }

    @Test
    public void bannersFallToLowerTiersAndFailOnlyAfterTheLowTier() throws Exception {
        Activity activity = startAds();
        TipStrings.tips.put(200, "");
        // Even with the medium banner unit failing, loadBanner ends with an ad, and the
        // controller's currentAd is the same view that is placed first in the container.
        AdStandIn.failingUnitIds.add("banner-medium");

        FrameLayout banner = new FrameLayout(activity);
        AdsController.getInstance().loadBanner(new WeakReference<>(activity), banner);
        idleUntil(() -> AdsController.getInstance().currentAd != null);
        assertSame(AdsController.getInstance().currentAd, banner.getChildAt(0));

        FrameLayout anchoredBanner = new FrameLayout(activity);
        // Index 0 passed to loadAd gives the container a single AdView child.
        AdsController.getInstance().loadAd(new WeakReference<>(activity), anchoredBanner, 0);
        idleUntil(() -> anchoredBanner.getChildCount() == 1);
        assertTrue(anchoredBanner.getChildAt(0) instanceof AdView);

        // banner-medium and banner-low now both fail, and this load must end in an error. The
        // extra idle after the first callback gives any late second callback time to arrive, so
        // the size check of 1 proves the callback ran exactly once.
        AdStandIn.failingUnitIds.add("banner-low");
        List<String> failures = new ArrayList<>();
        FrameLayout empty = new FrameLayout(activity);
        AdsManager.getInstance().loadBannerAd(activity, empty, new BannerCallback() {
            @Override
            public void onLoaded(AdView ad) {
                failures.add("loaded");
            }

            @Override
            public void onFailed(String error) {
                failures.add(error);
            }
        });
        idleUntil(() -> !failures.isEmpty());
        idle();
        assertEquals(1, failures.size());
        assertEquals(0, empty.getChildCount());
    }

    @Test
    public void bannerLayoutStaysHiddenForProAndWithoutThePrivacyAgreement() throws Exception {
        Activity activity = startAds();
        // Both cases are covered: pro with privacy agreed, then neither pro nor agreed. In each
        // case the layout is set GONE and receives no ad view.
        for (boolean pro : new boolean[]{true, false}) {
            AppConfig.setAppPro(pro);
            AppConfig.setAgreePrivacy(pro);
            FrameLayout layout = new FrameLayout(activity);
            AdsController.getInstance().loadAd(new WeakReference<>(activity), layout, 0);
            idle();
            assertEquals(View.GONE, layout.getVisibility());
            assertEquals(0, layout.getChildCount());
        }
    }

    @Test
    public void interstitialShowsOnTheCountersTurnAndReloadsAfterDismissal() throws Exception {
        Activity activity = startAds();
        AdsManager ads = AdsManager.getInstance();
        // The interstitial is loaded through AdsController but checked through AdsManager, so both
        // see the one loaded ad.
        AdsController.getInstance().loadInterstitial();
        idleUntil(ads::isInterstitialAdAvailable);

        List<String> events = new ArrayList<>();
        FullScreenListener listener = new FullScreenListener() {
            @Override
            public void onAdShowed() {
                events.add("showed");
            }

            @Override
            public void onAdDismissed() {
                events.add("dismissed");
            }

            @Override
            public void onAdFailedToShow(String adError) {
                events.add("failed");
            }
        };
        // The first counter call shows the ad. After dismissal the ad is loaded again, which is
        // why the wait also requires isInterstitialAdAvailable.
        assertTrue(ads.showInterstitialAdOnCounter(activity, listener));
        idleUntil(() -> events.size() == 2 && ads.isInterstitialAdAvailable());
        assertEquals(List.of("showed", "dismissed"), events);

        // After that show, the next three counter calls return false and the fourth returns true
        // again.
        for (int i = 0; i < 3; i++) {
            assertFalse(ads.showInterstitialAdOnCounter(activity, listener));
        }
        assertTrue(ads.showInterstitialAdOnCounter(activity, listener));
    }

    @Test
    public void rewardedAdIsLoadedAndShownAndItsEventsReachTheCaller() throws Exception {
        Activity activity = startAds();
        AdsManager ads = AdsManager.getInstance();
        List<String> events = new ArrayList<>();
        AdsCallback loaded = new AdsCallback() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdLoadFailed(String error) {
                events.add("load failed");
            }
        };
        ads.loadRewardedAdWithListener(activity, loaded);
        idleUntil(ads::isRewardedAdAvailable);

        assertTrue(ads.showRewardedAd(activity, new RewardedAdCallback() {
            @Override
            public void onAdShown() {
                events.add("shown");
            }

            @Override
            public void onRewardEarned() {
                events.add("reward");
            }

            @Override
            public void onAdDismissed() {
                events.add("dismissed");
            }
        }));
        // showRewardedAd hands the ad off at once, so it is no longer available even before any of
        // its events arrive.
        assertFalse(ads.isRewardedAdAvailable());
        idleUntil(() -> events.size() == 4);
        assertEquals(List.of("loaded", "shown", "reward", "dismissed"), events);

        // With all three rewarded tiers failing, the same load listener receives exactly one load
        // failed as the fifth event.
        AdStandIn.failingUnitIds.addAll(List.of("rewarded-high", "rewarded-medium", "rewarded-low"));
        ads.loadRewardedAdWithListener(activity, loaded);
        idleUntil(() -> events.size() == 5);
        assertEquals("load failed", events.get(4));
    }

    @Test
    public void destroyAdsReleasesTheAdsAndStopsLoadsUntilInitializedAgain() throws Exception {
        Activity activity = startAds();
        AdsManager ads = AdsManager.getInstance();
        ads.loadInterstitialAd(activity);
        idleUntil(ads::isInterstitialAdAvailable);

        // After destroyAds the loaded ad is gone. A further load stores nothing, and
        // showInterstitialAd with a null listener returns false, until consent is gathered again.
        ads.destroyAds();
        assertFalse(ads.isInterstitialAdAvailable());
        ads.loadInterstitialAd(activity);
        idle();
        assertFalse(ads.isInterstitialAdAvailable());
        assertFalse(ads.showInterstitialAd(activity, null));

        // Unlike the first gather in consentIsGatheredThenMobileAdsInitializeOnce, initialized is
        // true as soon as this call returns, with no idling.
        ads.gatherConsentAndLoadAds(activity, () -> { });
        assertTrue(ads.initialized.get());
        ads.loadInterstitialAd(activity);
        idleUntil(ads::isInterstitialAdAvailable);

        // A load already under way when the ads are destroyed stores no ad.
        ads.destroyAds();
        ads.gatherConsentAndLoadAds(activity, () -> { });
        idle();
        ads.loadInterstitialAd(activity);
        // runOneTask starts the load before destroyAds runs. The loop then gives the load about
        // 500 ms of idling and 5 ms sleeps, so a late result would have had time to be stored.
        shadowOf(Looper.getMainLooper()).runOneTask();
        ads.destroyAds();
        for (int i = 0; i < 100; i++) {
            idle();
            Thread.sleep(5);
        }
        assertFalse(ads.isInterstitialAdAvailable());
    }
}
