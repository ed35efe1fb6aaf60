package host;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

/**
 * Implemented by the application: what the ad code asks of the app. The two defaults are the
 * values the ads manager uses for an application that is no host.
 */
public interface AdHost {

    int getVersionCode();

    int getStyleId();

    /** Activities over which no app-open ad is shown. */
    List<Class<? extends Activity>> getMainActivities();

    void showBanner(FrameLayout bannerLayout, AppCompatImageView noAdsIcon);

    /** The stored ad unit id of a slot, as the wrappers decrypt it; empty when there is none. */
    String get(int id);

    default int getInterstitialFrequency() {
        return 4;
    }

    default int getDebugGeography() {
        return 1;
    }
}
