/*
 * Board-size picker that lets the user step the size from 4 to 10, previews the board and its high
 * score, and either starts the game or unlocks a locked size. A locked size (non-Pro and locked in
 * GameConfig) leads to a rewarded ad. ensureUnlocked shows an ad that is ready, or loads one
 * first; earning the reward sets pendingStart, and onAdDismissed, or onResume if the app was in
 * the background, then calls onUnlockSuccess. The paused and pendingStart flags carry this state
 * across lifecycle calls. An unlocked size is saved, and MainActivity is restarted as a new task.
 */
package app.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.ads.AdsManager
import app.callbacks.AdsCallback
import app.callbacks.RewardedAdCallback
import dialog.ActivityCleaner
import app.resources.AdsController
import app.resources2.BannerAdLoader
import app.util.AppConfig
import app.util.ForegroundTracker
import com.game.ai2048.R
import com.game.ai2048.databinding.FragmentSquareNumBinding
import com.game.ai2048.ui.MainActivity
import com.lib.game2048.GameConfig
import com.lib.game2048.GameController
import java.lang.ref.WeakReference

class SquareNumFragment : Fragment() {

    lateinit var binding: FragmentSquareNumBinding

    /**
     * Holds 4 until restoreBoardSize reads the saved size in onViewCreated; afterwards
     * setBoardSize changes it only for values from 4 to 10.
     */
    private var boardSize = 4

    /**
     * 标记“解锁任务已完成，等待回到前台”
     */
    private var pendingStart = false

    /**
     * 是否处于后台状态
     */
    var paused = false

    private fun setPendingStart(pendingStart: Boolean) {
        this.pendingStart = pendingStart
    }

    private fun initAds() {
        if (!AppConfig.isAppPro()) {
            BannerAdLoader.getInstance()
                .loadBanner(binding.adsLayout,binding.adsButton)
        }
    }

    private fun restoreBoardSize() {
        boardSize = GameConfig.getInstance().getBoardSize()
        setBoardSize(boardSize)
    }

    private fun bindClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick)
        binding.btnLeft.setOnClickListener(this::onDecreaseClick)
        binding.btnRight.setOnClickListener(this::onIncreaseClick)
        binding.btnStartGame.setOnClickListener(this::onStartClick)
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onDecreaseClick(view: View) {
        setBoardSize(boardSize - 1)
    }

    private fun onIncreaseClick(view: View) {
        setBoardSize(boardSize + 1)
    }

    private fun onStartClick(view: View) {
        if (isLocked(boardSize)) {
            ActivityCleaner.showLoading(WeakReference(activity),getString(R.string.loading_ad))
            // Both flags are cleared first, so a reward or a pause left over from an earlier
            // attempt cannot unlock this size.
            paused = false
            pendingStart = false
            ensureUnlocked(requireActivity(), ::onUnlockSuccess, ::onUnlockFailure)
        } else {
            // The size is saved before the restart so the new MainActivity reads it; NEW_TASK
            // together with CLEAR_TASK drops the existing activities, and
            // overridePendingTransition(0, 0) turns off the animation.
            GameConfig.getInstance().saveBoardSize(context, boardSize)
            requireActivity().apply {
                startActivity(
                    Intent(this, MainActivity::class.java)
                        .setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                )
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * 解锁成功回调：清除锁定，刷新 UI，再次拉取广告
     */
    private fun onUnlockSuccess() {
        // Reached from onAdDismissed or onResume; it only clears the lock and relabels the button
        // to start, so the user presses it again to play.
        ActivityCleaner.dismissLoading()
        unlockBoard(boardSize)
        Toast.makeText(
            requireActivity(),
            R.string.unlock_ok,
            Toast.LENGTH_SHORT
        ).show()
        AdsController.getInstance().loadRewarded()

    }

    private fun onUnlockFailure() {
        ActivityCleaner.dismissLoading()
        Toast.makeText(
            requireActivity(),
            R.string.ad_failed_ask_again,
            Toast.LENGTH_SHORT
        ).show()
        // The failure path also requests a new ad, so a retry may find one already available.
        AdsController.getInstance().loadRewarded()
    }

    private fun isLocked(size: Int): Boolean {
        // Pro users never see a lock, whatever GameConfig has stored for the size.
        return !AppConfig.isAppPro() && GameConfig.isBoardLocked(context, size)
    }

    /**
     * 确保已解锁：非 Pro 用户需观看激励视频广告
     */
    private fun ensureUnlocked(
        activity: Activity,
        onSuccess: () -> Unit,
        onFailure: (() -> Unit)?
    ) {
        if (AppConfig.isAppPro()) {
            onSuccess()
            return
        }

        // A cached ad is shown at once; otherwise one is loaded with a listener and shown when it
        // arrives.
        if (AdsManager.getInstance().isRewardedAdAvailable) {
            showRewardedAd(activity, onSuccess, onFailure)
            return
        }

        AdsManager.getInstance().loadRewardedAdWithListener(activity, object : AdsCallback {
            override fun onAdLoaded() {
                showRewardedAd(activity, onSuccess, onFailure)
            }

            override fun onAdLoadFailed(error: String) {
                // On a load failure, a plain reload is requested for later attempts and the caller
                // is told of the failure.
                AdsManager.getInstance().loadRewardedAd(activity)
                onFailure?.invoke()
            }
        })
    }

    private fun showRewardedAd(
        activity: Activity,
        onSuccess: () -> Unit,
        onFailure: (() -> Unit)?
    ) {
        val shown = AdsManager.getInstance().showRewardedAd(
            activity,
            object : RewardedAdCallback {
                override fun onAdShown() {
                }
                override fun onRewardEarned() {
                    // The reward only marks the unlock as pending; it is applied when the ad is
                    // dismissed or when the screen resumes.
                    setPendingStart(true)
                    AdsController.getInstance().loadRewarded()
                }

                override fun onAdDismissed() {
                    // onSuccess runs only if the reward was earned and the app is in the
                    // foreground at dismissal. If it is not, pendingStart stays true until
                    // onResume applies the unlock.
                    if (pendingStart && ForegroundTracker.isForeground()) {
                        onSuccess()
                        setPendingStart(false)
                    }
                }
            }
        )
        // If the ad could not be shown, onFailure runs, and onSuccess runs only when no failure
        // callback exists; onStartClick always passes onUnlockFailure, so this screen takes the
        // failure path.
        if (!shown) {
            if (onFailure != null) {
                onFailure.invoke()
            } else {
                onSuccess()
            }
        }
    }

    /**
     * 广告看完后解锁成功
     */
    private fun unlockBoard(size: Int) {
        GameConfig.unlockBoard(context, size)
        binding.ivUnlock.visibility = View.GONE
        binding.btnStartGame.text = getString(R.string.start)
    }

    fun setBoardSize(newSize: Int) {
        // Sizes outside 4..10 are ignored, so the arrows stop at the ends; for example 10 + 1 = 11
        // leaves both the board and the labels unchanged.
        if (newSize in 4..10) {
            boardSize = newSize

            // 更新棋盘大小
            binding.ivGame.controller.resize(boardSize)

            // 更新最高分显示
            binding.tvHighScore.text =
                getString(R.string.board_size_highest_score) + " : " +
                        GameController.getHighScore(requireContext(), boardSize)

            // 更新“4x4”标签
            binding.tvNum.text = "${boardSize}x${boardSize}"

            // 是否需要解锁按钮
            if (isLocked(boardSize)) {
                // Uses the same isLocked test as onStartClick, so the label and the action always
                // agree for the current size.
                binding.ivUnlock.visibility = View.VISIBLE
                binding.btnStartGame.text = getString(R.string.unlock)
            } else {
                binding.ivUnlock.visibility = View.GONE
                binding.btnStartGame.text = getString(R.string.start)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSquareNumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!AppConfig.isAppPro()) {
            // Ad views are unregistered only for non-Pro users, matching initAds, which loads the
            // banner only in that case.
            AdsController.getInstance().unregisterViews(binding.adsLayout,binding.adsButton)
        }
    }

    override fun onResume() {
        super.onResume()
        // A reward that arrived while the screen was paused unlocks the board on return.
        if (pendingStart && paused) {
            // The flags are cleared before the unlock so that a later resume cannot repeat it.
            paused = false
            pendingStart = false
            onUnlockSuccess()
        }
    }

    override fun onPause() {
        super.onPause()
        // Set on every pause and read by onResume; the loading dialog is dismissed here so it is
        // not left showing over the screen.
        paused = true
        ActivityCleaner.dismissLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has assigned binding, which restoreBoardSize, the listeners and
        // the ads all use.
        restoreBoardSize()
        bindClickListeners()
        initAds()
    }

}
