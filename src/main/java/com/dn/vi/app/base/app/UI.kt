package com.dn.vi.app.base.app

import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Screen size and the standard paddings, in pixels of the current display.
 */
object UI {

    private val metrics: DisplayMetrics
        get() = Resources.getSystem().displayMetrics

    val screenWidth: Int
        get() = metrics.widthPixels

    val screenHeight: Int
        get() = metrics.heightPixels

    /** Side padding of a view inside a list: 16dp. */
    val viewPadding: Int
        get() = dp(16f)

    /** Padding between a popup and the screen bounds: 24dp. */
    val boundPadding: Int
        get() = dp(24f)

    /**
     * Rounds half up: 24dp at density 1.33 is 31.92, and adding 0.5 gives 32.
     */
    private fun dp(value: Float): Int = (value * metrics.density + 0.5f).toInt()
}
