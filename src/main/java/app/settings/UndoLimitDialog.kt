/*
 * Dialog for undo settings: it chooses between the tv3Times option (limited) and unlimited undo,
 * and toggles an undo-once switch. Each tap writes straight to GameConfig, so confirm only closes
 * the dialog. The check icon on the two options follows isUndoLimited.
 */
package app.settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.game.ai2048.R
import com.game.ai2048.databinding.DialogUndoLimitBinding
import com.lib.game2048.GameConfig

class UndoLimitDialog(context: Context,themeResId: Int = 0) : Dialog(context,themeResId) {

    lateinit var binding: DialogUndoLimitBinding

    private fun setupViews() {
        // Both icons come from the same isUndoLimited value, so exactly one option shows the
        // check.
        updateOptionIcon(binding.tv3Times, GameConfig.getInstance().isUndoLimited())
        updateOptionIcon(binding.tvUnlimitedTimes, !GameConfig.getInstance().isUndoLimited())

        binding.btnSwitch.isChecked = GameConfig.getInstance().isUndoOnce()

        binding.tv3Times.setOnClickListener(this::onThreeTimesClick)
        binding.tvUnlimitedTimes.setOnClickListener(this::onUnlimitedClick)

        binding.btnUndoOnce.setOnClickListener(this::onUndoOnceClick)

        binding.tvConfirm.setOnClickListener(this::onConfirmClick)
    }

    private fun onThreeTimesClick(view: View) {
        // Tapping the option that is already selected does nothing, so nothing is written again.
        if (!GameConfig.getInstance().isUndoLimited()) {
            GameConfig.getInstance().setUndoLimited(context, true)

            updateOptionIcon(binding.tv3Times, true)
            updateOptionIcon(binding.tvUnlimitedTimes, false)
        }
    }

    private fun onUnlimitedClick(view: View) {
        if (GameConfig.getInstance().isUndoLimited()) {
            GameConfig.getInstance().setUndoLimited(context, false)

            updateOptionIcon(binding.tv3Times, false)
            updateOptionIcon(binding.tvUnlimitedTimes, true)
        }
    }

    private fun onUndoOnceClick(view: View) {
        // The new value is based on GameConfig, not on the switch, and the switch is then set to
        // match what is stored.
        val newState = !GameConfig.getInstance().isUndoOnce()
        binding.btnSwitch.isChecked = newState
        GameConfig.getInstance().setUndoOnce(context, newState)
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    private fun updateOptionIcon(view: TextView, isSelected: Boolean) {
        if (isSelected) {
            // getDrawable may return null, so bounds are set only when the drawable exists;
            // setCompoundDrawablesRelative needs them because it uses the drawable's bounds as
            // they are.
            var icon = ContextCompat.getDrawable(context, R.drawable.option_selector)
            if (icon != null) {
                icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            }
            view.setCompoundDrawablesRelative(null, null, icon, null)
        } else {
            view.setCompoundDrawablesRelative(null, null, null, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, since window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogUndoLimitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        val window = this.getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            // Centers the dialog with full screen width and a height that wraps its content; this
            // runs on every start.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

}
