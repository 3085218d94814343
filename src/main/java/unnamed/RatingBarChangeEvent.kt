/*
 * Carries a RatingBar's new rating and whether the user changed it.
 */
package unnamed

import android.widget.RatingBar

data class RatingBarChangeEvent(
        val view: RatingBar,
        val rating: Float,
        val fromUser: Boolean
)
