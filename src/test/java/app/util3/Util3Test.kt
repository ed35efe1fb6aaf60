/*
 * Checks decrypt and DeviceIdUtils.getDeviceId. The decrypt test makes its own ciphertext with
 * AES/ECB/PKCS5Padding, keyed by the package name padded with '0' to 32 bytes, so a round trip
 * shows decrypt derives the same key. A different package name or non-Base64 input returns an
 * empty string.
 */
package app.util3

import android.provider.Settings
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class Util3Test {

    @Test
    fun decryptReadsAesWithThePaddedKeyAndGivesEmptyOnBadInput() {
        // "com.game.ai2048" has 15 characters, so padEnd adds 17 '0's for a 32-byte AES-256 key.
        val key = "com.game.ai2048".padEnd(32, '0').toByteArray()
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES")) }
        // NO_WRAP keeps the Base64 text on one line with no trailing newline.
        val encrypted = Base64.encodeToString(cipher.doFinal("slot".toByteArray()), Base64.NO_WRAP)
        assertEquals("slot", decrypt(encrypted, "com.game.ai2048"))
        assertEquals("", decrypt(encrypted, "com.other.app"))
        assertEquals("", decrypt("not base64 ciphertext!", "com.game.ai2048"))
    }

    @Test
    fun deviceIdIsTheUpperCaseMd5OfTheAndroidId() {
        val context = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID makes the digest constant; the result is 32 upper-case hex digits.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "abc")
        assertEquals("900150983CD24FB0D6963F7D28E17F72", DeviceIdUtils.getDeviceId(context))
    }
}
