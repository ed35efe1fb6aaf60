/*
 * Counts activity lifecycle transitions in static totals to tell whether the app is in the
 * foreground or visible; the counts only grow once the tracker is registered as lifecycle
 * callbacks.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public static int stoppedCount, startedCount;
    public static int pausedCount, resumedCount;

    // 应用是否在前台最好判断onResume与onPause，是否可见判断onStop与onStart
    public static boolean isForeground() {
        // Each pause follows a resume, so more resumes than pauses means some activity is resumed;
        // e.g. A resumes (1), A pauses (1), B resumes (2) gives 2 > 1, foreground.
        return resumedCount > pausedCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedCount++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        pausedCount++;
        Log.w("test", "application is in foreground: " + (resumedCount > pausedCount));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stoppedCount++;
        // Finishes the ads library's ad activity whenever it stops.
        if (activity != null && "com.google.android.gms.ads.AdActivity".equals(activity.getClass().getName())) {
            activity.finish();
        }
        Log.w("test", "application is visible: " + (startedCount > stoppedCount));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }
}
