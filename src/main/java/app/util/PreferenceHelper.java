/*
 * Reads and writes booleans in the app's default SharedPreferences file.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class PreferenceHelper {
    public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Throws ClassCastException if the key holds a non-boolean value; the catch then
            // returns the default.
            return preferences.getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        if (context == null || key == null) return false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and returns whether the write reached storage, which callers
        // use to decide whether to cache.
        return editor.commit();
    }
}
