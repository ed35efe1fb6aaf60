/*
 * Keeps an in-memory map of boolean preference values in front of PreferenceHelper; reads fill the
 * map on a miss, and writes update it only after the storage commit succeeds.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PrefCache {
    public final Map<String, Object> cache;
    public final boolean enabled = true;

    /**
     * The holder class defers creating the single instance until getInstance first touches it.
     */
    public static class Holder {
        public static PrefCache instance = new PrefCache();
    }

    public PrefCache() {
        cache = new HashMap<>(63);
        cache.clear();
    }

    public static PrefCache getInstance() {
        return Holder.instance;
    }

    public boolean getBoolean(Context context, String key, boolean defaultValue) {
        boolean ret;

        if (enabled && key != null && cache.containsKey(key)) {
            try {
                Object objValue = cache.get(key);
                // A cached value of another type falls through to a storage read, whose result
                // then replaces it.
                if (objValue instanceof Boolean) {
                    return (boolean) objValue;
                }
            } catch (Exception e) {
                Log.e("SpCache", "" + e);
            }
        }
        ret = PreferenceHelper.getBoolean2(context, key, defaultValue);
        put(key, ret);
        return ret;
    }

    public final void put(String key, Object value) {
        if (enabled) {
            cache.put(key, value);
        }
    }

    public boolean saveBoolean(Context context, String key, boolean value) {
        boolean isSuccessful;
        // Storage is written first; the cache is left unchanged when the commit fails.
        isSuccessful = PreferenceHelper.putBoolean(context, key, value);
        if (enabled && isSuccessful) {
            put(key, value);
        }
        return isSuccessful;
    }
}
