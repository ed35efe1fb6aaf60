/*
 * Builds anchored adaptive banners whose width matches the full screen in dp. Every tier goes
 * through createQualityAdView, using its own message code as the id index.
 */
package ads.banner

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AnchoredAdaptiveBannerWrapper : BannerWrapper() {
    override suspend fun createHighAdView(context: Context): AdView? {
        return createQualityAdView(context, LOAD_HIGH_BANNER)
    }

    override suspend fun createMediumAdView(context: Context): AdView? {
        return createQualityAdView(context, LOAD_MEDIUM_BANNER)
    }

    override suspend fun createLowAdView(context: Context): AdView? {
        return createQualityAdView(context, LOAD_LOW_BANNER)
    }

    override fun getAdSize(context: Context): AdSize {
        val display = context.resources.displayMetrics
        // Pixels divided by density gives dp, truncated: 1080 px at density 2.75 is 392.7, so 392.
        val adWidth = (display.widthPixels / display.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
