package ads.banner

import android.content.Context
import r2.h_2
import r2.i_2

/**
 * Uses one fixed size for every tier; only the unit id differs between tiers.
 */
class MediumRectangleWrapper : BannerWrapper() {
    override fun getLogTag(): String {
        return MediumRectangleWrapper::class.java.simpleName
    }

    override fun getAdSize(context: Context): h_2 {
        return h_2.m
    }

    override suspend fun createHighAdView(context: Context): i_2? {
        return createQualityAdView(context, LOAD_HIGH_BANNER)
    }

    override suspend fun createMediumAdView(context: Context): i_2? {
        return createQualityAdView(context, LOAD_MEDIUM_BANNER)
    }

    override suspend fun createLowAdView(context: Context): i_2? {
        return createQualityAdView(context, LOAD_LOW_BANNER)
    }
}
