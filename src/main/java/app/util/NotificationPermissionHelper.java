package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications, and the app's notification settings page, where the
 * user turns them on once they can no longer be asked for at runtime (or below API 33, where
 * there is no runtime permission).
 */
public final class NotificationPermissionHelper {

    public static boolean isGranted(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Denied with "don't ask again": the system no longer shows the request.
     */
    public static boolean isPermanentlyDenied(Activity activity, int requestCode) {
        // Below API 33 this is always false, as there is no runtime permission to deny. The
        // rationale check is also false for a permission never asked for. A first-time request can
        // therefore look permanently denied here.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isGranted(activity)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS);
    }

    public static void openSettings(Activity activity) {
        activity.startActivity(settingsIntent(activity));
    }

    public static void openSettings(Activity activity, int requestCode) {
        // The result arrives with requestCode. Check isGranted there, since the settings page
        // carries no result of its own.
        activity.startActivityForResult(settingsIntent(activity), requestCode);
    }

    private static Intent settingsIntent(Context context) {
        // EXTRA_APP_PACKAGE picks this app's notification page instead of the general list.
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
    }
}
