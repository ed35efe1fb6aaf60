/*
 * Runs a caller-supplied factory on the context and returns its result; when the adservices
 * classes are absent, it logs a debug message under the given tag and returns null.
 */
package app.adservices

import android.content.Context
import android.util.Log

object AdServicesLoader {

    fun <T> loadService(
        context: Context,
        tag: String,
        manager: (Context) -> T
    ): T? {
        try {
            return manager(context)
        } catch (e: NoClassDefFoundError) {
            Log.d(
                tag,
                "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                        VersionInfo.version()
            )

        }
        return null
    }
}
