package unnamed

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Shows a looping Lottie "tap here" finger over a view: the animation [animationJson] (with its
 * images under [imageFolder]) from the assets.
 */
class FingerUtil(
    private val imageFolder: String = "click_image",
    private val animationJson: String = "click_anim.json",
) {

    /**
     * Adds the finger to [parent] at [offsetX], [offsetY] from [anchor]'s top-left corner (by
     * default its centre) and returns the finger view, to be passed to [remove].
     */
    fun showFinger(
        parent: ViewGroup,
        anchor: View,
        offsetX: Int = anchor.width / 2,
        offsetY: Int = anchor.height / 2,
    ): View {
        val finger = LottieAnimationView(parent.context)
        finger.imageAssetsFolder = imageFolder
        finger.setAnimation(animationJson)
        finger.repeatCount = LottieDrawable.INFINITE
        parent.addView(
            finger,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        val parentAt = IntArray(2)
        val anchorAt = IntArray(2)
        parent.getLocationInWindow(parentAt)
        anchor.getLocationInWindow(anchorAt)
        finger.x = (anchorAt[0] - parentAt[0] + offsetX).toFloat()
        finger.y = (anchorAt[1] - parentAt[1] + offsetY).toFloat()
        finger.playAnimation()
        return finger
    }

    /** Stops and takes away a finger that [showFinger] added; null is ignored. */
    fun remove(finger: View?) {
        finger ?: return
        (finger as? LottieAnimationView)?.cancelAnimation()
        (finger.parent as? ViewGroup)?.removeView(finger)
    }
}
