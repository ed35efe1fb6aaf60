/*
 * Covers the launcher's two start paths in MainActivity. With no stored privacy agreement, the
 * launcher shows the agreement and keeps Start disabled until the checkbox is ticked. Start then
 * stores the agreement and brings in the game fragment and toolbar. With the agreement stored, it
 * shows only a spinner and replaces itself with the game after a delay: near 1 s on the first of
 * two launches and near 4 s on the second.
 */
package app.settings

import android.os.Looper.getMainLooper
import android.view.View
import app.ads.AdsManager
import app.util.AppConfig
import com.alvevia.base.ui.activity.ActivityPrivacy
import com.game.ai2048.NewProcess
import com.game.ai2048.NewProcess.idleUntil
import com.game.ai2048.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LauncherFragmentTest {

    /**
     * Both fragments are found by tag; only the launcher is cast, since the game fragment only
     * needs to exist.
     */
    private fun launcher(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("LauncherFragment") as LauncherFragment

    private fun game(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag("Game2048Fragment")

    @Test
    fun theFirstStartAsksForThePrivacyAgreementAndStartOpensTheGame() {
        val activity = NewProcess.launch<MainActivity>().get()
        with(launcher(activity).binding) {
            assertEquals(View.VISIBLE, privacyLayout.visibility)
            assertEquals(View.GONE, progressBar.visibility)
            assertFalse(startButton.isEnabled)

            // Tapping the policy text starts ActivityPrivacy.
            privacyHtmlText.performClick()
            assertEquals(ActivityPrivacy::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

            privacyCb.performClick()
            assertTrue(startButton.isEnabled)
            startButton.performClick()
        }
        // The agreement is stored during the click itself, before the looper runs the switch to
        // the game fragment.
        assertTrue(AppConfig.isAgreePrivacy())
        shadowOf(getMainLooper()).idle()
        assertNotNull(game(activity))
        assertEquals(View.VISIBLE, activity.binding.toolbarLayout.visibility)
        // The agreement lets the ads start.
        idleUntil { AdsManager.getInstance().initialized.get() }
    }

    @Test
    fun laterStartsShowASpinnerThenTheGameAfterOneSecondThenAfterFour() {
        AppConfig.setAgreePrivacy(true)
        // Each launch idles to 100 ms before the expected delay and expects no game, then 200 ms
        // more and expects it; for 1000, 900 ms gives null and 1100 ms gives the fragment.
        for (wait in listOf(1000L, 4000L)) {
            val activity = NewProcess.launch<MainActivity>().get()
            with(launcher(activity).binding) {
                assertEquals(View.VISIBLE, progressBar.visibility)
                assertEquals(View.GONE, privacyLayout.visibility)
                assertEquals(View.GONE, startButton.visibility)
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(wait - 100))
            assertNull(game(activity))
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200))
            assertNotNull(game(activity))
        }
    }
}
