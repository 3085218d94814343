/*
 * Drives a float ValueAnimator and publishes its progress to the animStatus LiveData from
 * AbstractAnim: a start state, each frame's value passed through digits with 3, and an end state.
 * Each start call builds a new animator and attaches the listeners before starting it, so pause,
 * resume and clear act on the most recent one. Clear cancels it and drops the reference.
 */
package unnamed

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.utils.anim.AbstractAnim
import unnamed.FloatDigitsKt.digits

class ValueAnimImpl constructor(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationState>) -> Unit
) : AbstractAnim(
    lifecycleOwner,
    block
) {
    private var valueAnim: ValueAnimator? = null

    override fun pause() {
        valueAnim?.pause()
    }

    override fun resume() {
        valueAnim?.resume()
    }

    override fun start(view: View, duration: Long, vararg value: Float) {
        // The values are keyframes; for example, 0f, 1f animates from 0 to 1 over duration.
        valueAnim = ValueAnimator.ofFloat(*value)
        valueAnim?.duration = duration
        addListeners()
        valueAnim?.start()
    }

    override fun start(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg value: Float
    ) {
        valueAnim = ValueAnimator.ofFloat(*value)
        valueAnim?.run {
            this.duration = duration
            this.interpolator = interpolator
            this.startDelay = delay
        }
        addListeners()
        valueAnim?.start()
    }

    private fun addListeners() {
        valueAnim?.addUpdateListener {
            // The cast holds because the animator was built with ofFloat.
            val floatValue = it.animatedValue as Float
            // If clear has already nulled valueAnim, null is posted instead of a state.
            animStatus.value = valueAnim?.let {
                AnimationState.ValueState(
                    digits(floatValue, 3)
                )
            }
        }

        valueAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            // Also runs after cancel, because Android calls onAnimationEnd after
            // onAnimationCancel, so clear still yields an end state.
            override fun onAnimationEnd(animator: Animator) {
                animStatus.value = AnimationState.AnimatorEndState(
                    animator
                )
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
                animStatus.value = AnimationState.AnimatorStartState(
                    animator
                )
            }

        })
    }

    override fun clear() {
        valueAnim?.cancel()
        // With the reference gone, pause and resume do nothing until the next start.
        valueAnim = null
    }
}
