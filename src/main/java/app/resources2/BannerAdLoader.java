package app.resources2;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppConfig;
import app.util.ForegroundTracker;
import host.AdHost;

/**
 * Base of the app's Application: the running instance, the start-up joins, and the promoted-app
 * banner that the host shows (AdHost.showBanner).
 */
public abstract class BannerAdLoader extends Application implements AdHost {

    /**
     * Null until onCreate of this Application has run.
     */
    private static BannerAdLoader instance;

    /** True until the launcher screen has read it once in this process. */
    public boolean fastLaunch = true;

    public static BannerAdLoader getInstance() {
        return instance;
    }

    /**
     * Creates nothing: returns the same instance as getInstance.
     */
    public static BannerAdLoader create() {
        return instance;
    }

    /**
     * Ads are disabled until the privacy policy was agreed to (see consent.ConsentState).
     */
    public boolean isDisabled() {
        return !AppConfig.isAgreePrivacy();
    }

    public void loadBanner(FrameLayout layout, AppCompatImageView icon) {
        show(layout, icon);
    }

    public void show(FrameLayout layout, AppCompatImageView icon) {
        showBanner(layout, icon);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate, so getInstance is non-null for everything the later
        // steps call.
        instance = this;
        AppConfig.setApplication(this);
        // Registered on the Application, so the tracker sees every activity of the process.
        registerActivityLifecycleCallbacks(new ForegroundTracker());
    }
}
