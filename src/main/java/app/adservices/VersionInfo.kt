package app.adservices

import android.os.Build
import android.os.ext.SdkExtensions

/**
 * The AdServices extension version of this device, which AdServicesLoader logs when the adservices
 * code is missing; 0 before Android R, where SDK extensions do not exist.
 */
internal object VersionInfo {
    /**
     * The S extension version is asked only from R on, since SdkExtensions does not exist before
     * R.
     */
    fun version(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) else 0
}
