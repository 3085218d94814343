package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

/** Runs [listener] for the first click in each 500 ms (see [ViewClickUtils]). */
fun View.onceClick(listener: (View) -> Unit) = ViewClickUtils.onceClick(this, listener)

/** Detaches this view from its parent group, if it has one. */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * This reads and writes View.background, and null clears the background.
 */
var View.backgroundDrawable: Drawable?
    get() = background
    set(value) {
        background = value
    }
