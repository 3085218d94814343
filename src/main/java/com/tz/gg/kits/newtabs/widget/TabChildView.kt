package com.tz.gg.kits.newtabs.widget

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * A bottom tab's view: its icon above its name. The name takes the accent colour while the tab is
 * selected (TabLayout passes the selected state down to it).
 */
class TabChildView(context: Context) : LinearLayout(context) {

    private val iconView = ImageView(context)
    private val textView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Converts 24dp to whole pixels and drops the fraction; at density 2.75 this gives 66
        // pixels.
        val iconSize = (ICON_SIZE_DP * resources.displayMetrics.density).toInt()
        addView(iconView, LayoutParams(iconSize, iconSize))
        textView.textSize = TEXT_SIZE_SP
        // The selected state set comes first because ColorStateList uses the first set that
        // matches. The empty set matches every state, so it must stay last as the fallback.
        textView.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(COLOR_SELECTED, COLOR_NORMAL)
            )
        )
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setImageResource(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
    }

    fun setText(text: CharSequence) {
        textView.text = text
    }

    private companion object {
        const val ICON_SIZE_DP = 24
        const val TEXT_SIZE_SP = 11f
        const val COLOR_SELECTED = 0xFFD84315.toInt()
        const val COLOR_NORMAL = 0xFF888888.toInt()
    }
}
