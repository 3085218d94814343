package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Builds a [NativeAdRender]'s native ad view from the render's template: the ad's texts go into
 * the template's views, its media view into the video frame (or the root when there is none), and
 * the template's click views are handed to the ad SDK.
 */
class AdEventListener(private val render: NativeAdRender) : ViewFactory {

    override fun createView(context: Context, adViewContext: AdViewContext): View? {
        val template = render.toutiaoNativeTemplate
        template.onCreateView(LayoutInflater.from(context), render.container?.container)
        val data = adViewContext.nativeData
        template.title?.text = data.title
        template.subTitle?.text = data.desc
        template.btn?.text = data.btnText
        val media = data.mediaView
        (media.parent as? ViewGroup)?.removeView(media)
        val video = template.video
        // The video frame is made visible only when it is the one that receives the media view.
        if (video != null) {
            video.visibility = View.VISIBLE
            video.addView(media)
        } else {
            (template.rootView as? ViewGroup)?.addView(media, 0)
        }
        val root = template.rootView
        // Only a ViewGroup root is registered. Any other root is returned with no click views
        // handed to the SDK.
        if (root is ViewGroup) {
            data.registerListener.registerAd(
                root,
                template.clickViewList,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            )
        }
        return root
    }
}
