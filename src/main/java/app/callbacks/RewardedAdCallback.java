package app.callbacks;

/** Events of a shown rewarded ad. */
public interface RewardedAdCallback {

    void onAdShown();

    /**
     * Reported apart from show and dismiss, so a dismiss does not mean a reward was earned.
     */
    void onRewardEarned();

    void onAdDismissed();
}
