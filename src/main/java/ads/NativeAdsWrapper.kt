/*
 * Loads a native ad with the Google Mobile Ads AdLoader and shows it in a template view inside the
 * given container. Ids from getAdUnitId pass through decrypt on an IO thread, and each request
 * waits until the main thread is idle. A failed load hands its error string to failedBlock, which
 * the base chain uses to step down a tier; a success fills the container and notifies the
 * callback. Subclasses supply the template style and the tier ids.
 */
package ads

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.util3.decrypt
import nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import callback.AdLoadCallback

abstract class NativeAdsWrapper : AbsNativeAdsWrapper() {

    override fun loadNativeAd(
        context: Context,
        container: ViewGroup,
        id: String,
        callback: AdLoadCallback?,
        failedBlock: (String) -> Unit
    ) {
        // Returning false unregisters the idle handler after one run, so each call makes one
        // request.
        Looper.getMainLooper().queue.addIdleHandler {
            requestNativeAd(context, container, id, callback, failedBlock)
            false
        }
    }

    protected abstract fun createTemplateView(context: Context): TemplateView

    private fun createAdView(context: Context): TemplateView {
        return createTemplateView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun requestNativeAd(
        context: Context, container: ViewGroup, id: String, callback: AdLoadCallback?, failedBlock: (String) -> Unit
    ) {
        val adLoader: AdLoader = AdLoader.Builder(context, id)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    error.toString().also {
                        failedBlock(it)
                    }
                }
            }).forNativeAd { nativeAd ->
                val adView = createAdView(context)
                adView.setNativeAd(nativeAd)
                // Clearing first means a reused container holds only the newest ad.
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
                callback?.onAdLoaded(adView)
            }.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    protected suspend fun getQualityAdUnitId(context: Context, tier: Int): String {
        return withContext(Dispatchers.Main) {
            val encryptedId = getAdUnitId(context, tier)
            // An empty value short-circuits to an empty string, which makes the tier methods skip
            // to the next tier.
            if (TextUtils.isEmpty(encryptedId)) {
                ""
            } else {
                async(Dispatchers.IO) { decrypt(encryptedId, context.packageName) }.await()
            }
        }
    }
}
