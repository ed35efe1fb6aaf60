/*
 * Builds a device id as the uppercase hex MD5 of the ANDROID_ID secure setting. Each digest byte
 * becomes two hex digits, so the id is 32 characters, or empty if MD5 is unavailable.
 */
package app.util3

import android.content.Context
import android.provider.Settings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal object DeviceIdUtils {
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // Requires ANDROID_ID to be non-null; a null value makes the !! throw.
        return md5(androidId!!).uppercase()
    }

    private fun md5(input: String): String = try {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(input.toByteArray())
        digest.digest().joinToString(separator = "") { byte ->
            val hex = (byte.toInt() and 0xFF).toString(16)
            // Pads single-digit bytes: for example, 0x0A gives "a", which becomes "0a".
            if (hex.length < 2) "0$hex" else hex
        }
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        ""
    }
}
