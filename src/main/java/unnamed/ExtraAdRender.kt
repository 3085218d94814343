package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * The ad container over a whole activity, for ads shown over the page (extra / full-screen ads):
 * an added ad view goes on top of the activity's content.
 */
class ExtraAdRender(val activity: Activity) : com.tz.gg.pipe.AdContainer {

    override fun addView(view: View) {
        val content = getContainer() ?: return
        // Removing first re-adds a view already there as the last child instead of failing.
        content.removeView(view)
        content.addView(view)
    }

    override fun getContainer(): ViewGroup? = activity.findViewById(android.R.id.content) as? ViewGroup
}
