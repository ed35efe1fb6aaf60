/*
 * Plays through the main game screen under Robolectric, each test starting a fresh app process
 * through NewProcess.startGame, which agrees to the privacy policy and waits until interstitial,
 * rewarded and app-open ads are all loaded. The tests steer the ad stubs by adding unit ids to
 * AdStandIn.failingUnitIds, then check how the cheat, AI and undo buttons, the banner, the
 * interstitial counter, the app-open ad and the back-press flow respond. idleFor advances fake
 * looper time by a fixed amount; idleUntil spins the looper until a condition holds.
 */
package com.game.ai2048.ui

import android.os.Looper.getMainLooper
import android.view.View
import app.ads.AdsManager
import app.ratedialog.RateExitDialog
import app.resources.AdsController
import com.game.ai2048.NewProcess
import com.game.ai2048.NewProcess.idleUntil
import com.game.ai2048.R
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.AdView
import com.lib.game2048.GameConfig
import com.lib.game2048.ui.GameView
import dialog.ActivityCleaner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun idleFor(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aFreeUsersCheatAiAndUndoComeAfterAnAdOrAnAppPromotion() {
        val activity = NewProcess.startGame().get()
        val game = activity.supportFragmentManager.findFragmentByTag("Game2048Fragment")!!.requireView()
        val controller = game.requireViewById<GameView>(R.id.game_view).controller
        val ads = AdsManager.getInstance()

        // The rewarded ad comes first.
        game.requireViewById<View>(R.id.btn_cheat).performClick()
        // The loading dialog is up and the rewarded ad has been taken for display, so none is
        // ready until a reload finishes.
        assertTrue(ActivityCleaner.dialog.isShowing)
        assertFalse(ads.isRewardedAdAvailable)
        // The dialog goes once the rewarded flow ends, and the toast confirms the cheat was
        // granted.
        idleUntil { ActivityCleaner.dialog == null }
        assertEquals(activity.getString(R.string.game_message_game2048_cheat_used), ShadowToast.getTextOfLatestToast())

        // Then the interstitial, whose reload fails this time.
        AdStandIn.failingUnitIds += listOf("interstitial-high", "interstitial-medium", "interstitial-low")
        // A copy of the board taken now, so moves the AI makes during the next second show up as a
        // difference.
        val board = controller.board.copyOf()
        game.requireViewById<View>(R.id.btn_ai).performClick()
        idleUntil { ActivityCleaner.dialog == null }
        // All three interstitial ids now fail, so after one is shown the reload leaves none ready.
        assertFalse(ads.isInterstitialAdAvailable)
        // No promotion popup appears while an interstitial was there to show.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
        idleFor(1000)
        controller.pause()
        assertFalse(board.contentEquals(controller.board))

        // With no ad ready, closing the app promotion gives the undos.
        GameConfig.getInstance().setUndoLimited(activity, false)
        val undo = game.requireViewById<View>(R.id.btn_undo)
        // Spends every undo: any stops at the first of the four directions whose move succeeds,
        // and that move is then undone.
        while (controller.getUndoCount() > 0) {
            (0..3).any { controller.move(it) }
            undo.performClick()
        }
        // With no undos left, this click opens no loading dialog; the promotion popup appears
        // instead.
        undo.performClick()
        assertNull(ActivityCleaner.dialog)
        val promotion = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(promotion.isShowing)
        promotion.dismiss()
        // Dismissing the promotion grants three undos.
        assertEquals(3, controller.getUndoCount())
    }

    @Test
    fun adsStartWithTheAppAndAnAppOpenAdGreetsTheReturn() {
        val app = NewProcess.startGame()
        val activity = app.get()
        val ads = AdsManager.getInstance()
        // The banner is attached asynchronously, so the test waits for exactly one child in its
        // container.
        idleUntil { activity.binding.bannerLayout.childCount == 1 }
        assertTrue(activity.binding.bannerLayout.getChildAt(0) is AdView)
        assertEquals(View.VISIBLE, activity.binding.bannerLayout.visibility)
        // The app-open ad shown as the game opened pulled the interstitial counter back to 2.
        assertEquals(2, ads.interstitialCounter)

        // Settings show the promoted apps in their ads_layout.
        AdStandIn.failingUnitIds += listOf("interstitial-high", "interstitial-medium", "interstitial-low")
        // Interstitial reloads fail from now on, so a shown interstitial is not replaced.
        val promoted = NewProcess.openSettings(activity).requireViewById<View>(R.id.ads_layout)
        assertEquals(View.VISIBLE, promoted.visibility)
        assertTrue(AdsController.getInstance().layouts.contains(promoted))
        // On the counter's turn, the third time, an interstitial shows before Settings open.
        repeat(2) {
            // Each pass: an interstitial is still ready, back leaves Settings, and reopening
            // Settings counts toward the counter.
            assertTrue(ads.isInterstitialAdAvailable)
            activity.onBackPressed()
            idleFor(500)
            NewProcess.openSettings(activity)
        }
        // On the third opening the interstitial was shown and, its reload failing, none is left.
        assertFalse(ads.isInterstitialAdAvailable)

        // Waits for an app-open ad to be loaded again before the activity goes to the background.
        idleUntil { ads.isAppOpenAdAvailable }
        app.pause().stop()
        idleFor(1000)
        // No app-open ad is shown while the app stays in the background.
        assertFalse(ads.isAppOpenAdShowing)
        app.restart().resume()
        // Coming back to the foreground shows the app-open ad at once.
        assertTrue(ads.isAppOpenAdShowing)
    }

    @Test
    fun backPopsTheScreensThenTheExitDialogOpensTheStoreOrFinishes() {
        val activity = NewProcess.startGame().get()
        val fragments = activity.supportFragmentManager
        // Opens Settings, then the square-number screen from it.
        NewProcess.openSettings(activity).requireViewById<View>(R.id.btnSquareNum).performClick()
        idleFor(500)
        // The first back closes the square-number screen; the toolbar stays hidden while Settings
        // is on screen.
        activity.onBackPressed()
        idleFor(500)
        assertNull(fragments.findFragmentByTag("SquareNumFragment"))
        assertEquals(View.GONE, activity.binding.toolbarLayout.visibility)
        // The second back closes Settings and brings back the toolbar.
        activity.onBackPressed()
        idleFor(500)
        assertNull(fragments.findFragmentByTag("SettingFragment"))
        assertEquals(View.VISIBLE, activity.binding.toolbarLayout.visibility)

        // With no screen left to pop, back opens the rate-and-exit dialog.
        activity.onBackPressed()
        idleFor(500)
        val exit = fragments.findFragmentByTag(RateExitDialog.TAG) as RateExitDialog
        // A five-star rating sends the user to this app's store page and finishes the activity.
        exit.binding.ratingBar.rating = 5f
        exit.binding.buttonSubmit.performClick()
        assertEquals("market://details?id=com.game.ai2048", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)

        // From the launcher screen, back goes straight to the exit dialog.
        val launcher = NewProcess.launch<MainActivity>().get()
        launcher.onBackPressed()
        idleFor(500)
        (launcher.supportFragmentManager.findFragmentByTag(RateExitDialog.TAG) as RateExitDialog)
            .binding.buttonLater.performClick()
        assertTrue(launcher.isFinishing)
    }
}
