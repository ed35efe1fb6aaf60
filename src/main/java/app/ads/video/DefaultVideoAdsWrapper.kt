/*
 * Supplies the three quality-level ad ids by passing 400, 401 and 402 to fetchVideoId. These are
 * the same codes the base handler uses for high, medium and low.
 */
package app.ads.video

import android.content.Context

internal class DefaultVideoAdsWrapper : BaseVideoAdsWrapper() {
    override suspend fun fetchHighQualityId(context: Context): String {
        return fetchVideoId(context, 400)
    }

    override suspend fun fetchLowQualityId(context: Context): String {
        return fetchVideoId(context, 402)
    }

    override suspend fun fetchMediumQualityId(context: Context): String {
        return fetchVideoId(context, 401)
    }
}
