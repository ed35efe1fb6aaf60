package com.lib.game2048.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import com.lib.game2048.GameController
import kotlin.math.abs

/** The game screen's root: a swipe anywhere on it moves the tiles of the bound game its way. */
class GameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var controller: GameController? = null
    private val minSwipe = ViewConfiguration.get(context).scaledTouchSlop * 3
    private var downX = 0f
    private var downY = 0f

    fun bind(controller: GameController) {
        this.controller = controller
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_UP -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (abs(dx) > minSwipe || abs(dy) > minSwipe) {
                    controller?.move(
                        if (abs(dx) > abs(dy)) (if (dx < 0) GameController.LEFT else GameController.RIGHT)
                        else (if (dy < 0) GameController.UP else GameController.DOWN)
                    )
                }
            }
        }
        super.dispatchTouchEvent(ev)
        // Kept for the whole gesture, so the lift that ends a swipe comes here too.
        return true
    }
}
