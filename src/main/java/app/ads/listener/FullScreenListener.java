package app.ads.listener;

/** Events of a shown full-screen ad (interstitial or app-open). */
public interface FullScreenListener {

    void onAdShowed();

    void onAdDismissed();

    /**
     * The error comes as text, not as the SDK's error object.
     */
    void onAdFailedToShow(String adError);
}
