package unnamed

import android.content.Context

/**
 * dp to px conversion and screen bar metrics.
 */
object ScreenUtils {

    /** [value] dp in pixels at the context's density, truncated. */
    fun dip(context: Context, value: Int): Int = (value * context.resources.displayMetrics.density).toInt()

    /** Height in pixels of the system navigation bar dimension, 0 when the system has none. */
    fun getNavigationBarHeight(context: Context): Int {
        val res = context.resources
        // The framework dimension is looked up by name. getIdentifier gives 0 when it does not
        // exist, hence the id > 0 check. For dip, 10 dp at density 2.75 is 27.5, truncated to 27.
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}

/** [value] dp in pixels at this context's density. */
fun Context.dip(value: Int): Int = ScreenUtils.dip(this, value)
