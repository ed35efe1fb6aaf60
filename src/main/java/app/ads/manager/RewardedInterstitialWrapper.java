package app.ads.manager;

/**
 * Slot of the rewarded interstitial format. Nothing in the app loads one, so destroy has nothing
 * to release.
 */
public class RewardedInterstitialWrapper {

    /**
     * Does nothing, so it can be called any number of times.
     */
    public void destroy() {
    }
}
