/*
 * Runs the 2048 game fragment inside Host and drives it with touch swipes, button clicks and
 * direct controller calls. It checks merges, scoring, undo limits, cheat, the timed AI, visibility
 * settings, sound and board sizes. show builds a new activity, adds the fragment, binds its view
 * and gives the controller firstCell as its random source, so tile placement is predictable.
 * GameConfig values are set before show so that the fragment starts with them, and setBoard
 * overwrites the controller's board in place.
 */
package app.game.fragment

import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lib.game2048.GameConfig
import com.lib.game2048.GameController
import com.lib.game2048.databinding.FragmentGame2048Binding
import gate.AdGate
import java.time.Duration
import kotlin.random.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowToneGenerator

@RunWith(RobolectricTestRunner::class)
class Game2048FragmentTest {

    /** The game's host: it lets every ad-gated action go ahead and notes which were asked for. */
    class Host : AppCompatActivity(), AdGate {
        /**
         * Records each gated action in the order it was asked for, so tests can check whether the
         * ad gate was consulted.
         */
        val asked = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // AppCompat views require an AppCompat theme, so it is set before super.onCreate
            // inflates anything.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }

        override fun onRunAi(runAi: () -> Unit) { asked += "ai"; runAi() }
        override fun onUndo(undo: () -> Unit) { asked += "undo"; undo() }
        override fun onCheat(cheat: () -> Unit) { asked += "cheat"; cheat() }
    }

    /** New tiles go to the first empty cell, as a 2 unless pogTile2Percent is 0. */
    private val firstCell = object : Random() {
        // Every draw returns zero bits, so bounded draws such as nextInt(n) return 0, their lowest
        // value.
        override fun nextBits(bitCount: Int) = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    private val config = GameConfig.getInstance()
    private lateinit var activity: ActivityController<Host>
    private lateinit var b: FragmentGame2048Binding
    /**
     * This is read through the binding each time, so after show runs again it gives the new view's
     * controller.
     */
    private val c get() = b.gameView.controller
    private val host get() = activity.get()

    private fun show(isPro: Boolean) {
        activity = Robolectric.buildActivity(Host::class.java).setup()
        Game2048Fragment.Factory.show(host.supportFragmentManager, android.R.id.content, isPro)
        idle()
        // The fragment is found by its tag and bound to its existing view, so b refers to the
        // views actually on screen.
        b = FragmentGame2048Binding.bind(host.supportFragmentManager.findFragmentByTag("Game2048Fragment")!!.requireView())
        c.random = firstCell
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Copies the tiles in from index 0 and leaves the cells past them unchanged. The board is
     * row-major, so a 4×4 board has 16 cells with the top row at indices 0 to 3.
     */
    private fun setBoard(vararg tiles: Int) = tiles.copyInto(c.board)

    private fun swipe(dx: Float, dy: Float) {
        // A down at (300, 300), then an up 50 ms later moved by dx and dy. For example, -400 with
        // a small dy of 10 still counts as a left swipe.
        b.gameLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300f, 300f, 0))
        b.gameLayout.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 300f + dx, 300f + dy, 0))
    }

    /** Makes some move that changes the board. */
    private fun play() = assertTrue((0..3).any { c.move(it) })

    @Test
    fun swipeMergesEachTileOnceAndAddsTheSetTiles() {
        config.setAddTileCount(app, 2)
        config.setPogTile2Percent(app, 0)
        show(isPro = true)
        setBoard(2, 2, 2, 2, 4, 0, 4, 8, 0, 0, 0, 0, 0, 0, 0, 0)
        swipe(-400f, 10f)
        // 2 2 2 2 gives 4 4, not 8; 4 _ 4 8 gives 8 8; then two 4s come into the first empty cells.
        assertArrayEquals(intArrayOf(4, 4, 4, 4, 8, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), c.board)
        // 16 is the sum of the merged tiles, 4 + 4 + 8. The added 4s do not count toward the
        // score.
        assertEquals("16", b.tvScore.text.toString())
        assertEquals("16", b.tvMaxScore.text.toString())
        assertEquals(16L, GameController.getHighScore(app, 4))
    }

    @Test
    fun aMoveThatChangesNothingAddsNoTileAndNoMoveLeftEndsTheGame() {
        show(isPro = true)
        setBoard(4, 2, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        // Swiping up when both columns are already packed at the top changes nothing, so no tile
        // is added.
        swipe(0f, -400f)
        assertArrayEquals(intArrayOf(4, 2, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), c.board)
        // Only the bottom row can merge. Swiping right turns 512 + 512 into 1024, a new tile fills
        // the one freed cell, and no move is left, so the game ends with 1024 as the best score.
        setBoard(2, 4, 8, 16, 4, 8, 16, 32, 8, 16, 32, 64, 128, 256, 512, 512)
        swipe(400f, 0f)
        assertTrue(c.gameOver)
        assertEquals("1024", b.tvMaxScore.text.toString())
        // Refresh starts a new game with two tiles and a score of 0 but keeps the best score.
        b.btnRefresh.performClick()
        assertFalse(c.gameOver)
        assertEquals(2, c.board.count { it > 0 })
        assertEquals("0", b.tvScore.text.toString())
        assertEquals("1024", b.tvMaxScore.text.toString())
    }

    @Test
    fun limitedUndoGoesBackThreeMovesThenStops() {
        show(isPro = false)
        assertEquals("3", b.undoBadgeView.text.toString())
        setBoard(2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        val start = c.board.copyOf()
        // With limited undo, three undos use up the count of 3. The fourth click neither undoes
        // nor asks the ad gate, and the one move left keeps its score of 4.
        repeat(4) { play() }
        repeat(4) { b.btnUndo.performClick() }
        // Three undos go back three moves; the fourth finds no count left.
        assertEquals(0, c.getUndoCount())
        assertEquals("0", b.undoBadgeView.text.toString())
        assertEquals(4L, c.score)
        assertTrue(host.asked.isEmpty())
        // Refresh gives back the undo count. One undo then restores the start board and a score of
        // 0, and the badge shows 2.
        b.btnRefresh.performClick()
        setBoard(*start)
        play()
        b.btnUndo.performClick()
        assertArrayEquals(start, c.board)
        assertEquals("0", b.tvScore.text.toString())
        assertEquals("2", b.undoBadgeView.text.toString())
    }

    @Test
    fun undoOnceNeedsAMoveBetweenTwoUndos() {
        // With undoOnce on, the second undo in a row does nothing, so the board goes back just one
        // move and only one undo is used.
        config.setUndoOnce(app, true)
        show(isPro = true)
        repeat(2) { play() }
        val afterOne = c.board.copyOf()
        play()
        repeat(2) { b.btnUndo.performClick() }
        assertArrayEquals(afterOne, c.board)
        assertEquals(2, c.getUndoCount())
    }

    @Test
    fun unlimitedUndoAsksTheAdGateWhenAFreeUserHasNoneLeftAndPassesForPro() {
        config.setUndoLimited(app, false)
        show(isPro = false)
        // Three play-and-undo rounds use all the free undos, so the badge shows AD. The next undo
        // goes to the host's onUndo, which grants 3 more and shows a toast, but the board stays as
        // it was.
        repeat(3) { play(); b.btnUndo.performClick() }
        assertEquals("AD", b.undoBadgeView.text.toString())
        play()
        val board = c.board.copyOf()
        b.btnUndo.performClick()
        assertEquals(listOf("undo"), host.asked)
        assertArrayEquals(board, c.board)
        assertEquals("3", b.undoBadgeView.text.toString())
        assertEquals(app.getString(com.game.ai2048.R.string.undo_times_increase), ShadowToast.getTextOfLatestToast())

        // show builds a new Host, so host.asked refers to that fresh list. For pro there is no
        // badge, and undo keeps working at a count of 0 without the gate.
        show(isPro = true)
        assertEquals(View.GONE, b.undoBadgeView.visibility)
        repeat(4) { play(); b.btnUndo.performClick() }
        assertEquals(0, c.getUndoCount())
        val before = c.board.copyOf()
        play()
        b.btnUndo.performClick()
        assertArrayEquals(before, c.board)
        assertTrue(host.asked.isEmpty())
    }

    @Test
    fun cheatRemovesTheSmallestTilesAfterTheAdGate() {
        show(isPro = false)
        // The smallest value is 2, so both 2s are removed and the 4s and the 8 stay.
        setBoard(2, 4, 2, 8, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        b.btnCheat.performClick()
        assertEquals(listOf("cheat"), host.asked)
        assertArrayEquals(intArrayOf(0, 4, 0, 8, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), c.board)
        // With one value left there is nothing smaller to take away.
        setBoard(4, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        b.btnCheat.performClick()
        assertArrayEquals(intArrayOf(4, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), c.board)
    }

    @Test
    fun aiMovesEveryIntervalUntilPausedOrNoMoveIsLeft() {
        // With a 500 ms interval, nothing moves by 499 ms, and each later 500 ms step shows a
        // changed board.
        config.setIntervalTime(app, 500L)
        show(isPro = false)
        b.btnAi.performClick()
        assertEquals(listOf("ai"), host.asked)
        var board = c.board.copyOf()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        assertArrayEquals(board, c.board)
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertFalse(board.contentEquals(c.board))
            board = c.board.copyOf()
        }
        // Pausing the activity stops the AI, so five seconds of idling leave the board untouched.
        activity.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertArrayEquals(board, c.board)

        // On this board only the pair of 512s can merge, and after that move none is left. The
        // game ends and no task stays scheduled, so the AI loop stops.
        setBoard(2, 4, 8, 16, 4, 8, 16, 32, 8, 16, 32, 64, 128, 256, 512, 512)
        c.ai()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(c.gameOver)
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun aiAndCheatButtonsShowOnlyWhileTheirSettingsAreOn() {
        config.setShowAi(app, false)
        config.setShowCheat(app, false)
        show(isPro = false)
        assertEquals(View.GONE, b.btnAi.visibility)
        assertEquals(View.GONE, b.aiBadgeView.visibility)
        assertEquals(View.GONE, b.btnCheat.visibility)
        // Setting changes reach the fragment that is already showing once the looper idles, and
        // showing the AI does not show the cheat button.
        config.setShowAi(app, true)
        idle()
        assertEquals(View.VISIBLE, b.btnAi.visibility)
        assertEquals(View.VISIBLE, b.aiBadgeView.visibility)
        assertEquals(View.GONE, b.btnCheat.visibility)
        // Leaving the app and coming back: the settings still reach the game.
        activity.pause().stop().start().resume()
        idle()
        config.setShowAi(app, false)
        idle()
        assertEquals(View.GONE, b.btnAi.visibility)
    }

    @Test
    fun aMergeBeepsOnlyWhileTheSoundIsOn() {
        show(isPro = true)
        // Sound starts on. Swiping down merges nothing and plays no tone. Swiping left then merges
        // the two 2s now in the bottom row and plays one tone.
        assertTrue(b.btnSound.isSelected)
        setBoard(2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4)
        swipe(0f, 400f)
        assertEquals(0, ShadowToneGenerator.getPlayedTones().size)
        swipe(-400f, 0f)
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size)
        // Turning sound off also updates GameConfig.settings, so a later merge plays no new tone.
        b.btnSound.performClick()
        assertFalse(b.btnSound.isSelected)
        assertFalse(GameConfig.settings.isSoundOn)
        setBoard(2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        swipe(-400f, 0f)
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size)
    }

    @Test
    fun boardSizesAreLockedUntilUnlockedAndKeepTheirOwnBestScore() {
        // Size 4 is open and size 5 is locked. Unlocking 5 does not unlock 6.
        assertFalse(GameConfig.isBoardLocked(app, 4))
        assertTrue(GameConfig.isBoardLocked(app, 5))
        GameConfig.unlockBoard(app, 5)
        assertFalse(GameConfig.isBoardLocked(app, 5))
        assertTrue(GameConfig.isBoardLocked(app, 6))

        config.saveBoardSize(app, 6)
        show(isPro = true)
        // A saved size of 6 gives 36 cells with two starting tiles.
        assertEquals(36, c.board.size)
        assertEquals(2, c.board.count { it > 0 })
        // Best scores are kept per board size, so the 4 earned at size 10 is stored for 10, while
        // size 6 still shows 0 after resizing back.
        c.resize(10)
        assertEquals(100, c.board.size)
        c.board.fill(0)
        c.board[0] = 2
        c.board[1] = 2
        swipe(-400f, 0f)
        assertEquals(4L, GameController.getHighScore(app, 10))
        assertEquals("4", b.tvMaxScore.text.toString())
        c.resize(6)
        assertEquals(0L, GameController.getHighScore(app, 6))
        assertEquals("0", b.tvMaxScore.text.toString())
    }
}
