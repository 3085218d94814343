package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * The ad container over a view group: an added ad view replaces what the group held.
 */
class AdContainer(private val viewGroup: ViewGroup) : com.tz.gg.pipe.AdContainer {

    override fun addView(view: View) {
        // Clearing first means the group only ever holds the latest ad view.
        viewGroup.removeAllViews()
        viewGroup.addView(view)
    }

    override fun getContainer(): ViewGroup = viewGroup
}
