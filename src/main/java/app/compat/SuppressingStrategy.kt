/*
 * Replaces how Kotlin attaches suppressed exceptions. It calls the JVM Throwable.addSuppressed
 * directly when the SDK level is KitKat or later or cannot be read, and otherwise uses the
 * standard library default. The file-level suppression is what allows extending the internal
 * PlatformImplementations class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compat

import android.os.Build
import kotlin.internal.PlatformImplementations

/**
 * Uses the platform's own addSuppressed when the Android SDK level is unknown or supports it.
 */
internal open class SuppressingStrategy : PlatformImplementations() {
    /**
     * An unknown level counts as supported: a null SDK_INT returns true for any level.
     */
    private fun isAtLeastSdk(level: Int): Boolean = VersionHolder.SDK_INT?.let { it >= level } ?: true

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(Build.VERSION_CODES.KITKAT)) {
            (cause as java.lang.Throwable).addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private object VersionHolder {
        /**
         * Read by reflection once, when the holder is first used. Any error, a non-Int value, or a
         * value of 0 or less leaves it null.
         */
        @JvmField
        val SDK_INT: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
