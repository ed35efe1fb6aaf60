/*
 * Loads an interstitial ad through a fallback chain of three ad unit qualities: high, then medium,
 * then low. requestLoad posts a message to a main-looper handler, which unpacks the context and
 * listener and launches a coroutine for that quality. The coroutine fetches the unit id from a
 * subclass and calls loadAd. An empty id or a failed load posts the next quality; after the low
 * step, isLoading is cleared and the listener gets onFailed. Subclasses supply the id lookups and
 * loadAd, and the classes share state through interstitialAd and isLoading.
 */
package app.interstitial

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.listener.InterstitialLoadListener
import app.util3.getStringResource
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

abstract class AbsInterstitialWrapper {

    var interstitialAd: InterstitialAd? = null

    var scope: CoroutineScope = DefaultScope()

    var isLoading: Boolean = false

    /**
     * Receives quality steps as messages whose what is a LoadContext code and whose obj is an
     * array of context and listener, matched by type so their order in the array does not matter.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val objects = msg.obj
            var context: Context? = null
            var listener: InterstitialLoadListener? = null
            if (objects is Array<*>) {
                for (item in objects) {
                    if (item is Context) {
                        context = item
                    } else if (item is InterstitialLoadListener?) {
                        listener = item
                    }
                }
            }
            // Without a Context no step runs, and the chain stops at this message.
            if (context == null) {
                return
            }
            when (msg.what) {
                LoadContext.HIGH -> {
                    loadHighInterstitialAds(context, listener)
                }

                LoadContext.MEDIUM -> {
                    loadMediumInterstitialAds(context, listener)
                }

                LoadContext.LOW -> {
                    loadLowInterstitialAds(context, listener)
                }

                else -> Unit
            }
        }
    }

    open fun release() {
        interstitialAd = null
        // Cancels the loads still running; the scope stays usable for loads after a new start.
        scope.coroutineContext.cancelChildren()
        // Drops quality steps that are still queued, so none of them starts after release.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Get ad unit id by load quality
     * @param context the context
     * @param quality the load quality
     * @return unit id
     */
    open fun getAdUnitId(context: Context, quality: Int): String {
        // The quality code itself, such as 100 for HIGH, is handed to getStringResource unchanged.
        return context.getStringResource(quality)
    }


    fun isInterstitialLoaded(): Boolean {
        return interstitialAd != null
    }

    /**
     * High quality interstitial ad load
     */
    private fun loadHighInterstitialAds(
        context: Context,
        listener: InterstitialLoadListener?
    ) {
        scope.launch(Dispatchers.Main) {
            val adUnitId = getHighAdUnitId(context)
            if (TextUtils.isEmpty(adUnitId)) {
                postLoadRequest(
                    context, LoadContext.MEDIUM, listener
                )
                return@launch
            }
            // A failure is posted as a new message rather than run inline, so the medium step
            // starts from the handler like every other step.
            loadAd(context, adUnitId, listener) {
                postLoadRequest(
                    context, LoadContext.MEDIUM, listener
                )
            }
        }
    }


    abstract suspend fun getHighAdUnitId(context: Context): String

    abstract suspend fun getMediumAdUnitId(context: Context): String

    abstract suspend fun getLowAdUnitId(context: Context): String


    /**
     * Medium quality interstitial ad load
     */
    private fun loadMediumInterstitialAds(
        context: Context,
        listener: InterstitialLoadListener?
    ) {
        scope.launch(Dispatchers.Main) {
            val adUnitId = getMediumAdUnitId(context)
            if (TextUtils.isEmpty(adUnitId)) {
                postLoadRequest(
                    context, LoadContext.LOW, listener
                )
                return@launch
            }
            loadAd(context, adUnitId, listener) {
                postLoadRequest(
                    context, LoadContext.LOW, listener
                )
            }
        }
    }


    /**
     * Low quality interstitial ad load
     */
    private fun loadLowInterstitialAds(
        context: Context,
        listener: InterstitialLoadListener?
    ) {
        scope.launch(Dispatchers.Main) {
            val adUnitId = getLowAdUnitId(context)
            if (TextUtils.isEmpty(adUnitId)) {
                // LOW is the last step, so both an empty id and a failed load end the chain here
                // and report to the listener.
                isLoading = false
                listener?.onFailed("Empty id")
                return@launch
            }
            loadAd(context, adUnitId, listener) {
                isLoading = false
                listener?.onFailed(it)
            }
        }
    }


    abstract fun loadAd(
        context: Context,
        adUnitId: String,
        listener: InterstitialLoadListener?,
        failedBlock: (error: String?) -> Unit
    )

    fun requestLoad(context: Context, listener: InterstitialLoadListener?) {
        // isLoading stays true until an ad loads or the LOW step fails; this method does not check
        // it before starting another chain.
        isLoading = true
        postLoadRequest(
            context = context, quality = LoadContext.HIGH, listener = listener
        )
    }

    private fun postLoadRequest(
        context: Context,
        quality: Int,
        listener: InterstitialLoadListener?
    ) {
        val message = Message()
        message.what = quality
        message.obj = arrayOf<Any?>(context, listener)
        handler.sendMessage(message)
    }

    class DefaultScope : CoroutineScope {
        /**
         * SupervisorJob keeps one failed launch from cancelling the other loads or the scope
         * itself.
         */
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    }

    protected object LoadContext {
        const val HIGH = 100

        const val MEDIUM = 101

        const val LOW = 102
    }
}
