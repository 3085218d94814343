/*
 * Flies copies of a view's image across a parent ViewGroup, from a start view to an end view.
 * startGoldAnim launches several staggered copies. Each copy goes through startValueAnimator,
 * which measures both views against the parent and adds a temporary ImageView. It then drives a
 * 0→1 AnimFactory value animation. Each update moves and resizes the copy through moveView, and
 * the end event removes it. The animation starts only when the start view's context resolves to a
 * LifecycleOwner.
 */
package com.mc.cpyr.lib_common.utils

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import com.mc.cpyr.lib_common.utils.anim.AnimType
import unnamed.AnimFactory
import com.dn.vi.app.cm.log.VLog
import unnamed.ofActivity

object AnimatorUtils {

    private const val TAG = "AnimatorUtils"

    /**
     * 开始执行金币动画（可移动的金币动画）
     * [parent] 动画层（ViewGroup）
     * [startView] 起始位置View
     * [endView] 目标位置View
     * [number] 金币数量最少一个
     * [updateCallback] 动画更新的回调（只用于第一个金币）
     */
    fun startGoldAnim(parent: ViewGroup?, startView: View?, endView: View?, number: Int, updateCallback: AnimatorUpdateCallback) {
        // A count of zero or below is logged and ignored, so nothing is added to the parent.
        if (number <= 0) {
            Log.w(TAG, "startGoldAnim error:number < 0, number$number")
            return
        }
        // Copy i waits i × 200 ms, so three copies start at 0, 200 and 400 ms. Only the first copy
        // gets the callback, so the caller sees a single start/update/end sequence.
        for (i in 0 until number) {
            startValueAnimator(
                parent,
                startView,
                endView,
                if (i == 0) {
                    updateCallback
                } else {
                    null
                },
                i * 200L
            )
        }
    }

    /**
     * 普通实现的移动动画
     */
    fun startValueAnimator(parent: ViewGroup?, startView: View?, endView: View?, updateCallback: AnimatorUpdateCallback?) {
        startValueAnimator(parent, startView, endView, updateCallback, 0)
    }

    /**
     * 普通实现的移动动画
     */
    fun startValueAnimator(parent: ViewGroup?, startView: View?, endView: View?, updateCallback: AnimatorUpdateCallback?, startDelay: Long) {
        if (parent == null || startView == null || endView == null) {
            Log.w(TAG, "startValueAnimator error: parent=" + parent + ",startView=" + startView + ",endView=" + endView)
            return
        }
        // A negative delay is rejected before any view is added.
        if (startDelay < 0) {
            Log.w(TAG, "startValueAnimator error:startDelay$startDelay")
            return
        }
        val location = IntArray(2)
        val startViewLocation = IntArray(2)
        val endViewLocation = IntArray(2)
        parent.getLocationInWindow(location) //获取在窗口中的绝对坐标
        startView.getLocationInWindow(startViewLocation) //获取在窗口中的绝对坐标
        endView.getLocationInWindow(endViewLocation) //获取在窗口中的绝对坐标
        // Window coordinates are made relative to the parent. A start view at (300, 500) inside a
        // parent at (0, 100) gives (300, 400).
        val startParams = ViewParams(
            startViewLocation[0] - location[0],
            startViewLocation[1] - location[1],
            startView.width,
            startView.height
        )

        val endParams = ViewParams(
            endViewLocation[0] - location[0],
            endViewLocation[1] - location[1],
            endView.width,
            endView.height
        )
        val moveImageView: ImageView = ImageView(parent.context)

        // IGetAnimDrawable is checked first, so a view that implements it supplies the image even
        // if it is also an ImageView. Other views lend their background.
        if (startView is IGetAnimDrawable) {
            moveImageView.setImageDrawable(startView.drawable)
        } else if (startView is ImageView) {
            moveImageView.setImageDrawable(startView.drawable)
        } else {
            moveImageView.background = startView.background
        }
        // Position is set through x/y because plain ViewGroup.LayoutParams carry only size.
        moveImageView.x = startParams.x.toFloat()
        moveImageView.y = startParams.y.toFloat()
        parent.addView(moveImageView, ViewGroup.LayoutParams(startParams.width, startParams.height))

        val ctx = startView.context
        // The safe cast gives null when ofActivity's result is not a LifecycleOwner, and then no
        // animation is started.
        val activity = ofActivity(ctx) as? androidx.lifecycle.LifecycleOwner

        activity?.let {
            AnimFactory().getAnim(it, AnimType.VALUE) { liveData ->
                liveData.observe(it, {
                    when {
                        it.isUpdating -> {
                            val value = it.value
                            if (value != null) {
                                // Errors from the callback or from moving the copy are logged, so
                                // a failed frame does not escape the observer.
                                try {
                                    updateCallback?.update(value.toFloat())
                                    moveView(moveImageView, startParams, endParams, value.toFloat())
                                } catch (e: Exception) {
                                    VLog.getScopedLogger("AnimatorUtils")
                                        .e("move fail -> ${e.message}")
                                }
                            }
                        }
                        it.isStart -> updateCallback?.onStart(it.animator)
                        it.isEnd -> {
                            // The copy is removed from the parent before onEnd runs.
                            parent.removeView(moveImageView)
                            updateCallback?.onEnd(it.animator)
                        }
                    }
                })
            }.start(
                startDelay,
                800,
                AccelerateDecelerateInterpolator(), //加速减速
                *floatArrayOf(0f, 1f)
            )
        }
    }

    /**
     * Holds a rectangle in pixels, relative to the parent layer.
     */
    data class ViewParams(var x: Int, var y: Int, var width: Int, var height: Int)

    /**
     * Position and size are interpolated linearly. Going from x = 100 to x = 300 at value 0.25
     * gives 150, and sizes are truncated to Int.
     */
    private fun moveView(moveView: View, startParams: ViewParams, endParams: ViewParams, value: Float) {
        val currentX = startParams.x + (endParams.x - startParams.x) * value
        val currentY = startParams.y + (endParams.y - startParams.y) * value
        val currentWidth = startParams.width + (endParams.width - startParams.width) * value
        val currentHeight = startParams.height + (endParams.height - startParams.height) * value

        moveView.x = currentX
        moveView.y = currentY

        val layoutParams = moveView.layoutParams
        layoutParams.width = currentWidth.toInt()
        layoutParams.height = currentHeight.toInt()
        /**
         * Assigning the params back makes the view lay out again with the new size.
         */
        moveView.layoutParams = layoutParams
    }

    /**
     * Lets a custom start view supply the drawable that is copied into the flying ImageView.
     */
    interface IGetAnimDrawable {
        val drawable: Drawable?
    }

    interface AnimatorUpdateCallback {
        fun onStart(animator: Animator?)
        /**
         * Receives the animated fraction from 0 to 1 after the accelerate–decelerate interpolator
         * is applied.
         */
        fun update(value: Float)
        fun onEnd(animator: Animator?)
    }
}
