package consent;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;

import java.util.Objects;

import app.util.AppConfig;

/**
 * Whether ads may be requested: once the user has agreed to the privacy policy (AppConfig).
 */
public final class ConsentState {

    public static LiveData<Boolean> adState() {
        return new AdState();
    }

    /** Follows the stored agreement while it has active observers; it tells only of changes. */
    static final class AdState extends LiveData<Boolean>
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        private SharedPreferences preferences;

        @Override
        protected void onActive() {
            preferences = PreferenceManager.getDefaultSharedPreferences(AppConfig.application);
            preferences.registerOnSharedPreferenceChangeListener(this);
            update(AppConfig.isAgreePrivacy());
        }

        @Override
        protected void onInactive() {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Told before AppConfig's cache has the new value: read from the preferences.
            if ("agree_privacy".equals(key)) {
                update(sharedPreferences.getBoolean(key, false));
            }
        }

        private void update(boolean agreed) {
            if (!Objects.equals(getValue(), agreed)) {
                setValue(agreed);
            }
        }
    }
}
