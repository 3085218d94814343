package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Image and visibility binding helpers (Glide for images).
 */
object ImageLoader {

    /**
     * Loads [url] into [view] with Glide, cropped to a circle when [circleCrop] is set and showing
     * [placeholder] while it loads.
     */
    @JvmStatic
    fun bindImageUrl(view: ImageView, url: String?, circleCrop: Boolean, placeholder: Drawable?) {
        // Glide.with(view) ties the load to the lifecycle of the view's page, so the load stops
        // when that page is destroyed.
        var request = Glide.with(view).load(url).placeholder(placeholder)
        if (circleCrop) {
            request = request.circleCrop()
        }
        // into() cancels any earlier load into the same view, so a recycled view doesn't show a
        // stale image.
        request.into(view)
    }

    /** GONE when [gone] is true, VISIBLE otherwise. */
    @JvmStatic
    fun bindIsGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }
}

/** [ImageLoader.bindImageUrl] on this view. */
fun ImageView.bindImageUrl(url: String?, circleCrop: Boolean, placeholder: Drawable?) =
    ImageLoader.bindImageUrl(this, url, circleCrop, placeholder)
