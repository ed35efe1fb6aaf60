/*
 * Covers three helpers: AppConfig flags stored in the default SharedPreferences behind a cache,
 * ForegroundTracker following activity resume and pause, and ActivityStack finishing the
 * activities pushed onto it.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void settingsAreStoredInTheDefaultPreferencesAndCached() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        assertFalse(AppConfig.isAgreePrivacy());
        AppConfig.setAgreePrivacy(true);
        AppConfig.setSettingNotifySwitch(true);
        assertTrue(AppConfig.isAgreePrivacy());
        // The setters write through to the default preferences under the keys agree_privacy and
        // setting_notify_switch.
        assertTrue(preferences.getBoolean("agree_privacy", false));
        assertTrue(preferences.getBoolean("setting_notify_switch", false));

        // A value read once is served from the cache, even after another writer changed it.
        assertFalse(AppConfig.isAppPro());
        preferences.edit().putBoolean("app_pro", true).commit();
        // The cached false is returned even after the file now holds true.
        assertFalse(AppConfig.isAppPro());
        // With a null first argument, putBoolean reports failure by returning false.
        assertFalse(CachedPrefs.putBoolean(null, "app_pro", true));
    }

    @Test
    public void foregroundFollowsResumeAndPause() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // setup runs the activity through resume, so the tracker reports foreground; pause turns
        // it back.
        assertTrue(ForegroundTracker.isForeground());
        controller.pause();
        assertFalse(ForegroundTracker.isForeground());
    }

    @Test
    public void finishAllFinishesEveryPushedActivity() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.getInstance().push(first);
        ActivityStack.getInstance().push(second);
        ActivityStack.getInstance().finishAll();
        // finishAll calls finish on each pushed activity and leaves the static activities list
        // empty.
        assertTrue(first.isFinishing() && second.isFinishing());
        assertEquals(0, ActivityStack.activities.size());
    }
}
