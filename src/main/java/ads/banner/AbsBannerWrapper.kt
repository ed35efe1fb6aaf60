/*
 * Loads a banner through a fallback chain of three tiers, high then medium then low, all on the
 * main thread. loadBanner posts a LOAD_HIGH_BANNER message, and the handler unpacks it and calls
 * the matching load method. That method launches a coroutine in scope, asks a subclass for an
 * AdView and hands it to showAdView. If no view can be built, or showAdView reports a failure, the
 * next tier is posted as a new message; the low tier reports to the callback instead. destroy
 * cancels scope and drops pending messages, which ends any chain in progress.
 */
package ads.banner

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.FrameLayout
import ads.callback.BannerCallback
import app.util3.getStringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import com.google.android.gms.ads.AdView

abstract class AbsBannerWrapper {
    /**
     * Always the base class name, even in subclasses; getLogTag is the override point for a
     * different tag.
     */
    val tag: String = AbsBannerWrapper::class.java.simpleName

    class DefaultCoroutineScope : CoroutineScope {
        /**
         * SupervisorJob keeps one failed load from cancelling sibling coroutines, and the main
         * dispatcher lets loads touch views directly.
         */
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    }

    /**
     * destroy cancels only the scope held here at that moment, so coroutines launched in an
     * earlier scope that was later replaced are not cancelled by it.
     */
    var scope: CoroutineScope = DefaultCoroutineScope()

    open fun getLogTag(): String {
        return tag
    }

    /**
     * Falls back to the low banner when no medium banner can be shown.
     */
    fun loadMediumBanner(
        context: Context,
        container: FrameLayout,
        args: Bundle?,
        callback: BannerCallback?
    ) {
        scope.launch(Dispatchers.Main) {
            val adView = createMediumAdView(context)
            if (adView == null) {
                Log.e(getLogTag(), "load medium banner failed: Empty id")
                // A null view is treated as an empty id. The request drops to the low tier through
                // the handler rather than a direct call, so it runs in a new main-loop message.
                sendLoadMessage(context, container, LOAD_LOW_BANNER, args, callback)
            } else {
                showAdView(container, adView, args, callback) { error ->
                    Log.e(getLogTag(), "load medium banner failed: $error")
                    // The failed view is destroyed before the next tier builds its own, so it is
                    // not left behind.
                    adView.destroy()
                    sendLoadMessage(context, container, LOAD_LOW_BANNER, args, callback)
                }
            }
        }
    }

    /**
     * Falls back to the medium banner when no high banner can be shown.
     */
    fun loadHighBanner(
        context: Context,
        container: FrameLayout,
        args: Bundle?,
        callback: BannerCallback?
    ) {
        scope.launch(Dispatchers.Main) {
            val adView = createHighAdView(context)
            if (adView == null) {
                Log.e(getLogTag(), "load high banner failed: Empty id")
                sendLoadMessage(context, container, LOAD_MEDIUM_BANNER, args, callback)
            } else {
                showAdView(container, adView, args, callback) { error ->
                    Log.e(getLogTag(), "load high banner failed: $error")
                    adView.destroy()
                    sendLoadMessage(context, container, LOAD_MEDIUM_BANNER, args, callback)
                }
            }
        }
    }

    /**
     * Last step of the fallback chain: failures are reported to the callback.
     */
    fun loadLowBanner(
        context: Context,
        container: FrameLayout,
        args: Bundle?,
        callback: BannerCallback?
    ) {
        scope.launch(Dispatchers.Main) {
            val adView = createLowAdView(context)
            if (adView == null) {
                Log.e(getLogTag(), "load low banner failed: Empty id")
                // End of the chain: the callback gets the same text as the log line, and nothing
                // further is posted.
                callback?.onFailed("Empty id")
            } else {
                showAdView(container, adView, args, callback) { error ->
                    Log.e(getLogTag(), "load low banner failed: $error")
                    adView.destroy()
                    callback?.onFailed(error)
                }
            }
        }
    }

    /**
     * Each returns null when its tier cannot produce a view; showAdView must call failedBlock with
     * an error text if the load fails later, since that call drives the fallback.
     */
    abstract suspend fun createHighAdView(context: Context): AdView?
    abstract suspend fun createMediumAdView(context: Context): AdView?
    abstract suspend fun createLowAdView(context: Context): AdView?
    abstract fun showAdView(
        container: FrameLayout,
        adView: AdView,
        args: Bundle?,
        callback: BannerCallback?,
        failedBlock: (String) -> Unit
    )

    fun loadBanner(
        context: Context,
        container: FrameLayout,
        args: Bundle?,
        callback: BannerCallback?
    ) {
        // Always starts at the high tier; the call returns at once, and the work runs when the
        // main looper handles the message.
        sendLoadMessage(context, container, LOAD_HIGH_BANNER, args, callback)
    }

    /**
     * The tier's message code (200, 201 or 202) is passed through as the index; subclasses may
     * override this mapping.
     */
    open fun getAdUnitId(context: Context, index: Int): String {
        return context.getStringResource(index)
    }

    // Dispatches load requests posted by sendLoadMessage on the main thread.
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Entries are matched by type. A null entry matches the nullable BannerCallback check
            // first, so a null args only clears callback, and callback wins because
            // sendLoadMessage places it last. Example: [ctx, frame, null, cb] ends with args =
            // null and callback = cb.
            var args: Bundle? = null
            var context: Context? = null
            var callback: BannerCallback? = null
            var container: FrameLayout? = null
            val objects = msg.obj
            if (objects is Array<*>) {
                for (item in objects) {
                    if (item is Context) {
                        context = item
                    } else if (item is FrameLayout) {
                        container = item
                    } else if (item is BannerCallback?) {
                        callback = item
                    } else if (item is Bundle?) {
                        args = item
                    }
                }
            }
            // Messages missing a context or container, or carrying an unknown what, are dropped
            // silently.
            if (context != null && container != null) {
                when (msg.what) {
                    LOAD_HIGH_BANNER -> loadHighBanner(context, container, args, callback)
                    LOAD_MEDIUM_BANNER -> loadMediumBanner(context, container, args, callback)
                    LOAD_LOW_BANNER -> loadLowBanner(context, container, args, callback)
                }
            }
        }
    }

    open fun destroy() {
        // After cancel, coroutines already launched are cancelled and new launches in this scope
        // do not run; removing all messages stops a fallback that was posted but not yet handled.
        scope.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    fun sendLoadMessage(
        context: Context,
        container: FrameLayout,
        what: Int,
        args: Bundle?,
        callback: BannerCallback?
    ) {
        // The four objects travel in one array in msg.obj, and handleMessage relies on callback
        // being the last entry.
        val msg = Message()
        msg.what = what
        msg.obj = arrayOf(context, container, args, callback)
        handler.sendMessage(msg)
    }

    companion object {
        /**
         * Message codes for the tiers, also used as indexes into getAdUnitId.
         */
        const val LOAD_HIGH_BANNER = 200
        const val LOAD_MEDIUM_BANNER = 201
        const val LOAD_LOW_BANNER = 202
    }
}
