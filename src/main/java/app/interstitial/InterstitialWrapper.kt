/*
 * Implements the actual interstitial load and show on top of the fallback chain. loadAd defers the
 * Google Mobile Ads load until the main looper is idle. A successful load stores the ad and clears
 * isLoading, while a failure hands the error text to failedBlock, which moves the chain to the
 * next quality. getQualityAdUnitId gives subclasses a shared way to turn a quality code into a
 * decrypted id. showInterstitial shows a stored ad and attaches FullScreenCallback, which drops
 * the ad once it is dismissed or fails to show, so a new load is needed afterwards.
 */
package app.interstitial

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.text.TextUtils
import app.ads.listener.FullScreenListener
import app.listener.InterstitialLoadListener
import app.util3.decrypt
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

abstract class InterstitialWrapper : AbsInterstitialWrapper() {

    override fun loadAd(
        context: Context,
        adUnitId: String,
        listener: InterstitialLoadListener?,
        failedBlock: (error: String?) -> Unit
    ) {
        // The idle handler returns false, so it runs once and is then removed from the queue.
        Looper.getMainLooper().queue.addIdleHandler {
            loadInterstitialAd(context, adUnitId, listener, failedBlock)
            false
        }
    }

    open fun load(context: Context, listener: InterstitialLoadListener?) {
        requestLoad(context, listener)
    }


    /**
     * Resolves the ad unit id for the given quality and decrypts it on the IO dispatcher;
     * returns an empty string when no id is configured.
     */
    protected suspend fun getQualityAdUnitId(
        context: Context,
        quality: Int
    ): String =
        withContext(Dispatchers.Main) {
            val id = getAdUnitId(context, quality)
            // An empty id skips decryption and comes back as an empty string, which the chain
            // treats as a missing unit and so moves to the next quality.
            if (TextUtils.isEmpty(id)) {
                return@withContext ""
            } else {
                return@withContext async(Dispatchers.IO) {
                    decrypt(id, context.packageName)
                }.await()
            }
        }


    /**
     * interstitial ad load callback implementation
     *
     * @param context: the context
     * @param adUnitId: the ad unit id
     * @param listener：interstitial ad, ad status callback interface
     * @param failedBlock: failed block
     */
    protected fun loadInterstitialAd(
        context: Context,
        adUnitId: String,
        listener: InterstitialLoadListener?,
        failedBlock: (error: String?) -> Unit
    ) {
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                super.onAdLoaded(interstitialAd)
                this@InterstitialWrapper.interstitialAd = interstitialAd
                // Only a successful load clears isLoading here; failures leave that to failedBlock
                // and the LOW step.
                isLoading = false
                listener?.onLoaded()
            }



            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                failedBlock(loadAdError.toString())
            }
        })
    }


    /**
     * interstitial ad show callback implementation
     *
     * @param activity: the activity
     * @param listener showing ad status callback interface
     */
    open fun showInterstitial(activity: Activity, listener: FullScreenListener?): Boolean {
        if (!isInterstitialLoaded()) {
            return false
        }
        interstitialAd?.apply {
            show(activity)
            setFullScreenContentCallback(FullScreenCallback(listener, this@InterstitialWrapper))
            // True means show was called, not that the ad appeared; a display failure arrives
            // later through onAdFailedToShowFullScreenContent.
            return true
        }
        return false
    }

    class FullScreenCallback(
        private val listener: FullScreenListener?,
        private val wrapper: InterstitialWrapper
    ) : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            listener?.onAdShowed()
        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            // Clearing the stored ad makes isInterstitialLoaded false, so another load is needed
            // before the next show.
            wrapper.interstitialAd = null
            listener?.onAdDismissed()
        }


        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            wrapper.interstitialAd = null
            listener?.onAdFailedToShow(adError.toString())
        }
    }
}
