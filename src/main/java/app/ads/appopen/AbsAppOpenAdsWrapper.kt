package app.ads.appopen

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.ads.callback.LoadCallback
import app.util3.decrypt
import app.util3.getStringResource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AbsAppOpenAdsWrapper() : AppOpenAdsWrapper {

    /**
     * The getter builds a new SupervisorJob on every access, so each launch gets its own fresh
     * parent; cancelling one context cancels nothing else.
     */
    class WrapperScope : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = SupervisorJob() + Dispatchers.Main
    }

    var scope: CoroutineScope = WrapperScope()

    private var isLoading: Boolean = false
    private var isShowing: Boolean = false

    /**
     * Main handler
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Messages carry arrayOf(context, callback); anything else leaves context null and the
        // message is dropped without clearing isLoading.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val arguments = msg.obj
            var loadCallback: LoadCallback? = null
            var context: Context? = null
            if (arguments is Array<*>) {
                arguments.forEach {
                    when (it) {
                        is Context -> context = it
                        is LoadCallback -> loadCallback = it
                        // A null slot is the callback slot, since sendLoadMessage always puts the
                        // context first and sendLoadMessage takes a non-null Context.
                        null -> loadCallback = null
                    }
                }
            }

            // With no context no tier can load; the message is ignored.
            if (context == null) {
                return
            }

            // 500: high quality, 501: medium quality, 502: low quality
            when (msg.what) {
                // Each tier, on an empty id or failed load, posts the next code: 500 to 501 to
                // 502, and 502 ends the chain with onError.
                500 -> {
                    dispatchHighQualityLoad(this@AbsAppOpenAdsWrapper, context!!, loadCallback)
                }

                501 -> {
                    dispatchMediumQualityLoad(this@AbsAppOpenAdsWrapper, context!!, loadCallback)
                }

                502 -> {
                    dispatchLowQualityLoad(this@AbsAppOpenAdsWrapper, context!!, loadCallback)
                }
            }
        }
    }

    /**
     * Return the ad unit id of the high quality app open ad
     */
    abstract suspend fun getHighQualityAdUnitId(context: Context): String

    abstract suspend fun getMediumQualityAdUnitId(context: Context): String

    abstract suspend fun getLowQualityAdUnitId(context: Context): String

    protected open fun getAdUnitId(context: Context, rStringId: Int): String {
        return context.getStringResource(rStringId)
    }

    /**
     * An empty resource yields an empty id, which callers treat as "skip this tier" rather than an
     * error.
     */
    protected open suspend fun getQualityAdUnitId(context: Context, rStringId: Int): String {
        return withContext(Dispatchers.Main) {
            val encrypted = getAdUnitId(context, rStringId)
            if (TextUtils.isEmpty(encrypted)) {
                return@withContext ""
            }
            // Decryption runs off the main thread with the package name as key input; its result
            // is awaited before returning to Main.
            return@withContext async(Dispatchers.IO) {
                decrypt(encrypted, context.packageName)
            }.await()
        }
    }

    /**
     * Set [isLoading] state for app open ads wrapper
     * @param loading true when loading ad and otherwise
     */
    protected fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * Load an App open ad
     *
     * @param context Context
     * @param adUnitId the ad unit id for the app open
     * @param callback the load call back
     * @param failedBlock the failed callback block should be called if it fails to load then do the retrial
     */
    abstract fun loadAd(
        context: Context,
        adUnitId: String,
        callback: LoadCallback?,
        failedBlock: (String) -> Unit,
    )

    /**
     * Perform the ad loading
     *
     * @param context Context
     * @param callback the callback for loading process
     * @return the [Unit]
     */
    override fun loadAppOpenAd(context: Context, callback: LoadCallback?) {
        // Only one load chain runs at a time: a running load, a visible ad or a still-fresh loaded
        // ad makes this a no-op, and the callback is not invoked.
        if (isLoading || isShowing || isAdAvailable()) {
            return
        }

        // Set before posting so a second call made before the handler runs is already rejected;
        // the chain clears it on success or at the end of the low quality step.
        isLoading = true
        sendLoadMessage(context, 500, callback)
    }

    /**
     * Set [isShowing] state to true or false
     * @param showing true to indicate the ad is on status of showing otherwise
     */
    protected fun setShowing(showing: Boolean){
        isShowing = showing
    }

    /**
     * Return true if the ad is showing, otherwise return false
     */
    fun isShowing(): Boolean {
        return isShowing
    }

    open fun isAdShowing(): Boolean {
        return isShowing
    }

    /**
     * Load a high quality app open ad
     *
     * @param context the context of App
     * @param callback the callback for loading process
     */
    protected fun loadHighQualityAppOpenAds(context: Context, callback: LoadCallback?) {
        // The id lookup suspends, so the ad load starts only after the id is resolved on the main
        // thread.
        scope.launch(Dispatchers.Main) {
            val adUnitId = getHighQualityAdUnitId(context)
            // Fall back to the medium quality ad
            if (TextUtils.isEmpty(adUnitId)) {
                resendLoadMessage(
                    this@AbsAppOpenAdsWrapper,
                    context,
                    501,
                    callback
                )
            } else {
                // The failure block fires only on a load failure; on success the implementation
                // must clear isLoading itself.
                loadAd(context, adUnitId, callback) {
                    resendLoadMessage(
                        this@AbsAppOpenAdsWrapper,
                        context,
                        501,
                        callback
                    )
                }
            }
        }
    }

    /**
     * Load a medium quality app open ad
     *
     * @param context the context of App
     * @param callback the callback for loading process
     */
    protected fun loadMediumQualityAppOpenAds(context: Context, callback: LoadCallback?) {
        scope.launch(Dispatchers.Main) {
            val adUnitId = getMediumQualityAdUnitId(context)
            // Fall back to the low quality ad
            if (TextUtils.isEmpty(adUnitId)) {
                // Same fallback shape as the high tier, one level lower; failure here never
                // reaches the caller's onError.
                resendLoadMessage(
                    this@AbsAppOpenAdsWrapper,
                    context,
                    502,
                    callback
                )
            } else {
                loadAd(context, adUnitId, callback) {
                    resendLoadMessage(
                        this@AbsAppOpenAdsWrapper,
                        context,
                        502,
                        callback
                    )
                }
            }
        }

    }

    /**
     * Load low quality app open ads, this is the final retrial, it indicate the end of chain.
     *
     * @param context the context of App
     * @param callback the callback for loading process
     */
    protected fun loadLowQualityAppOpenAds(context: Context, callback: LoadCallback?) {
        scope.launch(Dispatchers.Main) {
            val adUnitId = getLowQualityAdUnitId(context)
            // Last tier: both an empty id and a load failure release isLoading and report to the
            // callback, so a later loadAppOpenAd can start a fresh chain.
            if (TextUtils.isEmpty(adUnitId)) {
                isLoading = false
                callback?.onError("Empty id")
            } else {
                loadAd(context, adUnitId, callback) {
                    isLoading = false
                    callback?.onError(it)
                }
            }
        }
    }

    /**
     * Send ad loading message to handler
     *
     * @param context the context of App
     * @param callback the callback for loading process
     */
    protected fun sendLoadMessage(context: Context, what: Int, callback: LoadCallback?) {
        // Posting through the main handler instead of calling directly unwinds the current
        // coroutine or callback before the next tier starts.
        val message = Message()
        message.what = what
        message.obj = arrayOf<Any?>(context, callback)
        handler.sendMessage(message)
    }

    companion object {
        /**
         * Resend loading requests to handler thus it can be dispatched to the specified method
         */
        private fun resendLoadMessage(
            wrapper: AbsAppOpenAdsWrapper,
            context: Context,
            what: Int,
            callback: LoadCallback?
        ) {
            wrapper.sendLoadMessage(context, what, callback)
        }

        /**
         * Loading high quality ad app open ad with its implementation.
         */
        private fun dispatchHighQualityLoad(
            wrapper: AbsAppOpenAdsWrapper,
            context: Context,
            callback: LoadCallback?
        ) {
            wrapper.loadHighQualityAppOpenAds(context, callback)
        }

        /**
         * Loading medium quality ad app open ad with its implementation.
         */
        private fun dispatchMediumQualityLoad(
            wrapper: AbsAppOpenAdsWrapper,
            context: Context,
            callback: LoadCallback?
        ) {
            wrapper.loadMediumQualityAppOpenAds(context, callback)
        }

        /**
         * Loading low quality ad app open ad with its implementation.
         */
        private fun dispatchLowQualityLoad(
            wrapper: AbsAppOpenAdsWrapper,
            context: Context,
            callback: LoadCallback?
        ) {
            wrapper.loadLowQualityAppOpenAds(context, callback)
        }
    }
}
