/*
 * Supplies the AdMob side of the fallback chain. createQualityAdView turns a tier code into a
 * sized, muted AdView with a resolved ad unit id, or into null, and showAdView later requests an
 * ad for that view. Attaching waits until the main queue is idle. A BannerAdListener then places
 * the loaded view into the container, or forwards a load error to failedBlock, which moves the
 * chain to the next tier. Subclasses choose only the tiers and the AdSize.
 */
package ads.banner

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.widget.FrameLayout
import ads.callback.BannerCallback
import app.util3.decrypt
import com.google.ads.mediation.admob.AdMobAdapter
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

abstract class BannerWrapper : AbsBannerWrapper() {
    override fun getLogTag(): String {
        return BannerWrapper::class.java.simpleName
    }

    /**
     * Holds the container weakly so a pending ad does not keep a discarded layout alive.
     */
    class BannerAdListener(
        private val container: WeakReference<FrameLayout>,
        private val adView: AdView,
        private val callback: BannerCallback?,
        private val failedBlock: (String) -> Unit
    ) : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            failedBlock.invoke(error.toString())
        }

        override fun onAdLoaded() {
            val layout = container.get()
            if (layout != null) {
                layout.setBackgroundColor(Color.TRANSPARENT)
                // Replaces whatever the container held, such as an earlier banner, with this view.
                layout.removeAllViews()
                layout.addView(adView)
                callback?.onLoaded(adView)
            } else {
                // The container was collected, so the loaded view has nowhere to go and is
                // destroyed; the callback is not told.
                adView.destroy()
            }
        }
    }

    override fun showAdView(
        container: FrameLayout,
        adView: AdView,
        args: Bundle?,
        callback: BannerCallback?,
        failedBlock: (String) -> Unit,
    ) {
        // Returning false removes the idle handler after one run, so the request is made once,
        // when the main queue has no pending work.
        Looper.getMainLooper().queue.addIdleHandler {
            attachAdView(container, adView, args, callback, failedBlock)
            false
        }
    }

    open fun showBanner(
        context: Context,
        container: FrameLayout,
        args: Bundle?,
        callback: BannerCallback?
    ) {
        loadBanner(context, container, args, callback)
    }

    abstract fun getAdSize(context: Context): AdSize
    /**
     * Runs on the main thread because the AdView is built there; an empty id from getAdUnitId, or
     * an empty resolved id, gives null and so the next tier.
     */
    suspend fun createQualityAdView(context: Context, what: Int): AdView? =
        withContext(Dispatchers.Main) {
            val id = getAdUnitId(context, what)
            if (!TextUtils.isEmpty(id)) {
                // The stored id is resolved against the package name off the main thread.
                val realId = async(Dispatchers.Default) {
                    decrypt(id, context.packageName)
                }.await()
                if (!TextUtils.isEmpty(realId)) {
                    val adView = AdView(context)
                    adView.setAdSize(getAdSize(context))
                    adView.getVideoController().mute(true)
                    adView.setAdUnitId(realId)
                    return@withContext adView
                }
            }
            return@withContext null
        }

    fun attachAdView(
        container: FrameLayout,
        adView: AdView,
        args: Bundle?,
        callback: BannerCallback?,
        failedBlock: (String) -> Unit
    ) {
        val containerRef = WeakReference(container)
        val builder = AdRequest.Builder()
        // Extras go to the AdMob adapter only when args is given; otherwise the request carries
        // none.
        args?.let { builder.addNetworkExtrasBundle(AdMobAdapter::class.java, it) }
        adView.loadAd(builder.build())
        adView.setAdListener(BannerAdListener(containerRef, adView, callback, failedBlock))
    }
}
