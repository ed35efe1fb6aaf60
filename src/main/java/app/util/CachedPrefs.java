/*
 * Thin static front for the shared preference cache; writes with a null context or key return
 * false without touching storage.
 */
package app.util;

import android.content.Context;

public class CachedPrefs {

    public static boolean getBoolean(Context context, final String key, final boolean defaultValue) {
        return PrefCache.getInstance().getBoolean(context, key, defaultValue);
    }

    public static boolean putBoolean(Context context, final String key, final boolean value) {
        if (context == null || key == null) return false;
        return PrefCache.getInstance().saveBoolean(context, key, value);
    }
}
