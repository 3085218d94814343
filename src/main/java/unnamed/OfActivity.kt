package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity behind [context], unwrapping context wrappers; null when there is none.
 */
fun ofActivity(context: Context?): Activity? {
    var ctx = context
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        // Walks down the chain of wrappers. The application context's base is not a wrapper, so it
        // ends the walk with null.
        ctx = ctx.baseContext
    }
    return null
}
