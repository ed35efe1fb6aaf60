package gate

/**
 * The host of the game screen: a free user's AI, undo and cheat go through it (an ad first), and
 * it runs the action when they may go ahead.
 */
interface AdGate {
    fun onRunAi(runAi: () -> Unit)
    fun onUndo(undo: () -> Unit)
    fun onCheat(cheat: () -> Unit)
}
