/*
 * Loads rewarded ads and shows each loaded ad once. A successful load keeps the ad in rewardedAd,
 * clears isLoading and tells the AdsCallback; a failure goes only to the caller's failedBlock.
 * show takes the ad out before showing it, so a second show returns false until another load
 * succeeds.
 */
package app.ads.video

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.text.TextUtils
import app.callbacks.AdsCallback
import app.callbacks.RewardedAdCallback
import app.util3.decrypt
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Rewarded ads over [RewardedAd]: the loaded ad is kept in [rewardedAd] until it is shown.
 */
internal abstract class BaseVideoAdsWrapper : AbsVideoAdsWrapper() {

    /**
     * Hands over to the parent's requestVideo, which is the one that calls loadAd.
     */
    fun load(context: Context, callback: AdsCallback?) {
        requestVideo(context, callback)
    }

    fun isAdAvailable(): Boolean = isLoaded

    /**
     * The stored id of the slot, decrypted with the package name; empty when the slot has none.
     */
    protected suspend fun fetchVideoId(context: Context, id: Int): String = withContext(Dispatchers.Main) {
        // The resource is read on the main dispatcher; only the decrypt call runs on the IO pool,
        // and await makes the result of withContext wait for it.
        val stored = getStringResource(context, id)
        // An empty stored value gives an empty id without calling decrypt.
        if (TextUtils.isEmpty(stored)) {
            ""
        } else {
            async(Dispatchers.IO) { decrypt(stored, context.packageName) }.await()
        }
    }

    override fun loadAd(context: Context, id: String, listener: AdsCallback?, failedBlock: (String) -> Unit) {
        // The load starts when the main thread's queue next runs out of messages, not at once.
        Looper.getMainLooper().queue.addIdleHandler {
            RewardedAd.load(context, id, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    // Kept here so that show finds it; it stays until show takes it.
                    this@BaseVideoAdsWrapper.rewardedAd = rewardedAd
                    isLoading = false
                    listener?.onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // isLoading and rewardedAd are left as they were; only failedBlock hears of
                    // the error.
                    failedBlock(loadAdError.toString())
                }
            })
            // Returning false removes the idle handler, so each loadAd call starts exactly one
            // load.
            false
        }
    }

    /**
     * Shows the loaded ad once; returns false when none is loaded.
     */
    fun show(activity: Activity, callback: RewardedAdCallback?): Boolean {
        val ad = rewardedAd ?: return false
        // Cleared before the ad is shown, so the same RewardedAd is never shown twice.
        rewardedAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                callback?.onAdShown()
            }

            override fun onAdDismissedFullScreenContent() {
                callback?.onAdDismissed()
            }
        })
        // The lambda is the earned-reward listener, which is separate from the full-screen events
        // set above it.
        ad.show(activity) { callback?.onRewardEarned() }
        return true
    }
}
