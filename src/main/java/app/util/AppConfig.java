/*
 * Stores boolean app flags (privacy agreement, pro status, notification switch) under fixed
 * preference keys, reading and writing through the cached preference layer with the stored
 * Application as context.
 */
package app.util;

import android.app.Application;

public class AppConfig {

    /**
     * setApplication must run before any getter or setter, since each of them uses this field as
     * its context.
     */
    public static Application application;

    //Set
    public static void setApplication(Application application) {
        AppConfig.application = application;
    }

    //Get
    public static boolean isAgreePrivacy() {
        return CachedPrefs.getBoolean(application, "agree_privacy", false);
    }

    public static boolean isAppPro() {
        return CachedPrefs.getBoolean(application, "app_pro", false);
    }

    //Put
    public static void setAgreePrivacy(boolean agreePrivacy) {
        CachedPrefs.putBoolean(application, "agree_privacy", agreePrivacy);
    }

    public static void setAppPro(boolean appPro) {
        CachedPrefs.putBoolean(application, "app_pro", appPro);
    }

    public static void setSettingNotifySwitch(boolean settingNotifySwitch) {
        CachedPrefs.putBoolean(application, "setting_notify_switch", settingNotifySwitch);
    }
}
