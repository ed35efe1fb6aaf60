/*
 * Every store page opens through AdsController.openStoreListing; only sharing builds its own
 * intent.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import app.resources.AdsController;

/**
 * Store pages of this app and of others, and sharing this app's store link.
 */
public final class StoreLauncher {

    /**
     * Opens this app's own store page by passing its package name.
     */
    public static void open(Context context) {
        open(context, context.getPackageName());
    }

    public static void open(Context context, String packageName) {
        AdsController.getInstance().openStoreListing(context, packageName);
    }

    /**
     * Rating opens the same page as open(context), with nothing else added.
     */
    public static void rate(Context context) {
        open(context);
    }

    public static void share(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity. The
        // chooser has no title, since null is passed.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
