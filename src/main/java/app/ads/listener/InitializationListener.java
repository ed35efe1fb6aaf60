package app.ads.listener;

/** Told once the Mobile Ads SDK is initialized. */
public interface InitializationListener {

    /**
     * Takes no arguments: it reports only that initialization finished.
     */
    void onInitialized();
}
