package app.callbacks;

/** Result of a rewarded ad load. */
public interface AdsCallback {

    void onAdLoaded();

    /**
     * The error comes as text only; no error code is passed on.
     */
    void onAdLoadFailed(String error);
}
