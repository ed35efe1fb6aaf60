/*
 * Uses the small template style for native ads and resolves the high, medium and low ids through
 * getQualityAdUnitId with codes 300, 301 and 302, which the base chain tries in that order.
 */
package ads

import android.content.Context
import app.ads.AdStyleIds
import nativetemplates.TemplateView

class SmallNativeAdsWrapper : NativeAdsWrapper() {
    override suspend fun getHighAdUnitId(context: Context): String {
        return getQualityAdUnitId(context, 300)
    }

    override suspend fun getMediumAdUnitId(context: Context): String {
        return getQualityAdUnitId(context, 301)
    }

    override suspend fun getLowAdUnitId(context: Context): String {
        return getQualityAdUnitId(context, 302)
    }

    override fun createTemplateView(context: Context): TemplateView {
        return TemplateView(context, null, 0, AdStyleIds.SmallTemplateView)
    }
}
