/*
 * Robolectric tests drive the plane game through the activity that hosts it. host() builds
 * PlaneActivity and hands back its controller with the fragment's PlaneView. touch() sends single
 * synthetic MotionEvents, and pass() moves the main looper's clock forward so the game loop takes
 * its steps there. The tests pin game.random so enemy positions are fixed, then check dragging,
 * firing, scoring, collision, the frozen game-over state, restart by tap, stopping on pause, and
 * rect overlap.
 */
package plane

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import com.game.ai2048.R
import com.game.ai2048.ui.PlaneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Random

@RunWith(RobolectricTestRunner::class)
class GamePlaneFragmentTest {

    /** Settings > Plane War: PlaneActivity puts the game in its container. */
    private fun host(): Pair<ActivityController<PlaneActivity>, PlaneView> {
        val controller = Robolectric.buildActivity(PlaneActivity::class.java).setup()
        // Runs whatever is queued on the main looper, so the fragment and its view are in place
        // before the lookup below.
        shadowOf(getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container)
        // Throws ClassCastException unless the container holds a GamePlaneFragment whose root view
        // is a PlaneView.
        return controller to (fragment as GamePlaneFragment).requireView() as PlaneView
    }

    private fun touch(view: PlaneView, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /**
     * The paused looper's clock jumps forward by ms and every task due by then runs, so this is
     * game time, not wall time.
     */
    private fun pass(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun dragShootCollideAndRestart() {
        val view = host().second
        val game = view.game
        // Every enemy comes down in the middle.
        game.random = object : Random() {
            // Only nextFloat is pinned; every other Random method still gives random values.
            override fun nextFloat() = 0.5f
        }
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        assertTrue(w > 0 && h > 0)

        touch(view, MotionEvent.ACTION_DOWN, w / 2, h - 60)
        touch(view, MotionEvent.ACTION_MOVE, w / 2, h - 50)
        // The asserts need the player's centre to end at the last touch point, within 0.01.
        assertEquals(w / 2, game.player.centerX(), 0.01f)
        assertEquals(h - 50, game.player.centerY(), 0.01f)

        // Three seconds lets the plane fire and hit enemies coming down over it, so the score
        // rises while the plane survives.
        pass(3000)
        assertTrue(game.bullets.isNotEmpty())
        assertTrue(game.score > 0)
        assertFalse(game.isOver)

        // Out of the line of fire, the next enemy comes on; dragged onto it, the plane is hit.
        touch(view, MotionEvent.ACTION_MOVE, 20f, h - 50)
        // 1.5 s lets a new enemy come on while the plane at x 20 fires past it.
        pass(1500)
        // first throws NoSuchElementException if no enemy has its top below the top edge yet.
        val enemy = game.enemies.first { it.top > 0 }
        touch(view, MotionEvent.ACTION_MOVE, enemy.centerX(), enemy.centerY())
        pass(50)
        assertTrue(game.isOver)
        // Once over, nothing moves until a tap.
        val score = game.score
        // A copy, because game.player is compared after more time passes and a kept reference
        // would just equal itself.
        val at = RectF(game.player)
        touch(view, MotionEvent.ACTION_MOVE, w / 2, h - 50)
        pass(1000)
        assertEquals(score, game.score)
        assertEquals(at, game.player)
        // No assert follows: drawing the game-over state into an offscreen bitmap only checks that
        // drawing does not throw.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))

        // The asserts run with no looper time passing, so a down while over resets the game inside
        // the touch handling itself.
        touch(view, MotionEvent.ACTION_DOWN, w / 2, h / 2)
        assertFalse(game.isOver)
        assertEquals(0, game.score)
        assertTrue(game.enemies.isEmpty())
        pass(300)
        assertTrue(game.bullets.isNotEmpty())
    }

    @Test
    fun pauseStopsTheLoop() {
        val (controller, view) = host()
        val game = view.game
        // Enemies come down at the left edge, out of the line of fire.
        game.random = object : Random() {
            override fun nextFloat() = 0f
        }
        controller.pause()
        // Five paused seconds must bring no spawn and no shot.
        pass(5000)
        assertTrue(game.enemies.isEmpty() && game.bullets.isEmpty())
        // On resume the loop goes on from where it stopped, not from the time paused.
        controller.resume()
        // Half a spawn period after resume, bullets exist but no enemy does, so the paused 5 s
        // were not counted toward a spawn.
        pass(PlaneGame.SPAWN_MS / 2)
        assertTrue(game.enemies.isEmpty())
        assertTrue(game.bullets.isNotEmpty())
        // This makes 1.5 × SPAWN_MS since resume, which must give exactly one spawn.
        pass(PlaneGame.SPAWN_MS)
        assertEquals(1, game.enemies.size)
    }

    @Test
    fun rectsCollideOnlyWhenTheyShareArea() {
        val a = RectF(0f, 0f, 10f, 10f)
        // Sharing area counts, containment included; rects that only touch along x = 10 or y = 10
        // do not.
        assertTrue(overlaps(a, RectF(5f, 5f, 15f, 15f)))
        assertTrue(overlaps(a, RectF(2f, 2f, 4f, 4f)))
        assertFalse(overlaps(a, RectF(10f, 0f, 20f, 10f)))
        assertFalse(overlaps(a, RectF(0f, 10f, 10f, 20f)))
        assertFalse(overlaps(a, RectF(2f, 20f, 8f, 30f)))
        assertFalse(overlaps(a, RectF(20f, 2f, 30f, 8f)))
    }
}
