package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR1Binding

/**
 * The template used when an ad meta brings none: cover or video, icon, title, subtitle and button.
 * Every view is null until [onCreateView] has run.
 */
class DefaultTemplate : ToutiaoNativeAdTemplate {

    private var binding: AdsItemTtNativeR1Binding? = null

    override fun onCreateView(inflator: LayoutInflater, parent: ViewGroup?) {
        // parent only supplies layout params; the caller adds the root view itself.
        binding = AdsItemTtNativeR1Binding.inflate(inflator, parent, false)
    }

    override val rootView: View
        get() = binding!!.root

    override val video: FrameLayout?
        get() = binding?.video

    override val cover: ImageView?
        get() = binding?.cover

    override val adMark: View?
        get() = null

    override val adMarkSource: View?
        get() = null

    override val clickViewList: List<View>
        get() = binding?.let { listOf(it.cover, it.video, it.title, it.subTitle, it.btn) } ?: emptyList()

    override val title: TextView?
        get() = binding?.title

    override val subTitle: TextView?
        get() = binding?.subTitle

    override val btn: TextView?
        get() = binding?.btn

    override val icon: ImageView?
        get() = binding?.icon

    override val tag: Any
        get() = this
}
