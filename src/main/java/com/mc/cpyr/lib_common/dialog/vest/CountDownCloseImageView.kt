package com.mc.cpyr.lib_common.dialog.vest

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * Close icon that stays hidden for a short countdown after it is attached, then shows itself.
 * cancelCountDown stops a pending countdown (the icon then stays as it is).
 */
class CountDownCloseImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val showAction = Runnable { visibility = View.VISIBLE }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Hidden again on every attach, so each re-attach restarts the full 3-second wait.
        // INVISIBLE keeps its layout space.
        visibility = View.INVISIBLE
        postDelayed(showAction, COUNT_DOWN_MILLIS)
    }

    fun cancelCountDown() {
        removeCallbacks(showAction)
    }

    override fun onDetachedFromWindow() {
        // Drops a pending show, so the runnable never runs after the view is detached.
        cancelCountDown()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val COUNT_DOWN_MILLIS = 3000L
    }
}
