package ads.banner

import android.content.Context
import r2.h_2
import r2.i_2

/**
 * The ad width equals the full screen width in density-independent units.
 */
class InlineAdaptiveBannerWrapper : BannerWrapper() {
    override suspend fun createHighAdView(context: Context): i_2? {
        return createQualityAdView(context, LOAD_HIGH_BANNER)
    }

    override suspend fun createMediumAdView(context: Context): i_2? {
        return createQualityAdView(context, LOAD_MEDIUM_BANNER)
    }

    override suspend fun createLowAdView(context: Context): i_2? {
        return createQualityAdView(context, LOAD_LOW_BANNER)
    }

    override fun getAdSize(context: Context): h_2 {
        val display = context.resources.displayMetrics
        // Example: 720 px at density 2.0 gives 360 dp.
        val adWidth = (display.widthPixels / display.density).toInt()
        return h_2.a(context, adWidth)
    }
}
