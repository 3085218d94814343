/*
 * Copies each Int value from a ValueAnimator into a ProgressBar, then cancels that animator once a
 * value exactly equals the target.
 */
package com.mc.cpye.vest.base.view

import android.animation.ValueAnimator
import android.widget.ProgressBar

class ProgressAnimatorUpdateListener(
    private val animator: ValueAnimator,
    private val bar: ProgressBar,
    private val target: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        bar.progress = value
        // Only an exact match cancels here; if no frame yields exactly target, the animator keeps
        // running to its own end.
        if (value == target) {
            animator.cancel()
        }
    }
}
