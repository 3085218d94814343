/*
 * Finds the Activity behind an AdRender. It tries the render's own context first, then the
 * container itself as an Activity or as an ExtraAdRender, then the container's context, else null.
 */
package unnamed

import android.app.Activity
import com.tz.gg.zz.adsmodule.AdRender

fun AdRender<*>.findActivity(): Activity? {
    ofActivity(context)?.run {
        return this
    }
    container?.run {
        if (this is Activity) {
            return this
        }
        if (this is ExtraAdRender) {
            return activity
        }
        container?.context?.run {
            ofActivity(this)?.run {
                return this
            }
        }
    }
    return null
}
