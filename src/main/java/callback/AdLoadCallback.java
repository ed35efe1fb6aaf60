package callback;

import android.view.View;

/** Result of a native ad load: the view put in the container, or the error of the last tier. */
public interface AdLoadCallback {

    /**
     * adView is already in the container when this is called.
     */
    void onAdLoaded(View adView);

    void onError(String error);
}
