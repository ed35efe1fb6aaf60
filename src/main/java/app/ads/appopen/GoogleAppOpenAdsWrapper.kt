package app.ads.appopen

import android.app.Activity
import android.content.Context
import android.os.Looper
import app.ads.listener.FullScreenListener
import app.ads.callback.LoadCallback
import com.game.ai2048.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class GoogleAppOpenAdsWrapper() : AbsAppOpenAdsWrapper() {
    private var appOpenAd: AppOpenAd? = null
    private var loadTime: Long = 0L

    /**
     * Display app open ad if it's available
     *
     * @param activity Activity that need to show the app open at top of the stack
     * @param listener Full screen listener for listen events after [AppOpenAd] is displayed
     */
    fun showAd(activity: Activity, listener: FullScreenListener?) {
        if (isShowing()) {
            return
        }

        // If the app open ad does not exist or is expired, do nothing.
        if (!isAdAvailable()) {
            return
        }

        // Both terminal callbacks clear the showing flag and drop the ad, so isAdAvailable becomes
        // false and a new load is allowed.
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    setShowing(false)
                    appOpenAd = null

                    listener?.onAdDismissed()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    super.onAdFailedToShowFullScreenContent(error)
                    setShowing(false)
                    appOpenAd = null

                    listener?.onAdFailedToShow(error.toString())
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    listener?.onAdShowed()
                }
            }

        // The showing flag and the callback are set before show, so a repeated showAd call in the
        // meantime returns at the first check and no event of the show is missed.
        appOpenAd?.run {
            setShowing(true)
            fullScreenContentCallback.also {
                setFullScreenContentCallback(it)
            }
            show(activity)
        }

    }

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        // With loadTime still 0 the difference is the whole epoch time, so an ad never loaded
        // counts as stale.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // Freshness window is 4 hours: 4 * 3,600,000 = 14,400,000 ms.
        return dateDifference < numMilliSecondsPerHour * 4
    }

    // Decide if there is need to re-request new app open ads
    fun isAdFresh(): Boolean {
        return wasLoadTimeLessThanNHoursAgo()
    }

    // Check if app open ad is available
    override fun isAdAvailable(): Boolean {
        return appOpenAd != null && isAdFresh()
    }

    override suspend fun getHighQualityAdUnitId(context: Context): String {
        return getQualityAdUnitId(context, R.string.app_ads_appopen_high_quality)
    }

    override suspend fun getLowQualityAdUnitId(context: Context): String {
        return getQualityAdUnitId(context,R.string.app_ads_appopen_low_quality)
    }

    override suspend fun getMediumQualityAdUnitId(context: Context): String {
        return getQualityAdUnitId(context,R.string.app_ads_appopen_medium_quality)
    }

    override fun loadAd(
        context: Context,
        adUnitId: String,
        callback: LoadCallback?,
        failedBlock: (String) -> Unit,
    ) {
        // The request is deferred until the main queue goes idle; returning false removes the idle
        // handler so it fetches only once.
        Looper.getMainLooper().queue.addIdleHandler {
            // Load ad when the main message queue is idle
            fetchAd(context, adUnitId, callback, failedBlock)
            return@addIdleHandler false
        }
    }

    fun requestAppOpenAd(context: Context, callback: LoadCallback?) {
        loadAppOpenAd(context, callback)
    }


    private fun fetchAd(
        context: Context,
        adUnitId: String,
        callback: LoadCallback?,
        failedBlock: (String) -> Unit,
    ) {
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(openAd: AppOpenAd) {
                    super.onAdLoaded(openAd)
                    // Success clears the loading flag and stamps loadTime before storing the ad,
                    // which then passes isAdAvailable for 4 hours.
                    setLoading(false)
                    loadTime = Date().time
                    appOpenAd = openAd
                    callback?.onLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    // Failure does not clear isLoading here; the base class's failure block either
                    // falls to the next tier or ends the chain.
                    failedBlock(error.toString())
                }
            }

        AppOpenAd.load(
            context,
            adUnitId,
            AdRequest.Builder().build(),
            loadCallback
        )
    }

}
