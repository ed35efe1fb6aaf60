package app.ads.callback;

/** Result of an app-open ad load. */
public interface LoadCallback {

    void onLoaded();

    /**
     * The error comes as text only; no error code is passed on.
     */
    void onError(String error);
}
