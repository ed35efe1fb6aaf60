/*
 * Tests ActivityBase through Probe, a minimal subclass bound to LayoutLoadingBinding that logs its
 * init hooks. It checks that the hooks run in order with the binding already set, and that the
 * binding root becomes the content view. ActivityStack must hold the activity from setup until
 * destroy, and isStateSaved must follow saveInstanceState and restart. The notification permission
 * is requested only when notifications are disabled, and a grant is stored as
 * setting_notify_switch.
 */
package com.alvevia.base.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;

import com.alvevia.base.databinding.LayoutLoadingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.ActivityStack;

@RunWith(RobolectricTestRunner.class)
public class ActivityBaseTest {

    /**
     * Public and static so Robolectric can build it as an activity class.
     */
    public static class Probe extends ActivityBase<LayoutLoadingBinding> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void initViews() {
            // Records whether binding was already set when initViews ran.
            calls.add("views " + (binding != null));
        }

        @Override
        public void initData() {
            calls.add("data");
        }

        @Override
        public void initListeners() {
            calls.add("listeners");
        }
    }

    @Test
    public void subclassGetsItsBindingInitAndFollowsTheLifecycle() {
        ActivityController<Probe> controller = Robolectric.buildActivity(Probe.class).setup();
        Probe activity = controller.get();
        assertEquals(Arrays.asList("views true", "data", "listeners"), activity.calls);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(activity.binding.getRoot(), content.getChildAt(0));
        assertTrue(ActivityStack.activities.contains(activity));
        assertFalse(activity.isStateSaved());

        controller.pause().saveInstanceState(new Bundle()).stop();
        // After saving state and stopping, isStateSaved is true; restart and resume clear it.
        assertTrue(activity.isStateSaved());
        controller.restart().resume();
        assertFalse(activity.isStateSaved());

        controller.pause().stop().destroy();
        // Destroying the activity removes it from ActivityStack.
        assertFalse(ActivityStack.activities.contains(activity));
    }

    @Test
    public void notificationPermissionIsAskedOnlyWhenNotGranted() {
        Probe granted = Robolectric.buildActivity(Probe.class).setup().get();
        // With notifications left enabled, no permission request is made.
        granted.requestNotificationPermission(false, 1);
        assertNull(shadowOf(granted).getLastRequestedPermission());

        Probe activity = Robolectric.buildActivity(Probe.class).setup().get();
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        activity.requestNotificationPermission(false, 1);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
        assertArrayEquals(permissions, request.requestedPermissions);

        // Passing back a granted result stores setting_notify_switch as true in the default
        // preferences.
        activity.onRequestPermissionsResult(request.requestCode, permissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("setting_notify_switch", false));
    }
}
