package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdStandIn;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.resources.AdsController;
import host.AdHost;
import tips.TipStrings;

/** Ad host of the tests until the app's own application is in the build: a fresh process each test. */
public class TestAdApp extends Application implements AdHost {

    /** Slots answered with no id. */
    public static final Set<Integer> blank = new HashSet<>();
    public static final List<Class<? extends Activity>> excluded = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        blank.clear();
        excluded.clear();
        AdStandIn.failingUnitIds.clear();
        AdsManager.instance = null;
        AdsController.instance = null;
    }

    @Override
    public int getVersionCode() {
        return 1;
    }

    @Override
    public int getStyleId() {
        return 3;
    }

    @Override
    public List<Class<? extends Activity>> getMainActivities() {
        return excluded;
    }

    @Override
    public void showBanner(FrameLayout bannerLayout, AppCompatImageView noAdsIcon) {
    }

    @Override
    public String get(int i) {
        return blank.contains(i) ? "" : TipStrings.tips.getOrDefault(i, "");
    }

    /** Runs the main looper until done holds (background decryption posts back to it). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Consent and Mobile Ads initialization as the app runs them, on a started activity. */
    public static Activity startAds(AdsController.AdCondition condition) throws InterruptedException {
        AdsController.getInstance().init(RuntimeEnvironment.getApplication(), condition);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager.getInstance().gatherConsentAndLoadAds(activity, () -> { });
        idleUntil(() -> AdsManager.getInstance().initialized.get());
        return activity;
    }
}
