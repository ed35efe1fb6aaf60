/*
 * A FrameLayout row for settings screens that inflates ItemSettingBinding into itself, applies XML
 * attributes once in init, and exposes setters that write straight into the bound views. The style
 * attribute chooses which children are visible: 0 shows ivMore, 1 the switch, 2 the value text
 * plus seek bar, and any other value none of them. Only styles 0 and 1 get the theme's selectable
 * background. setSelected keeps the view's selected state and the switch's checked state together.
 */
package com.game.ai2048.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import util.DimenUtil
import com.game.ai2048.R
import com.game.ai2048.databinding.ItemSettingBinding

class SettingItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned during init, after the attributes are read, so the setters can use it once the view
     * is built.
     */
    private lateinit var binding: ItemSettingBinding




    // Hàm setter public để thay đổi Title
    fun setTitle(text: String) {
        binding.tvTitle.text = text
    }

    // Hàm setter public để thay đổi Value
    fun setValue(value: String) {
        binding.tvValue.text = value
    }

    /**
     * An empty string hides the subtitle with GONE, so the row takes no space for it.
     */
    fun setSubtitle(text: String) {
        if (!TextUtils.isEmpty(text)) {
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.tvSubtitle.text = text
        } else {
            binding.tvSubtitle.visibility = View.GONE
        }
    }

    /**
     * The switch is checked even when the style keeps it hidden.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Cập nhật trạng thái của Switch
        binding.btnSwitch.isChecked = selected
    }

    /**
     * Changes the seek bar even when the style keeps it hidden.
     */
    fun setMax(max: Int) {
        binding.seekBar.max = max
    }

    fun setProgress(progress: Int) {
        binding.seekBar.progress = progress
    }

    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener) {
        binding.seekBar.setOnSeekBarChangeListener(listener)
    }


    // Khối init nhận AttributeSet để đọc các thuộc tính XML
    init {
        // Khởi tạo giá trị mặc định
        var defTitleText = ""
        // 16 and 12 are the defaults, with or without XML attributes.
        var titleSize = DimenUtil.toPx(context, 16f)
        // When no attributes are given, the title and subtitle both use colorItemText.
        var titleColor = ContextCompat.getColor(context, R.color.colorItemText)

        var subtitleValue = ""
        var subtitleValueSize = DimenUtil.toPx(context, 12f)
        var subtitleValueColor = ContextCompat.getColor(context, R.color.colorItemText)

        // Without attributes the style is 0, progress is 0 and max is 100.
        var viewStyle = 0;
        var progressValue = 0;
        var maxValue = 100;

        // Đọc các thuộc tính XML
        attrs?.let {
            // Attributes are read only when an AttributeSet is given; the typed array is recycled
            // once all values have been read.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SettingItem)

            defTitleText = typedArray.getString(R.styleable.SettingItem_setting_title_text) ?: ""
            // getDimension returns pixels, so the defaults are passed in pixels as well.
            titleSize = typedArray.getDimension(
                R.styleable.SettingItem_setting_title_text_size,
                titleSize
            )
            titleColor = typedArray.getColor(
                R.styleable.SettingItem_setting_title_text_color,
                ContextCompat.getColor(context, R.color.colorItemText)
            )
            subtitleValue =
                typedArray.getString(R.styleable.SettingItem_setting_subtitle_text) ?: ""
            subtitleValueSize = typedArray.getDimension(
                R.styleable.SettingItem_setting_subtitle_text_size,
                subtitleValueSize
            )
            subtitleValueColor = typedArray.getColor(
                R.styleable.SettingItem_setting_subtitle_text_color,
                ContextCompat.getColor(context, R.color.colorItemText)
            )
            viewStyle = typedArray.getInt(R.styleable.SettingItem_setting_item_style, 0);
            progressValue = typedArray.getInt(R.styleable.SettingItem_setting_progress, 0);
            maxValue = typedArray.getInt(R.styleable.SettingItem_setting_max, 100);

            typedArray.recycle()
        }

        // Inflate layout với ViewBinding
        binding = ItemSettingBinding.inflate(LayoutInflater.from(context), this, true)


        // Thiết lập ban đầu cho View
        if (!TextUtils.isEmpty(defTitleText)) {
            binding.tvTitle.text = defTitleText
        }
        // setTextSize with one float argument is in sp, so the stored pixel sizes are converted
        // back with pxToSp.
        binding.tvTitle.setTextSize(DimenUtil.pxToSp(context, titleSize))
        binding.tvTitle.setTextColor(titleColor)

        // Follows the same empty-string rule as setSubtitle.
        if (!TextUtils.isEmpty(subtitleValue)) {
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.tvSubtitle.text = subtitleValue
        } else {
            binding.tvSubtitle.visibility = View.GONE
        }
        binding.tvSubtitle.setTextSize(DimenUtil.pxToSp(context, subtitleValueSize))
        binding.tvSubtitle.setTextColor(subtitleValueColor)

        when (viewStyle) {
            0 -> { // Image + Text
                binding.ivMore.visibility = View.VISIBLE
                binding.btnSwitch.visibility = View.GONE
                binding.tvValue.visibility = View.GONE
                binding.seekBar.visibility = View.GONE
            }

            1 -> { // Switch + Text
                binding.ivMore.visibility = View.GONE
                binding.btnSwitch.visibility = View.VISIBLE
                binding.tvValue.visibility = View.GONE
                binding.seekBar.visibility = View.GONE

            }

            2 -> { // Value + SeekBar
                binding.ivMore.visibility = View.GONE
                binding.btnSwitch.visibility = View.GONE
                binding.tvValue.visibility = View.VISIBLE
                binding.seekBar.visibility = View.VISIBLE
                // max is set before progress so progress is not clamped to the old max. For
                // example, max 200 with progress 150 would end at 100 if progress were set first.
                binding.seekBar.max = maxValue
                binding.seekBar.progress = progressValue
            }

            else -> {
                // Any style other than 0, 1 or 2 hides all four optional children.
                binding.ivMore.visibility = View.GONE
                binding.btnSwitch.visibility = View.GONE
                binding.tvValue.visibility = View.GONE
                binding.seekBar.visibility = View.GONE
            }
        }

        // Styles 0 and 1 get the ripple background; style 2 and other styles keep whatever
        // background the view already has.
        if (viewStyle == 0 || viewStyle == 1 ) {
            // Cập nhật background runable khi tương tác
            val outValue = TypedValue()
            // Passing true resolves references, so resourceId holds the drawable resource for the
            // background.
            context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue,
                true
            )
            setBackgroundResource(outValue.resourceId)
        }

    }

}
