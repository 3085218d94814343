package com.mc.cpyr.module_lottery.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

/**
 * The dial's title row: today's remaining free draws on the left, the auto-draw switch on the right.
 */
class LotteryTipTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val numTv = TextView(context)
    private val autoSwitch = SwitchCompat(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Converts 12dp to pixels. At density 2.0 the padding is 24 px at the sides and 12 px at
        // the top and bottom. toInt truncates.
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        numTv.setTextColor(Color.WHITE)
        // Width 0 with weight 1 gives the text whatever space the switch leaves.
        addView(numTv, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        autoSwitch.text = "自动抽奖"
        autoSwitch.setTextColor(Color.WHITE)
        addView(autoSwitch, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Shows 0 until a caller sets the count.
        setAutoNum(0)
    }

    /** Shows the number of free draws left today. */
    fun setAutoNum(num: Int) {
        numTv.text = "今日剩余免费次数: $num"
    }

    /** Sets the switch without telling the listener. */
    fun setAutoLottery(auto: Boolean) {
        // The listener is removed while the state is set, so a programmatic change fires no
        // callback. It is restored afterwards.
        val listener = switchListener
        autoSwitch.setOnCheckedChangeListener(null)
        autoSwitch.isChecked = auto
        autoSwitch.setOnCheckedChangeListener(listener)
    }

    /**
     * Kept so setAutoLottery can restore it. It is initialised after the init block runs, so init
     * must not read it.
     */
    private var switchListener: CompoundButton.OnCheckedChangeListener? = null

    /** Called when the user turns auto-draw on or off. */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        switchListener = listener
        // Passing null detaches the listener.
        autoSwitch.setOnCheckedChangeListener(listener)
    }
}
