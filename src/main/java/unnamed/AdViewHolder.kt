package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Where the ad manager puts the view of a [NativeAdRender]'s ad: the view is kept as [adView]
 * and the render is asked to draw it into its container.
 */
class AdViewHolder(private val render: NativeAdRender) : AdTargetContainer<Context> {

    /** The last view the ad manager added; null before that or after it was removed. */
    @Volatile
    var adView: View? = null

    /**
     * The context of the render's container view, else the render's own context, so the ad
     * manager finds the hosting activity and lifecycle from it.
     */
    override fun getTarget(): Context = render.container?.container?.context ?: render.context

    override fun addView(view: View?, adName: String?): Boolean {
        // A null view is refused and leaves adView unchanged.
        view ?: return false
        adView = view
        // adView is set before the render is asked to draw, so the render finds the new view
        // there.
        render.performHandleAd()
        return true
    }

    override fun removeView(view: View?, adName: String?): Boolean {
        view ?: return false
        // Only the held view clears adView. Any other view is still detached but leaves adView
        // alone.
        if (adView === view) adView = null
        (view.parent as? ViewGroup)?.removeView(view)
        return true
    }
}
