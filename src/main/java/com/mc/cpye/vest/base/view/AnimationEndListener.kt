/*
 * Adapts a Kotlin lambda to Animation.AnimationListener so that it runs only when an animation
 * ends, ignoring start and repeat events.
 */
package com.mc.cpye.vest.base.view

import android.view.animation.Animation

class AnimationEndListener(private val onEnd: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) = onEnd()
    override fun onAnimationRepeat(animation: Animation?) {}
}
