/*
 * Loads a native ad through a three-tier fallback chain. High is tried first, and each empty id or
 * failed load moves on to the next tier, until low reports an error to the callback. Each tier
 * resolves its id in a coroutine on the shared scope and hands loading to the subclass's
 * loadNativeAd. Steps between tiers travel as main-thread Handler messages, so cancel drops a
 * queued step along with the running coroutines.
 */
package ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.ViewGroup
import app.util3.getStringResource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import callback.AdLoadCallback

abstract class AbsNativeAdsWrapper {
    /**
     * Open so subclasses can swap scopes; once the default scope is cancelled, later tier launches
     * on it start already cancelled.
     */
    protected open var scope: CoroutineScope = DefaultScope()
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val objects = msg.obj
            var context: Context? = null
            var viewGroup: ViewGroup? = null
            var callback: AdLoadCallback? = null
            // Sorts the array from postMessage by type, not position; a null element counts as the
            // callback, the only slot that may be null.
            if (objects is Array<*>) {
                for (item: Any? in objects) {
                    if (item is Context) {
                        context = item
                    } else if (item is ViewGroup) {
                        viewGroup = item
                    } else if (item == null || item is AdLoadCallback) {
                        callback = item
                    }
                }
            }
            // A message lacking a context or container, or carrying another code, is dropped
            // silently.
            if (context != null && viewGroup != null) {
                // 300: high, 301: medium, 302: low quality
                when (msg.what) {
                    300 -> loadHighNativeAds(context, viewGroup, callback)
                    301 -> loadMediumNativeAds(context, viewGroup, callback)
                    302 -> loadLowNativeAds(context, viewGroup, callback)
                }
            }
        }
    }

    protected class DefaultScope : CoroutineScope {
        /**
         * SupervisorJob keeps one failing tier coroutine from cancelling the rest.
         */
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    }

    open fun cancel() {
        scope.cancel()
        // A null token removes every pending message, so a queued fallback step never runs.
        handler.removeCallbacksAndMessages(null)
    }

    protected abstract suspend fun getHighAdUnitId(context: Context): String
    protected abstract suspend fun getMediumAdUnitId(context: Context): String
    protected abstract suspend fun getLowAdUnitId(context: Context): String
    protected open fun getAdUnitId(context: Context, tier: Int): String {
        return context.getStringResource(tier)
    }

    protected abstract fun loadNativeAd(
        context: Context,
        container: ViewGroup,
        id: String,
        callback: AdLoadCallback?,
        failedBlock: (String) -> Unit
    )

    protected fun loadHighNativeAds(context: Context, container: ViewGroup, callback: AdLoadCallback?) {
        scope.launch(Dispatchers.Main) {
            val id = getHighAdUnitId(context)
            // An empty id skips this tier without a request: a blank high id posts 301, and the
            // medium tier runs next.
            if (TextUtils.isEmpty(id)) {
                postMessage(context, container, 301, callback)
            } else {
                loadNativeAd(context, container, id, callback) {
                    postMessage(context, container, 301, callback)
                }
            }
        }
    }

    protected fun loadMediumNativeAds(context: Context, container: ViewGroup, callback: AdLoadCallback?) {
        scope.launch(Dispatchers.Main) {
            val id = getMediumAdUnitId(context)
            if (TextUtils.isEmpty(id)) {
                postMessage(context, container, 302, callback)
            } else {
                loadNativeAd(context, container, id, callback) {
                    postMessage(context, container, 302, callback)
                }
            }
        }
    }

    protected fun loadLowNativeAds(context: Context, container: ViewGroup, callback: AdLoadCallback?) {
        scope.launch(Dispatchers.Main) {
            val id = getLowAdUnitId(context)
            if (TextUtils.isEmpty(id)) {
                // Low is the last tier, so its failure goes to the caller instead of another
                // message.
                callback?.onError("Empty id")
            } else {
                loadNativeAd(context, container, id, callback) {
                    callback?.onError(it)
                }
            }
        }
    }

    protected fun postMessage(
        context: Context, container: ViewGroup, what: Int, callback: AdLoadCallback?
    ) {
        handler.sendMessage(Message().also { message ->
            message.what = what
            message.obj = arrayOf(context, container, callback)
        })
    }
}
