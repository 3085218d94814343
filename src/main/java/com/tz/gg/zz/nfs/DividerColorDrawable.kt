package com.tz.gg.zz.nfs

import android.graphics.drawable.ColorDrawable

/** A one-pixel line of [color] for list dividers (a divider takes the drawable's own height). */
class DividerColorDrawable(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight(): Int = 1

    /**
     * Width 1 as well, so a vertical line divider is one pixel wide.
     */
    override fun getIntrinsicWidth(): Int = 1
}
