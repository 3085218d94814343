/*
 * Adds two view helpers: one gives a RecyclerView a vertical divider decoration drawn with
 * DividerDrawable, and one runs an AnimFactory zoom animation tied to a lifecycle owner without
 * observing its state.
 */
package com.mc.cpyr.lib_common.kt

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dn.vi.app.base.view.drawable.DividerDrawable
import com.mc.cpyr.lib_common.utils.anim.AnimType
import unnamed.AnimFactory

/**
 * The default colour is written as a Long literal and converted with toInt() because an opaque
 * ARGB value is larger than Int.MAX_VALUE.
 */
fun RecyclerView.addVerticalDividerLine(color: Int = 0xFFF3F3F3.toInt()) {
    val drawable = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    val draw = DividerDrawable(2)
    draw.setColor(color)
    drawable.setDrawable(draw)
    addItemDecoration(drawable)
}

fun View.addZoomAnim(lifecycleOwner: LifecycleOwner, startScale: Float = 1f, endScale: Float = 1.1f, duration: Long = 1000) {
    // The values passed are startScale, endScale, startScale, so with the defaults the view goes 1
    // → 1.1 → 1.
    AnimFactory().getAnim(lifecycleOwner, AnimType.ZOOM) {
        // 不监听动画状态
    }.start(
        this,
        duration,
        *floatArrayOf(startScale, endScale, startScale)
    )
}
