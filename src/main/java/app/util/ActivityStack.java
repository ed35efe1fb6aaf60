/*
 * Keeps a shared list of activities so they can be finished together; activities are added with
 * push, dropped with remove, and finishAll closes every listed one in list order.
 */
package app.util;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityStack {

    public static ActivityStack instance;
    public static CopyOnWriteArrayList<Activity> activities;

    /**
     * Replaces the static list, so constructing a second instance discards all earlier entries.
     */
    public ActivityStack() {
        activities = new CopyOnWriteArrayList<>();
    }

    public static ActivityStack getInstance () {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void finishAll() {
        while (!activities.isEmpty()) {
            Activity activity = activities.remove(0);
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }
}
