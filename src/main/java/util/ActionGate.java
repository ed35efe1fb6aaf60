package util;

import android.app.Activity;

import app.ads.AdsManager;
import app.ads.listener.FullScreenListener;
import app.callbacks.RewardedAdCallback;

/**
 * Runs an action after a full-screen ad.
 */
public final class ActionGate {

    /**
     * Shows a ready rewarded ad, else a ready interstitial, and runs done once it is dismissed (a
     * rewarded ad only when its reward was earned); otherwise fallback runs.
     */
    public static void runAfterAd(Activity activity, Runnable done, Runnable fallback) {
        AdsManager ads = AdsManager.getInstance();
        boolean[] earned = {false};
        boolean shown = ads.showRewardedAd(activity, new RewardedAdCallback() {
            @Override
            public void onAdShown() {
            }

            @Override
            public void onRewardEarned() {
                earned[0] = true;
            }

            @Override
            public void onAdDismissed() {
                (earned[0] ? done : fallback).run();
            }
        });
        if (!shown && !ads.showInterstitialAd(activity, afterDismissal(done, fallback))) {
            fallback.run();
        }
    }

    /**
     * Shows the interstitial when the counter says so and runs action after it; without one, at
     * once.
     */
    public static void runAfterAd(Activity activity, Runnable action) {
        if (!AdsManager.getInstance().showInterstitialAdOnCounter(activity, afterDismissal(action, action))) {
            action.run();
        }
    }

    private static FullScreenListener afterDismissal(Runnable done, Runnable failed) {
        return new FullScreenListener() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdDismissed() {
                done.run();
            }

            @Override
            public void onAdFailedToShow(String adError) {
                failed.run();
            }
        };
    }
}
