package util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.resources.AdsController;

/**
 * Screen sizes, dp conversion, night mode and the store listing of an app.
 */
public final class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Opens the app's store listing, in the web store when no store app is installed.
     */
    public static void openAppStore(Context context, String packageName) {
        AdsController.getInstance().openStoreListing(context, packageName);
    }
}
