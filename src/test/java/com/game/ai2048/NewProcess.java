package com.game.ai2048;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.game.ai2048.ui.MainActivity;
import com.google.android.gms.ads.AdStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ads.AdsManager;
import app.resources.AdsController;
import app.util.ActivityStack;
import app.util.AppConfig;
import app.util.ForegroundTracker;
import app.util.PrefCache;
import dialog.ActivityCleaner;
import tips.TipStrings;

/**
 * Each test runs in a new process of the app: before Robolectric creates MyApplication from the
 * manifest, this plugin (META-INF/services) clears the singletons an earlier test left behind.
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {

    /**
     * Copied when the class loads, before any test changes the tips. putAll rewrites these
     * entries, and any key a test added stays.
     */
    private static final Map<Integer, String> TIPS = new HashMap<>(TipStrings.tips);

    @Override
    public void onSetupApplicationState() {
        TipStrings.tips.putAll(TIPS);
        // The timer is cancelled before the reference is dropped, so it does not keep running for
        // an instance nobody can reach.
        if (AdsController.instance != null) {
            AdsController.instance.cancelTimer();
        }
        AdsController.instance = null;
        AdsManager.instance = null;
        // A new cache rather than null, so no value cached by an earlier test is read.
        PrefCache.Holder.instance = new PrefCache();
        AdStandIn.failingUnitIds.clear();
        AdStandIn.closedBeforeReward = false;
        ActivityCleaner.dialog = null;
        ActivityStack.instance = null;
        // Both pairs of counters start at zero together, so their counts stay balanced.
        ForegroundTracker.startedCount = ForegroundTracker.stoppedCount = 0;
        ForegroundTracker.resumedCount = ForegroundTracker.pausedCount = 0;
        // androidx.startup and ProcessLifecycleOwner keep their state for the process too.
        try {
            set(AppInitializer.class, null, "sInstance", null);
            // The process-wide owner is reset to its fresh state: no started or resumed activity,
            // with pause and stop already sent.
            Object owner = ProcessLifecycleOwner.get();
            set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
            set(ProcessLifecycleOwner.class, owner, "stopSent", true);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the setup at once rather than letting state from the last test
            // reach the next one.
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, Object target, String field, Object value)
            throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on type itself. setAccessible is needed
        // because these fields are private.
        Field declared = type.getDeclaredField(field);
        declared.setAccessible(true);
        declared.set(target, value);
    }

    /**
     * Starts the launcher activity as Android does, found through the MAIN/LAUNCHER query, once the
     * manifest's provider started ProcessLifecycleOwner (Robolectric creates no provider itself).
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch() throws ClassNotFoundException {
        Robolectric.setupContentProvider(InitializationProvider.class);
        Context app = RuntimeEnvironment.getApplication();
        // This is null when the manifest has no MAIN/LAUNCHER activity, and the next line would
        // then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<T> launcher = (Class<T>) Class.forName(launch.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, launch).setup();
    }

    /**
     * A later start: the privacy policy was agreed, so the ads load during the launcher's wait,
     * then the game shows (after the app-open ad).
     */
    public static ActivityController<MainActivity> startGame() throws Exception {
        AppConfig.setAgreePrivacy(true);
        ActivityController<MainActivity> controller = launch();
        AdsManager ads = AdsManager.getInstance();
        idleUntil(() -> ads.isInterstitialAdAvailable() && ads.isRewardedAdAvailable() && ads.isAppOpenAdAvailable());
        // Extra looper time after all three ads are ready, so the launcher can move on to the
        // game.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return controller;
    }

    /** The toolbar's settings button: Settings open, after the interstitial when one shows. */
    public static View openSettings(MainActivity activity) throws InterruptedException {
        activity.binding.btnSetting.performClick();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // The test waits for the fragment to be resumed, not just added, so requireView has a view
        // to return.
        idleUntil(() -> fragments.findFragmentByTag("SettingFragment") != null
                && fragments.findFragmentByTag("SettingFragment").isResumed());
        return fragments.findFragmentByTag("SettingFragment").requireView();
    }

    /** Runs the main looper until done holds (background work posts back to it). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 2000 rounds of 5 ms each, about ten seconds of real time, for background threads
        // to post to the main looper.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Consent and Mobile Ads initialization as the app runs them once the privacy policy is agreed. */
    public static Activity startAds() throws InterruptedException {
        AppConfig.setAgreePrivacy(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager.getInstance().gatherConsentAndLoadAds(activity, () -> { });
        // This waits only for initialization; the ads may still be loading.
        idleUntil(() -> AdsManager.getInstance().initialized.get());
        return activity;
    }
}
