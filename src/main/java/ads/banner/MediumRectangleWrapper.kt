/*
 * Builds fixed medium rectangle ads for every tier through createQualityAdView, using the tier's
 * message code as the ad unit id index and logging under its own class name.
 */
package ads.banner

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class MediumRectangleWrapper : BannerWrapper() {
    override fun getLogTag(): String {
        return MediumRectangleWrapper::class.java.simpleName
    }

    override fun getAdSize(context: Context): AdSize {
        // Same size for every tier and screen, with no width computation as in the adaptive
        // wrappers.
        return AdSize.MEDIUM_RECTANGLE
    }

    override suspend fun createHighAdView(context: Context): AdView? {
        return createQualityAdView(context, LOAD_HIGH_BANNER)
    }

    override suspend fun createMediumAdView(context: Context): AdView? {
        return createQualityAdView(context, LOAD_MEDIUM_BANNER)
    }

    override suspend fun createLowAdView(context: Context): AdView? {
        return createQualityAdView(context, LOAD_LOW_BANNER)
    }
}
