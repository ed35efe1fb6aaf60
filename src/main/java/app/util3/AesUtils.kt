/*
 * Decrypts Base64 text with AES/ECB/PKCS5Padding, using a key string forced to 32 characters.
 * decrypt returns the UTF-8 plaintext, or an empty string after printing the stack trace on any
 * failure.
 */
package app.util3

import android.annotation.SuppressLint
import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

private const val AES_KEY_LENGTH = 32
private const val DEFAULT_PAD = "0"

@SuppressLint("GetInstance")
internal fun decrypt(content: String, secretKey: String): String {
    return try {
        val decoded = Base64.decode(content, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
            init(Cipher.DECRYPT_MODE, buildKey(secretKey))
        }
        cipher.doFinal(decoded).toString(StandardCharsets.UTF_8)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

private fun buildKey(secret: String): SecretKeySpec {
    val padded = padKey(secret, AES_KEY_LENGTH, DEFAULT_PAD)
    val bytes = padded.toByteArray(StandardCharsets.UTF_8)
    return SecretKeySpec(bytes, "AES")
}

/**
 * Keys shorter than the size are right-padded with pad, and longer ones are cut to the first size
 * characters. For example, a 20-character key gets 12 "0" characters appended. The encoded key is
 * 32 bytes, and so AES-256, only when every character is a single UTF-8 byte.
 */
private fun padKey(key: String, size: Int, pad: String): String {
    val length = key.length
    return when {
        length < size -> {
            buildString {
                append(key)
                repeat(size - length) { append(pad) }
            }
        }
        length > size -> key.substring(0, size)
        else -> key
    }
}
