package app.ads.appopen

import android.content.Context
import app.ads.callback.LoadCallback

/**
 * An app-open ad source: loads one ad at a time and tells whether a loaded ad is ready.
 */
interface AppOpenAdsWrapper {
    /**
     * The callback may be null when the caller does not need the result.
     */
    fun loadAppOpenAd(context: Context, callback: LoadCallback?)

    fun isAdAvailable(): Boolean
}
