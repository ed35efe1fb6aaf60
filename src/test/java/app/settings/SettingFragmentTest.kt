/*
 * Drives the settings screen opened over a running game. The first test changes the game rows
 * (switches, seek bars, the undo-limit dialog, the board-size screen) and checks GameConfig after
 * each. It then launches a new MainActivity to confirm that the game and a reopened settings
 * screen read those values back. The second test taps every other row and checks the activity or
 * popup each one opens, ending with the rate dialog and Back. drag finishes a seek bar move the
 * way a real touch does.
 */
package app.settings

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.catalog.AppListing
import com.alvevia.base.ui.activity.ActivityPrivacy
import com.game.ai2048.NewProcess
import com.game.ai2048.R
import com.game.ai2048.ui.MainActivity
import com.game.ai2048.ui.PlaneActivity
import com.lib.game2048.GameConfig
import com.px.alive.app.push.ui.ActivityPush
import dialog.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {

    /**
     * The same GameConfig singleton the rows write to, so its getters show what the rows stored.
     */
    private val config = GameConfig.getInstance()

    /** Moves a row's seek bar as a drag that ends there; returns the row's value text. */
    private fun drag(row: View, progress: Int): String {
        // Setting progress alone is not a finished drag, so the shadow's registered listener also
        // gets onStopTrackingTouch before the row's value text is read.
        val bar = row.requireViewById<SeekBar>(R.id.seekBar)
        bar.progress = progress
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        return row.requireViewById<TextView>(R.id.tvValue).text.toString()
    }

    @Test
    fun theGameRowsPersistTheirValuesAndTheGameReadsThem() {
        val activity = NewProcess.startGame().get()
        val settings = NewProcess.openSettings(activity)
        fun row(id: Int) = settings.requireViewById<View>(id)
        assertEquals("4x4", row(R.id.btnSquareNum).requireViewById<TextView>(R.id.tvSubtitle).text.toString())

        // Both switches start checked, so one click each turns them off, and GameConfig then
        // reports neither AI nor cheat unlocked.
        row(R.id.btnShowAi).performClick()
        row(R.id.btnShowCheat).performClick()
        assertFalse(row(R.id.btnShowAi).requireViewById<SwitchCompat>(R.id.btnSwitch).isChecked)
        assertFalse(config.isAiUnlocked || config.isCheatUnlocked)

        // Shown and stored values differ from progress per row: add-tile progress 2 gives 3,
        // chance progress 50 gives 50%, interval progress 6 gives 700, depth progress 2 gives 6.
        assertEquals("3", drag(row(R.id.btnAddTile), 2))
        assertEquals("50%", drag(row(R.id.btnPogTile2), 50))
        assertEquals("700", drag(row(R.id.btnIntervalTime), 6))
        assertEquals("6", drag(row(R.id.btnDepthLevel), 2))
        // intervalTime returns a Long, so 700L is needed for the boxed lists to compare equal.
        assertEquals(listOf<Any>(3, 50, 700L, 6),
            listOf(config.addTileCount(), config.pogTile2Percent(), config.intervalTime(), config.depthLevel()))

        // The undo-limit row opens an UndoLimitDialog; it is dismissed so the next row's click
        // reaches the screen.
        row(R.id.btnUndoLimit).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is UndoLimitDialog)
        ShadowDialog.getLatestDialog().dismiss()
        row(R.id.btnSquareNum).performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("SquareNumFragment")!!.isAdded)

        // The next start's game has neither the AI nor the cheat button, and Settings show the values.
        val next = NewProcess.launch<MainActivity>().get()
        // Five seconds of idling passes the launcher's delay, so the game fragment is in place
        // before its view is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        val game = next.supportFragmentManager.findFragmentByTag("Game2048Fragment")!!.requireView()
        assertEquals(View.GONE, game.requireViewById<View>(R.id.btn_ai).visibility)
        assertEquals(View.GONE, game.requireViewById<View>(R.id.btn_cheat).visibility)
        val again = NewProcess.openSettings(next)
        // The reopened screen restores the raw progress values 2, 50, 6, 2, not the displayed 3,
        // 50%, 700, 6.
        assertEquals(listOf(2, 50, 6, 2), listOf(R.id.btnAddTile, R.id.btnPogTile2, R.id.btnIntervalTime, R.id.btnDepthLevel)
            .map { again.requireViewById<View>(it).requireViewById<SeekBar>(R.id.seekBar).progress })
        assertFalse(again.requireViewById<View>(R.id.btnShowCheat).requireViewById<SwitchCompat>(R.id.btnSwitch).isChecked)
    }

    @Test
    fun theOtherRowsOpenTheStoreThePartnerAppsPlaneWarSharingTheAppsRatingPrivacyAndBack() {
        val activity = NewProcess.startGame().get()
        val settings = NewProcess.openSettings(activity)
        fun click(id: Int) = settings.requireViewById<View>(id).performClick()
        fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

        // The pro row opens the store page of the pro package.
        click(R.id.btnPro)
        assertEquals("market://details?id=com.game.ai2048.pro", next().dataString)

        // An installed partner app opens; one that is not shows its details.
        val booster = ComponentName(AppListing.VolumeLoudness.packageName, "Main")
        // Registering a launcher activity for the partner package makes the package manager find
        // it, so that row starts the component. VoiceChanger has none, so its row shows a popup
        // titled with its listing.
        shadowOf(activity.packageManager).addActivityIfNotPresent(booster)
        shadowOf(activity.packageManager).addIntentFilterForActivity(booster,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        click(R.id.btnVolumeBooster)
        assertEquals(booster, next().component)
        click(R.id.btnVoiceChanger)
        val details = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(details.isShowing)
        assertEquals(AppListing.VoiceChanger.title,
            details.contentView.requireViewById<TextView>(R.id.text_app_name).text.toString())
        details.dismiss()

        // Plane War, More apps and Privacy each start one named activity.
        click(R.id.btnPlaneWar)
        assertEquals(PlaneActivity::class.java.name, next().component!!.className)
        click(R.id.btnShare)
        val share = next()
        // Share starts a chooser wrapping a text intent whose text ends with this app's store id.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith("id=com.game.ai2048"))
        click(R.id.btnMoreApps)
        assertEquals(ActivityPush::class.java.name, next().component!!.className)
        click(R.id.btnPrivacy)
        assertEquals(ActivityPrivacy::class.java.name, next().component!!.className)

        click(R.id.btnRate)
        shadowOf(getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("SettingFragment")!!
        // The rate dialog sits in the settings fragment's child fragment manager under
        // RateDialog.TAG, not in the activity's.
        val rate = fragment.childFragmentManager.findFragmentByTag(RateDialog.TAG) as RateDialog
        rate.binding.ratingBar.rating = 5f
        // A 5-star submit opens this app's store page.
        rate.binding.buttonSubmit.performClick()
        assertEquals("market://details?id=com.game.ai2048", next().dataString)

        click(R.id.btnBack)
        // After Back and half a second of idling, the settings fragment is gone and the toolbar is
        // visible again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(activity.supportFragmentManager.findFragmentByTag("SettingFragment"))
        assertEquals(View.VISIBLE, activity.binding.toolbarLayout.visibility)
    }
}
