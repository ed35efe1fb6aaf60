package com.lib.game2048.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/** A small red badge with white text over a button's corner: a count or a word. */
class BadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    init {
        background = GradientDrawable().apply {
            setColor(Color.rgb(0xE5, 0x39, 0x35))
            cornerRadius = 8 * resources.displayMetrics.density
        }
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    fun setValue(value: Int) = setValue(value.toString())

    fun setValue(value: String) {
        text = value
    }
}
