package com.mc.cpyr.lib_common.dialog.moreGold

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.mc.cpyr.lib_common.utils.anim.AnimType
import unnamed.AnimFactory

/**
 * Text view that rolls a gold count up from 0 as "+N". The roll is bound to the view tree's
 * lifecycle owner; without one the number is shown at once.
 */
class GoldNumTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setGoldNum(gold: Int) {
        val owner = ViewTreeLifecycleOwner.get(this)
        // With no lifecycle owner there is nothing to bind the roll to, so the final value shows
        // at once.
        if (owner == null) {
            text = "+$gold"
            return
        }
        AnimFactory().getAnim(owner, AnimType.VALUE) { status ->
            status.observe(owner) {
                if (it != null && it.isUpdating) {
                    // Frames are truncated, so 12.7 shows "+12". A null frame value shows "+0".
                    text = "+${it.value?.toFloat()?.toInt() ?: 0}"
                } else if (it != null && it.isEnd) {
                    // The end frame sets the exact gold, so truncation never leaves the last
                    // number short.
                    text = "+$gold"
                }
            }
        }.start(this, 800L, 0f, gold.toFloat())
    }
}
