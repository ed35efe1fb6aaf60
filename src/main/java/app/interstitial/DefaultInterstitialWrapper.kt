/*
 * Supplies the three ad unit ids for the fallback chain by passing each step's LoadContext code to
 * getQualityAdUnitId. That method reads the id for the code and decrypts it, or yields an empty
 * string when none is set.
 */
package app.interstitial

import android.content.Context

class DefaultInterstitialWrapper : InterstitialWrapper() {
    override suspend fun getHighAdUnitId(context: Context): String {
        return getQualityAdUnitId(
            context, LoadContext.HIGH
        )
    }

    override suspend fun getMediumAdUnitId(context: Context): String {
        return getQualityAdUnitId(
            context, LoadContext.MEDIUM
        )
    }

    override suspend fun getLowAdUnitId(context: Context): String {
        return getQualityAdUnitId(
            context, LoadContext.LOW
        )
    }
}
