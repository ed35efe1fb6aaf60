/*
 * Checks the undo-limit dialog opened from settings. It has two exclusive choices, 3 times or
 * unlimited, plus an undo-once switch. Each change must reach GameConfig and show again when the
 * dialog is reopened. marked detects the selected choice by the drawable on its end side.
 */
package app.settings

import android.view.View
import android.widget.TextView
import com.game.ai2048.NewProcess
import com.game.ai2048.R
import com.lib.game2048.GameConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UndoLimitDialogTest {

    /**
     * compoundDrawablesRelative is ordered start, top, end, bottom, so index 2 is the end
     * drawable, set on the selected choice.
     */
    private fun marked(option: TextView) = option.compoundDrawablesRelative[2] != null

    @Test
    fun theTwoChoicesAndUndoOncePersist() {
        val activity = NewProcess.startGame().get()
        val row = NewProcess.openSettings(activity).requireViewById<View>(R.id.btnUndoLimit)
        val config = GameConfig.getInstance()
        row.performClick()
        val dialog = ShadowDialog.getLatestDialog() as UndoLimitDialog
        with(dialog.binding) {
            // Initial state: 3 times selected and the switch off.
            assertEquals(listOf(true, false, false), listOf(marked(tv3Times), marked(tvUnlimitedTimes), btnSwitch.isChecked))
            tvUnlimitedTimes.performClick()
            btnUndoOnce.performClick()
            assertEquals(listOf(false, true, true), listOf(marked(tv3Times), marked(tvUnlimitedTimes), btnSwitch.isChecked))
            // GameConfig already holds both changes before Confirm is pressed; Confirm then
            // dismisses the dialog.
            assertFalse(config.isUndoLimited())
            assertTrue(config.isUndoOnce())
            tvConfirm.performClick()
        }
        assertFalse(dialog.isShowing)

        row.performClick()
        with((ShadowDialog.getLatestDialog() as UndoLimitDialog).binding) {
            assertEquals(listOf(false, true, true), listOf(marked(tv3Times), marked(tvUnlimitedTimes), btnSwitch.isChecked))
            // Without Confirm, switching back to 3 times and turning the switch off still stores
            // limited undo and not undo-once.
            tv3Times.performClick()
            btnUndoOnce.performClick()
            assertEquals(listOf(true, false, false), listOf(marked(tv3Times), marked(tvUnlimitedTimes), btnSwitch.isChecked))
        }
        assertTrue(config.isUndoLimited())
        assertFalse(config.isUndoOnce())
    }
}
