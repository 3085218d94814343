/*
 * Holds a View's new and previous scroll offsets from one scroll change.
 */
package unnamed

import android.view.View

data class ViewScrollChangeEvent(
    val view: View,
    val scrollX: Int,
    val scrollY: Int,
    val oldScrollX: Int,
    val oldScrollY: Int
)
