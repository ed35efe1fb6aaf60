package com.lib.game2048

import android.content.Context
import android.content.SharedPreferences
import app.util.AppConfig

/**
 * The game's settings, kept in SharedPreferences. There is one instance, reached as
 * `GameConfig.settings`, `GameConfig.config.settings()` and `GameConfig.getInstance()`. Reads
 * without a context go through the context of the last call that had one (each GameController
 * hands its own over when it is made), else through the application that AppConfig holds.
 */
class GameConfig private constructor() {

    private var context: Context? = null

    /**
     * Every read and write goes through here. Passing a context also updates the one that later
     * reads without a context use.
     */
    internal fun prefs(ctx: Context? = null): SharedPreferences {
        // Only the application context is kept, so this single instance never holds an activity.
        if (ctx != null) context = ctx.applicationContext
        // High scores and board unlocks live in this same "game2048" file. Renaming it loses them
        // along with the settings.
        return (context ?: AppConfig.application).getSharedPreferences("game2048", Context.MODE_PRIVATE)
    }

    private fun edit(ctx: Context?, block: SharedPreferences.Editor.() -> Unit) =
        prefs(ctx).edit().apply(block).apply()

    fun settings() = this

    /**
     * Key strings are what is stored, so renaming one drops the saved value back to its default.
     */
    val isSoundOn get() = prefs().getBoolean("sound_on", true)

    fun setSoundOn(ctx: Context?, on: Boolean) = edit(ctx) { putBoolean("sound_on", on) }

    /** The AI button is shown. */
    val isAiUnlocked get() = prefs().getBoolean(SHOW_AI, true)

    fun setShowAi(ctx: Context?, show: Boolean) = edit(ctx) { putBoolean(SHOW_AI, show) }

    /** The cheat button is shown. */
    val isCheatUnlocked get() = prefs().getBoolean(SHOW_CHEAT, true)

    fun setShowCheat(ctx: Context?, show: Boolean) = edit(ctx) { putBoolean(SHOW_CHEAT, show) }

    /** The size (n of n x n) that the next game starts with. */
    fun getBoardSize() = prefs().getInt("board_size", 4)

    fun saveBoardSize(ctx: Context?, size: Int) = edit(ctx) { putInt("board_size", size) }

    /** Tiles added after each move that changed the board. */
    fun addTileCount() = prefs().getInt("add_tile_count", 1)

    /**
     * At 0, no tile is added after a move.
     */
    fun setAddTileCount(ctx: Context?, count: Int) = edit(ctx) { putInt("add_tile_count", count) }

    /** Chance in percent that an added tile is a 2 (else a 4). */
    fun pogTile2Percent() = prefs().getInt("tile2_percent", 90)

    /**
     * At 0 every added tile is a 4, at 100 every one is a 2.
     */
    fun setPogTile2Percent(ctx: Context?, percent: Int) = edit(ctx) { putInt("tile2_percent", percent) }

    /** Milliseconds between two AI moves. */
    fun intervalTime() = prefs().getLong("interval_time", 300L)

    /**
     * Also the delay before the AI's first move.
     */
    fun setIntervalTime(ctx: Context?, ms: Long) = edit(ctx) { putLong("interval_time", ms) }

    /** Moves the AI searches ahead. */
    fun depthLevel() = prefs().getInt("depth_level", 4)

    /**
     * At 1, the AI values only the board right after its own move.
     */
    fun setDepthLevel(ctx: Context?, depth: Int) = edit(ctx) { putInt("depth_level", depth) }

    /**
     * Limited undo: three free undos a game, then none. Unlimited: a Pro user undoes at will, a
     * free user watches an ad for more undos once the count is used up.
     */
    fun isUndoLimited() = prefs().getBoolean("undo_limited", true)

    fun setUndoLimited(ctx: Context?, limited: Boolean) = edit(ctx) { putBoolean("undo_limited", limited) }

    /** One undo at a time: a second undo needs a move in between. */
    fun isUndoOnce() = prefs().getBoolean("undo_once", false)

    fun setUndoOnce(ctx: Context?, once: Boolean) = edit(ctx) { putBoolean("undo_once", once) }

    companion object {
        /**
         * GameController's preference listener matches on these two keys, so they must stay shared
         * constants.
         */
        internal const val SHOW_AI = "show_ai"
        internal const val SHOW_CHEAT = "show_cheat"

        /**
         * Made once when the class loads; every accessor below returns this same object.
         */
        private val instance = GameConfig()

        @JvmStatic
        fun getInstance() = instance

        val settings get() = instance

        val config get() = instance

        /** Every size but 4 x 4 is locked until it is unlocked. */
        fun isBoardLocked(ctx: Context?, size: Int) =
            size != 4 && !instance.prefs(ctx).getBoolean("unlocked_$size", false)

        fun unlockBoard(ctx: Context?, size: Int) = instance.edit(ctx) { putBoolean("unlocked_$size", true) }
    }
}
