package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.widget.NativeAdContainer

/**
 * A GDT native ad view over another template's layout: the template's root is put in a
 * [NativeAdContainer] and a [MediaView] fills the template's video frame; the other views are the
 * template's own. Every view is null until [onCreateView] has run.
 */
class WrappedTemplate(private val base: AdViewBinder) : NativeAdView {

    private var root: NativeAdContainer? = null

    private var mediaView: MediaView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) {
        // base must inflate first, because its rootView and video frame are read right below.
        base.onCreateView(inflater, container)
        val context = inflater.context
        root = NativeAdContainer(context).apply {
            // The container takes the base root's layout params so it sits in a parent as that
            // root would. Without params it matches width and wraps height.
            layoutParams = base.rootView.layoutParams
                ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(base.rootView)
        }
        // With no video frame in the base layout there is no MediaView, and getVideo returns null.
        mediaView = base.video?.let { frame ->
            MediaView(context).also {
                frame.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    /**
     * This throws if called before onCreateView.
     */
    override fun getRootView(): NativeAdContainer = root!!

    override fun getClickViewList(): List<View> = base.clickViewList

    override fun getTitle(): TextView? = base.title

    override fun getSubTitle(): TextView? = base.subTitle

    override fun getBtn(): TextView? = base.btn

    override fun getIcon(): ImageView? = base.icon

    override fun getCover(): ImageView? = base.cover

    override fun getVideo(): MediaView? = mediaView

    override fun getAdMark(): View? = base.adMark

    override fun getAdMarkSource(): View? = base.adMarkSource

    override fun getTag(): Any = base.tag
}
