package host;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AdHostUtils {

    /** The app's version code from the package manager; 0 when it cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
