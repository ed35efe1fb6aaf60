/*
 * Loads a rewarded video ad by trying three quality levels in turn: high, then medium, then low.
 * requestVideo posts a message to a main-looper handler, and the message code picks the level.
 * Each level fetches an ad id in a main-thread coroutine and passes it to the subclass's loadAd.
 * An empty id or a load failure posts the message for the next lower level, and only the low level
 * ends the chain by clearing isLoading and reporting to the listener. release cancels the scope
 * and drops queued messages, so no further level can start after it.
 */
package app.ads.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.callbacks.AdsCallback
import app.util3.getStringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.coroutines.CoroutineContext

internal abstract class AbsVideoAdsWrapper {
    /**
     * With SupervisorJob, a child coroutine that fails does not cancel the scope, so later levels
     * in the chain can still launch.
     */
    private val scope: CoroutineScope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    }

    var rewardedAd: RewardedAd? = null

    /**
     * True once rewardedAd has been set; release puts it back to null.
     */
    open val isLoaded: Boolean
        get() = rewardedAd != null

    /**
     * Set by requestVideo; this class clears it only when the low level fails.
     */
    var isLoading: Boolean = false

    open fun release() {
        rewardedAd = null
        scope.cancel()
        // A null token removes every pending message, so a queued fallback level does not run
        // after release.
        handler.removeCallbacksAndMessages(null)
    }

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // The payload is the array [context, listener]. The context is found by type, and the
            // listener is the last non-Context entry, which may be null: for example, [ctx, null]
            // gives callback null. A message without a Context is dropped.
            val params = msg.obj as? Array<*>
            val context = params?.lastOrNull { it is Context } as? Context
            val callback = params?.lastOrNull { it !is Context && (it == null || it is AdsCallback) } as? AdsCallback
            val safeContext = context ?: return
            // Each failed quality level hands over to the next lower one.
            when (msg.what) {
                400 -> loadHighQualityVideo(safeContext, callback)
                401 -> loadMediumQualityVideo(safeContext, callback)
                402 -> loadLowQualityVideo(safeContext, callback)
            }
        }
    }

    fun requestVideo(context: Context, listener: AdsCallback?) {
        // Posting the message instead of calling the loader directly means the chain always starts
        // on the main looper, at the high level (code 400).
        isLoading = true
        sendLoadMessage(context, 400, listener)
    }

    private fun sendLoadMessage(context: Context, what: Int, listener: AdsCallback?) {
        handler.sendMessage(Message().apply {
            this.what = what
            this.obj = arrayOf(context, listener)
        })
    }

    open fun getStringResource(context: Context, id: Int): String = context.getStringResource(id)

    private fun loadHighQualityVideo(context: Context, listener: AdsCallback?) {
        scope.launch(Dispatchers.Main) {
            val id = fetchHighQualityId(context)
            if (TextUtils.isEmpty(id)) {
                sendLoadMessage(context, 401, listener)
            } else {
                // The fallback is passed as failedBlock. A high-level failure posts code 401 so
                // that medium is tried next, and the error text is ignored here.
                loadAd(context, id, listener) {
                    sendLoadMessage(context, 401, listener)
                }
            }
        }
    }

    private fun loadMediumQualityVideo(context: Context, listener: AdsCallback?) {
        scope.launch(Dispatchers.Main) {
            val id = fetchMediumQualityId(context)
            if (TextUtils.isEmpty(id)) {
                sendLoadMessage(context, 402, listener)
            } else {
                loadAd(context, id, listener) {
                    sendLoadMessage(context, 402, listener)
                }
            }
        }
    }

    private fun loadLowQualityVideo(context: Context, listener: AdsCallback?) {
        scope.launch(Dispatchers.Main) {
            val id = fetchLowQualityId(context)
            if (TextUtils.isEmpty(id)) {
                isLoading = false
                listener?.onAdLoadFailed("Empty id")
            } else {
                // At the lowest level there is nothing left to fall back to, so the error text
                // from loadAd is passed on to the listener.
                loadAd(context, id, listener) {
                    isLoading = false
                    listener?.onAdLoadFailed(it)
                }
            }
        }
    }

    abstract suspend fun fetchHighQualityId(context: Context): String
    abstract suspend fun fetchMediumQualityId(context: Context): String
    abstract suspend fun fetchLowQualityId(context: Context): String
    /**
     * Implementations must invoke failedBlock when a load fails, or the fallback chain stops
     * without reporting.
     */
    abstract fun loadAd(context: Context, id: String, listener: AdsCallback?, failedBlock: (String) -> Unit)
}
