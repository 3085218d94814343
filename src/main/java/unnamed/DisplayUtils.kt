package unnamed

import android.content.res.Resources

/**
 * Unit conversion on the current display.
 */
object DisplayUtils {

    /** [dp] in pixels, rounded to the nearest: 180dp is 540px at density 3. */
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
