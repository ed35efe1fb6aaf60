package com.lib.game2048

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import kotlin.math.min
import kotlin.random.Random

/**
 * One 2048 game on an n x n board ([board]: row by row, 0 for an empty cell): moves, undo, cheat,
 * the AI and the merge sound. Its GameView draws the board again on [onChange].
 */
class GameController(context: Context) {

    interface Listener {
        fun onUndoChanged(count: Int)
        fun onCheatChanged()
        fun onAiChanged()
        fun onScoreChanged(score: Long)
        fun onMaxScoreChanged(score: Long)
    }

    /**
     * The application context is held, so a controller kept past its activity does not keep the
     * activity alive.
     */
    private val context = context.applicationContext
    private val config = GameConfig.getInstance()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Board copy and score from before each move that changed the board, newest last.
     */
    private val history = ArrayDeque<Pair<IntArray, Long>>()
    private var listener: Listener? = null
    /**
     * Starts at 3 and goes back to 3 with every new game.
     */
    private var undoCount = UNDO_TIMES
    private var tone: ToneGenerator? = null

    internal var size = 4
        private set
    internal var board = IntArray(16)
        private set
    internal var score = 0L
        private set
    internal var gameOver = false
        private set
    /**
     * Chooses the cell and value of every added tile; a seeded Random gives repeatable games.
     */
    internal var random: Random = Random
    internal var onChange: (() -> Unit)? = null

    /**
     * Kept in a field because SharedPreferences holds its listeners weakly; a lambda passed in
     * directly could be collected and stop firing.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            GameConfig.SHOW_AI -> listener?.onAiChanged()
            GameConfig.SHOW_CHEAT -> listener?.onCheatChanged()
        }
    }

    /** One AI move, then the next one [GameConfig.intervalTime] ms later while moves are left. */
    private val aiStep = object : Runnable {
        override fun run() {
            // The percent becomes a probability, e.g. 90 -> 0.9.
            val dir = bestMove(board, size, config.depthLevel(), config.pogTile2Percent() / 100.0)
            // The chain stops when no direction moves, the move fails, or the game is over.
            if (dir >= 0 && move(dir) && !gameOver) handler.postDelayed(this, config.intervalTime())
        }
    }

    init {
        // Hands the context to GameConfig, so its context-less reads work from here on.
        config.prefs(context)
        resize(config.getBoardSize())
    }

    fun setListener(listener: Listener) {
        this.listener = listener
        report()
    }

    /**
     * Sends every value at once, so a new listener or a resume shows the current state.
     */
    private fun report() = listener?.run {
        onScoreChanged(score)
        onMaxScoreChanged(getHighScore(context, size))
        onUndoChanged(undoCount)
        onAiChanged()
        onCheatChanged()
    }

    fun refresh() = resize(size)

    /** Starts a new n x n game with two tiles. */
    fun resize(n: Int) {
        // Stops a pending AI step first, so it cannot move on the new board.
        pause()
        size = n
        board = IntArray(n * n)
        score = 0
        gameOver = false
        history.clear()
        undoCount = UNDO_TIMES
        // Always two starting tiles, whatever addTileCount is.
        repeat(2) { addTile() }
        report()
        onChange?.invoke()
    }

    /** Moves the tiles toward [dir]; returns false (and adds no tile) when nothing moved. */
    internal fun move(dir: Int): Boolean {
        if (gameOver) return false
        // Copied first, because slide changes the board in place.
        val before = board.copyOf()
        val merged = slide(board, size, dir)
        // A move that changed nothing leaves no history entry and adds no tile.
        if (merged < 0) return false
        history.addLast(before to score)
        // Past 100 entries the oldest is dropped, so undo reaches back at most 100 moves.
        if (history.size > HISTORY) history.removeFirst()
        if (merged > 0) {
            score += merged
            if (config.isSoundOn) {
                // Made on the first merge with sound on, at volume 60 of 100, then reused until
                // release.
                val t = tone ?: ToneGenerator(AudioManager.STREAM_MUSIC, 60).also { tone = it }
                t.startTone(ToneGenerator.TONE_PROP_BEEP, 60)
            }
        }
        // Tiles are added before the game-over check, since they may fill the last empty cells.
        repeat(config.addTileCount()) { addTile() }
        gameOver = !canMove(board, size)
        listener?.onScoreChanged(score)
        // High scores are kept per board size under "high_score_<n>", e.g. "high_score_5".
        if (score > getHighScore(context, size)) {
            config.prefs(context).edit().putLong("high_score_$size", score).apply()
            listener?.onMaxScoreChanged(score)
        }
        onChange?.invoke()
        return true
    }

    private fun addTile() {
        // A full board gets no tile.
        val empty = board.indices.filter { board[it] == 0 }
        if (empty.isEmpty()) return
        // With 90 percent, draws 0 to 89 give a 2 and 90 to 99 a 4.
        board[empty[random.nextInt(empty.size)]] = if (random.nextInt(100) < config.pogTile2Percent()) 2 else 4
    }

    /** Back one move (board and score); the undo count goes down by one while above zero. */
    fun undo() {
        // With no history, nothing changes and the count stays as it is.
        val (before, oldScore) = history.removeLastOrNull() ?: return
        // The entry was removed from history, so the restored array is owned by the board alone.
        board = before
        score = oldScore
        gameOver = false
        // The count stops at 0; undo itself does not check it.
        if (undoCount > 0) undoCount--
        if (config.isUndoOnce()) history.clear()
        listener?.onUndoChanged(undoCount)
        listener?.onScoreChanged(score)
        onChange?.invoke()
    }

    fun getUndoCount() = undoCount

    fun addUndoTimes() {
        // Adds 3 each time, e.g. 0 -> 3 or 2 -> 5.
        undoCount += UNDO_TIMES
        listener?.onUndoChanged(undoCount)
    }

    /** Cheat: removes every tile of the smallest value on the board, when a larger one is there. */
    fun cheat() {
        val tiles = board.filter { it > 0 }
        // An empty board is left as it is.
        val smallest = tiles.minOrNull() ?: return
        // When all tiles are equal nothing is removed, so cheat never empties the board.
        if (smallest == tiles.max()) return
        // E.g. tiles 2, 2, 4, 8: both 2s go. Score and history are untouched.
        for (i in board.indices) if (board[i] == smallest) board[i] = 0
        // Removed tiles leave empty cells, so a move is always possible again.
        gameOver = false
        onChange?.invoke()
    }

    /** Starts the AI: its first move comes [GameConfig.intervalTime] ms from now. */
    fun ai() {
        // Removed first, so calling ai twice still runs a single chain.
        handler.removeCallbacks(aiStep)
        handler.postDelayed(aiStep, config.intervalTime())
    }

    /** Stops the AI. */
    fun pause() = handler.removeCallbacks(aiStep)

    fun resume() {
        config.prefs(context).registerOnSharedPreferenceChangeListener(prefsListener)
        report()
    }

    fun release() {
        config.prefs(context).unregisterOnSharedPreferenceChangeListener(prefsListener)
        // A merge after release makes a new ToneGenerator.
        tone?.release()
        tone = null
    }

    companion object {
        /**
         * The four directions are 0 to 3, which bestMove and chance loop over.
         */
        internal const val LEFT = 0
        internal const val RIGHT = 1
        internal const val UP = 2
        internal const val DOWN = 3
        private const val UNDO_TIMES = 3
        private const val HISTORY = 100
        /**
         * The value of a board on which the added tile leaves no move.
         */
        private const val LOST = -1e4

        /** The best score reached on the n x n board. */
        fun getHighScore(ctx: Context, n: Int) = GameConfig.getInstance().prefs(ctx).getLong("high_score_$n", 0L)

        /**
         * Slides every line of [b] toward [dir], merging two equal neighbours into one, each tile at
         * most once. Returns the sum of the merged tiles, or -1 when nothing moved.
         */
        internal fun slide(b: IntArray, n: Int, dir: Int): Int {
            var merged = 0
            var moved = false
            val line = IntArray(n)
            for (l in 0 until n) {
                // The line's cells, counted from the edge the tiles move toward.
                val start = when (dir) { LEFT -> l * n; RIGHT -> l * n + n - 1; UP -> l; else -> (n - 1) * n + l }
                val step = when (dir) { LEFT -> 1; RIGHT -> -1; UP -> n; else -> -n }
                var count = 0
                var canMerge = false
                for (k in 0 until n) {
                    val v = b[start + k * step]
                    if (v == 0) continue
                    // canMerge turns false after a merge, so 2, 2, 4 gives 4, 4 (merged 4), not 8.
                    // 2, 2, 2, 2 gives 4, 4 (merged 8).
                    if (canMerge && line[count - 1] == v) {
                        line[count - 1] = v * 2
                        merged += v * 2
                        canMerge = false
                    } else {
                        line[count++] = v
                        canMerge = true
                    }
                }
                for (k in 0 until n) {
                    val v = if (k < count) line[k] else 0
                    if (b[start + k * step] != v) {
                        b[start + k * step] = v
                        moved = true
                    }
                }
            }
            // A slide with no merge returns 0, not -1, so callers test for < 0.
            return if (moved) merged else -1
        }

        internal fun canMove(b: IntArray, n: Int): Boolean {
            for (i in b.indices) {
                if (b[i] == 0) return true
                // The last column is not compared with the first cell of the next row.
                if (i % n < n - 1 && b[i] == b[i + 1]) return true
                if (i + n < b.size && b[i] == b[i + n]) return true
            }
            return false
        }

        /**
         * Expectimax over [depth] moves: the move whose expected board value is highest, or -1 when
         * none moves. After each move a 2 (chance [p2]) or a 4 comes into the first or the last empty
         * cell; a line of play less likely than 1 in 100 is valued where it stands.
         */
        internal fun bestMove(b: IntArray, n: Int, depth: Int, p2: Double): Int {
            var best = -1
            var bestValue = Double.NEGATIVE_INFINITY
            // Shared by all four first moves, so a board reached by two of them is valued once.
            val seen = HashMap<String, Double>()
            for (dir in 0..3) {
                val c = b.copyOf()
                if (slide(c, n, dir) < 0) continue
                // This move counts as one of depth. At depth 1, chance returns the value of the
                // board right after the move.
                val v = chance(c, n, depth - 1, 1.0, p2, seen)
                if (v > bestValue) {
                    bestValue = v
                    best = dir
                }
            }
            return best
        }

        private fun chance(b: IntArray, n: Int, depth: Int, p: Double, p2: Double, seen: HashMap<String, Double>): Double {
            // p is the chance of this line of play; below 0.01 the search stops and values the
            // board as it stands.
            if (depth <= 0 || p < 1e-2) return value(b, n)
            // Boards met again by another order of moves are valued once.
            val key = String(CharArray(b.size + 1) { if (it < b.size) rank(b[it]).toChar() else depth.toChar() })
            seen[key]?.let { return it }
            // A moving slide always leaves an empty cell, so neither index is -1. A set counts a
            // single empty cell once, which keeps its share at q rather than q / 2.
            val cells = setOf(b.indexOfFirst { it == 0 }, b.indexOfLast { it == 0 })
            var sum = 0.0
            for (cell in cells) {
                for ((tile, q) in listOf(2 to p2, 4 to 1 - p2)) {
                    // Skipped when p2 is 1 or 0, i.e. a tile that is never added.
                    if (q <= 0) continue
                    b[cell] = tile
                    // E.g. p2 0.9 with two cells: a 2 in one of them has chance 0.45.
                    val pq = q / cells.size
                    var best = LOST
                    for (dir in 0..3) {
                        val c = b.copyOf()
                        if (slide(c, n, dir) >= 0) best = maxOf(best, chance(c, n, depth - 1, p * pq, p2, seen))
                    }
                    sum += pq * best
                }
                // b is reset so the next cell and the cache key see the board unchanged.
                b[cell] = 0
            }
            seen[key] = sum
            return sum
        }

        /** Empty cells and equal neighbours count for a board, lines that rise and fall against it. */
        private fun value(b: IntArray, n: Int): Double {
            var empty = 0
            var pairs = 0
            var rough = 0
            for (v in b) if (v == 0) empty++
            for (l in 0 until n) for (across in 0..1) {
                var up = 0
                var down = 0
                for (k in 1 until n) {
                    val a = rank(b[if (across == 0) l * n + k - 1 else (k - 1) * n + l])
                    val c = rank(b[if (across == 0) l * n + k else k * n + l])
                    if (a > c) down += a - c else up += c - a
                    if (a > 0 && a == c) pairs++
                }
                // Only the smaller of the rises and falls counts, so a line sorted either way has
                // no roughness.
                rough += min(up, down)
            }
            // E.g. a row 2, 4, 8, 0: ranks 1, 2, 3, 0, rises 2 and falls 3, so roughness 2. With
            // one empty cell and no pairs, it adds 3 - 2.
            return empty * 3.0 + pairs - rough
        }

        /**
         * log2 of the tile: 2 -> 1, 2048 -> 11.
         */
        private fun rank(v: Int) = if (v == 0) 0 else Integer.numberOfTrailingZeros(v)
    }
}
