package app.listener;

/** Result of an interstitial load. */
public interface InterstitialLoadListener {

    void onLoaded();

    void onFailed(String error);
}
