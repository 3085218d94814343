/*
 * Flies gold coin images from one view to another inside a shared parent. startGoldAnim starts
 * several single-coin animations spaced out in time. startValueAnimator creates each coin as an
 * ImageView added to the parent, moves it with an 800 ms eased ValueAnimator and removes it when
 * the animation ends. Positions are window coordinates made relative to the parent, and moveView
 * places the coin by linear interpolation between start and end.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.utils.AnimatorUtils.AnimatorUpdateCallback
import com.mc.cpyr.lib_common.utils.AnimatorUtils.ViewParams

object GoldAnimator {
    private const val TAG = "AnimatorUtils"
    private fun moveView(view: View, startParams: ViewParams, endParams: ViewParams, fraction: Float) {
        // Example: start x 100, end x 300 and fraction 0.25 give 100 + 0.25 * 200 = 150; the same
        // eased fraction drives both axes, so the path is a straight line.
        val currX = startParams.x + fraction * (endParams.x - startParams.x)
        val currY = startParams.y + fraction * (endParams.y - startParams.y)
        view.x = currX
        view.y = currY
    }

    /**
     * 控制动画的开始，多个View的位移动画
     *
     * @param size      动画个数
     */
    fun startGoldAnim(parent: ViewGroup?, startView: View?,
                      endView: View?, size: Int, animatorUpdateCallback: AnimatorUpdateCallback?) {
        if (size <= 0) {
            Log.w(TAG, "startGoldAnim error:number < 0, number$size")
            return
        }
        val delay: Long = 200
        // Each coin starts 200 ms after the previous one; size 3 gives delays of 0, 200 and 400
        // ms, so the last coin lands at about 1200 ms. Only the first coin reports to the
        // callback, so onEnd fires when that coin lands, before the others.
        for (i in 0 until size) {
            startValueAnimator(parent, startView, endView, if (i == 0) animatorUpdateCallback else null, i * delay)
        }
    }

    fun startValueAnimator(parent: ViewGroup?, startView: View?, endView: View?, animatorUpdateCallback: AnimatorUpdateCallback?) {
        startValueAnimator(parent, startView, endView, animatorUpdateCallback, 0)
    }

    /**
     * 显示中奖金币效果
     */
    fun startValueAnimator(parent: ViewGroup?, startView: View?, endView: View?, animatorUpdateCallback: AnimatorUpdateCallback?, startDelay: Long) {
        if (parent == null || startView == null || endView == null) {
            Log.w(TAG, "startValueAnimator error: parent=" + parent
                    + ",startView=" + startView + ",endView=" + endView)
            return
        }
        if (startDelay < 0) {
            Log.w(TAG, "startValueAnimator error:startDelay$startDelay")
            return
        }
        val parentLocation = IntArray(2)
        val startLocation = IntArray(2)
        val endLocation = IntArray(2)
        parent.getLocationInWindow(parentLocation)
        startView.getLocationInWindow(startLocation)
        endView.getLocationInWindow(endLocation)
        // Subtracting the parent's window position turns both positions into offsets within the
        // parent, the frame the coin's x and y are set in.
        val startParams = ViewParams(startLocation[0] - parentLocation[0], startLocation[1] - parentLocation[1],
                startView.width, startView.height)
        val endParams = ViewParams(endLocation[0] - parentLocation[0], endLocation[1] - parentLocation[1],
                endView.width, endView.height)
        val moveView = ImageView(parent.context)
        moveView.setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
        moveView.x = startParams.x.toFloat()
        moveView.y = startParams.y.toFloat()
        // The coin keeps the start view's size for the whole flight; it is not scaled toward the
        // end view's size.
        parent.addView(moveView, ViewGroup.LayoutParams(startParams.width, startParams.height))
        val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 800
            repeatCount = 0
            interpolator = AccelerateDecelerateInterpolator()
        }
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Float
                animatorUpdateCallback?.let { it.update(value) }
                moveView(moveView, startParams, endParams, value)
            }
        })
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animatorUpdateCallback?.let {
                    it.onStart(animation)
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // Removing the coin on end keeps each call from leaving an image behind in the
                // parent; onEnd receives this animator rather than the listener's argument.
                parent.removeView(moveView)
                animatorUpdateCallback?.let {
                    it.onEnd(valueAnimator)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.startDelay = startDelay
        valueAnimator.start()
    }
}
