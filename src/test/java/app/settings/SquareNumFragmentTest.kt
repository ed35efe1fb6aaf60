/*
 * Walks the board-size screen through one flow: the limits of the size selector, the locked state
 * of larger boards, and unlocking through a rewarded ad. The unlock is tried on success, load
 * failure, a close before the reward, and a reward earned while the app is stopped. Choosing an
 * open board then restarts MainActivity at that size. shown pairs the size label with the start
 * button text, which reads Start for an open board and Unlock for a locked one. AdStandIn fields
 * set before each click pick the ad outcome.
 */
package app.settings

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import com.game.ai2048.NewProcess
import com.game.ai2048.NewProcess.idleUntil
import com.game.ai2048.R
import com.game.ai2048.ui.MainActivity
import app.ads.AdsManager
import com.google.android.gms.ads.AdStandIn
import com.lib.game2048.GameConfig
import com.lib.game2048.ui.GameView
import dialog.ActivityCleaner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SquareNumFragmentTest {

    @Test
    fun sizesGoFrom4To10AndALockedOneUnlocksThroughARewardedAdThenStartsTheGame() {
        val controller = NewProcess.startGame()
        val activity = controller.get()
        NewProcess.openSettings(activity).requireViewById<View>(R.id.btnSquareNum).performClick()
        shadowOf(getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag("SquareNumFragment") as SquareNumFragment
        val b = screen.binding
        fun shown() = b.tvNum.text.toString() to b.btnStartGame.text.toString()
        assertEquals("4x4" to "Start", shown())
        assertEquals("Highest score : 0", b.tvHighScore.text.toString())

        // Left at 4x4 changes nothing, so 4 is the lower limit. Six clicks reach 10x10 and the
        // seventh is absorbed at the upper limit, and the preview game view follows the size.
        b.btnLeft.performClick()
        assertEquals("4x4" to "Start", shown())
        repeat(7) { b.btnRight.performClick() }
        assertEquals("10x10" to "Unlock", shown())
        assertEquals(10, b.ivGame.controller.size)
        // Five lefts from 10 land on 5x5, which is locked at first and shows the lock icon.
        repeat(5) { b.btnLeft.performClick() }
        assertEquals("5x5" to "Unlock", shown())
        assertEquals(View.VISIBLE, b.ivUnlock.visibility)

        // The rewarded ad unlocks 5x5; the next one fails to load.
        AdStandIn.failingUnitIds += listOf("rewarded-high", "rewarded-medium", "rewarded-low")
        // The click shows ActivityCleaner's loading dialog, and the test waits for it to clear.
        // The unlock_ok toast follows, with 5x5 recorded as unlocked in GameConfig.
        b.btnStartGame.performClick()
        assertTrue(ActivityCleaner.dialog.isShowing)
        idleUntil { ActivityCleaner.dialog == null }
        assertEquals(activity.getString(R.string.unlock_ok), ShadowToast.getTextOfLatestToast())
        assertEquals("5x5" to "Start", shown())
        assertEquals(View.GONE, b.ivUnlock.visibility)
        assertFalse(GameConfig.isBoardLocked(activity, 5))

        // For 6x6 the load fails: the ask-again toast shows and the board stays locked.
        b.btnRight.performClick()
        b.btnStartGame.performClick()
        idleUntil { ActivityCleaner.dialog == null }
        assertEquals(activity.getString(R.string.ad_failed_ask_again), ShadowToast.getTextOfLatestToast())
        assertEquals("6x6" to "Unlock", shown())

        // An ad closed before its reward unlocks nothing; a reward earned while the app was left
        // unlocks the board on return.
        AdStandIn.failingUnitIds.clear()
        val ads = AdsManager.getInstance()
        // Loads an ad and waits until it is available, so the click shows it without a loading
        // wait.
        fun showReadyAd() {
            ads.loadRewardedAd(activity)
            idleUntil { ads.isRewardedAdAvailable }
            b.btnStartGame.performClick()
        }
        // With closedBeforeReward set, the ad closes with no reward and 6x6 stays locked.
        AdStandIn.closedBeforeReward = true
        showReadyAd()
        shadowOf(getMainLooper()).idle()
        assertEquals("6x6" to "Unlock", shown())
        AdStandIn.closedBeforeReward = false
        showReadyAd()
        // The reward for this ad comes while the activity is stopped; the screen still shows
        // Unlock until start and resume, when it switches to Start.
        controller.pause().stop()
        shadowOf(getMainLooper()).idle()
        assertEquals("6x6" to "Unlock", shown())
        controller.start().resume()
        assertEquals("6x6" to "Start", shown())
        assertFalse(GameConfig.isBoardLocked(activity, 6))

        // Start restarts the game screen with the chosen size.
        b.btnLeft.performClick()
        // With 5x5 chosen, Start restarts MainActivity in a cleared new task; building that intent
        // and idling past the launcher delay yields a 5-wide board.
        b.btnStartGame.performClick()
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        val game = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        val board = game.supportFragmentManager.findFragmentByTag("Game2048Fragment")!!.requireView()
        assertEquals(5, board.requireViewById<GameView>(R.id.game_view).controller.size)
    }
}
