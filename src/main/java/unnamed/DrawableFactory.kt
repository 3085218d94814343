package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Plain shape drawables made in code. */
object DrawableFactory {

    /** A rectangle filled with [color], its corners rounded by [radius] pixels. */
    fun create(color: Int, radius: Float): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        cornerRadius = radius
    }
}
