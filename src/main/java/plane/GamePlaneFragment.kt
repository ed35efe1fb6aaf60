package plane

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.game.ai2048.R
import java.util.Random

/** Plane War: drag the plane, it fires by itself; shoot the planes coming down, don't touch them. */
class GamePlaneFragment : Fragment() {

    private var planeView: PlaneView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PlaneView(requireContext()).also { planeView = it }
    }

    override fun onResume() {
        super.onResume()
        planeView?.start()
    }

    override fun onPause() {
        planeView?.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        planeView?.stop()
        planeView = null
        super.onDestroyView()
    }
}

/** Both rects share some area; touching edges don't count. */
internal fun overlaps(a: RectF, b: RectF): Boolean =
    a.left < b.right && b.left < a.right && a.top < b.bottom && b.top < a.bottom

/** The game's state, in pixels; [step] moves it on by the time passed. */
internal class PlaneGame(density: Float, internal var random: Random = Random()) {

    private val planeSize = 40 * density
    private val enemySize = 36 * density
    private val bulletWidth = 4 * density
    private val bulletHeight = 12 * density
    private val bulletSpeed = 400 * density / 1000 // px per ms
    private val enemySpeed = 150 * density / 1000

    private var width = 0f
    private var height = 0f
    private var sinceFire = 0L
    private var sinceSpawn = 0L

    val player = RectF()
    val bullets = ArrayList<RectF>()
    val enemies = ArrayList<RectF>()
    var score = 0
        private set
    var isOver = false
        private set

    fun resize(w: Float, h: Float) {
        width = w
        height = h
        if (player.isEmpty) restart()
    }

    fun restart() {
        bullets.clear()
        enemies.clear()
        score = 0
        isOver = false
        sinceFire = 0
        sinceSpawn = 0
        player.set(0f, 0f, planeSize, planeSize)
        player.offsetTo((width - planeSize) / 2, height - 2 * planeSize)
    }

    /** Centres the plane on (x, y), kept inside the screen. */
    fun moveTo(x: Float, y: Float) {
        if (isOver) return
        player.offsetTo(
            (x - planeSize / 2).coerceIn(0f, maxOf(0f, width - planeSize)),
            (y - planeSize / 2).coerceIn(0f, maxOf(0f, height - planeSize))
        )
    }

    fun step(elapsedMs: Long) {
        if (isOver || width == 0f) return
        bullets.forEach { it.offset(0f, -bulletSpeed * elapsedMs) }
        enemies.forEach { it.offset(0f, enemySpeed * elapsedMs) }
        if (enemies.any { overlaps(it, player) }) {
            isOver = true
            return
        }
        val hit = enemies.filter { enemy ->
            val bullet = bullets.firstOrNull { overlaps(it, enemy) }
            bullet != null && bullets.remove(bullet)
        }
        enemies.removeAll(hit)
        score += hit.size
        bullets.removeAll { it.bottom < 0 }
        enemies.removeAll { it.top > height }

        sinceFire += elapsedMs
        if (sinceFire >= FIRE_MS) {
            sinceFire = 0
            val x = player.centerX() - bulletWidth / 2
            bullets.add(RectF(x, player.top - bulletHeight, x + bulletWidth, player.top))
        }
        sinceSpawn += elapsedMs
        if (sinceSpawn >= SPAWN_MS) {
            sinceSpawn = 0
            val x = random.nextFloat() * (width - enemySize)
            enemies.add(RectF(x, -enemySize, x + enemySize, 0f))
        }
    }

    companion object {
        const val FIRE_MS = 250L
        const val SPAWN_MS = 800L
    }
}

/** Draws [game] and drives it once a frame while started. */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
internal class PlaneView(context: Context) : View(context) {

    internal val game = PlaneGame(resources.displayMetrics.density)
    private var lastFrame = 0L
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, resources.displayMetrics)
    }

    private val frame = object : Runnable {
        override fun run() {
            val now = SystemClock.uptimeMillis()
            game.step(now - lastFrame)
            lastFrame = now
            invalidate()
            postDelayed(this, FRAME_MS)
        }
    }

    fun start() {
        stop()
        lastFrame = SystemClock.uptimeMillis()
        postDelayed(frame, FRAME_MS)
    }

    fun stop() {
        removeCallbacks(frame)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        game.resize(w.toFloat(), h.toFloat())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (game.isOver) game.restart()
            MotionEvent.ACTION_MOVE -> game.moveTo(event.x, event.y)
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.rgb(16, 24, 48))
        paint.color = Color.YELLOW
        game.bullets.forEach { canvas.drawRect(it, paint) }
        paint.color = Color.rgb(230, 70, 70)
        game.enemies.forEach { drawPlane(canvas, it, false) }
        paint.color = Color.CYAN
        drawPlane(canvas, game.player, true)

        paint.color = Color.WHITE
        val scoreText = context.getString(R.string.plane_score, game.score)
        if (game.isOver) {
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(context.getString(R.string.plane_game_over), width / 2f, height / 2f, paint)
            canvas.drawText(scoreText, width / 2f, height / 2f + paint.textSize * 1.5f, paint)
        } else {
            paint.textAlign = Paint.Align.LEFT
            canvas.drawText(scoreText, paint.textSize, paint.textSize * 1.5f, paint)
        }
    }

    /** A triangle filling [r], nose up for the player and down for an enemy. */
    private fun drawPlane(canvas: Canvas, r: RectF, up: Boolean) {
        path.reset()
        path.moveTo(r.centerX(), if (up) r.top else r.bottom)
        path.lineTo(r.right, if (up) r.bottom else r.top)
        path.lineTo(r.left, if (up) r.bottom else r.top)
        path.close()
        canvas.drawPath(path, paint)
    }

    companion object {
        const val FRAME_MS = 16L
    }
}
