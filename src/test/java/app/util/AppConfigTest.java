package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void privacyAgreementIsStoredInTheDefaultPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.setApplication(app);
        assertFalse(AppConfig.isAgreePrivacy());
        AppConfig.setAgreePrivacy(true);
        assertTrue(AppConfig.isAgreePrivacy());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("agree_privacy", false));
    }
}
