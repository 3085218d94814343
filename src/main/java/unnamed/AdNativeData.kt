package unnamed

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * What a native ad shows and how its views reach the ad SDK: the texts, icon, logo and main media
 * view, the listener that hands the clickable views to the SDK, and the close action.
 */
class AdNativeData(
    val title: String?,
    val desc: String?,
    val iconUrl: String?,
    val btnText: String?,
    val logoBitmap: Bitmap?,
    /** The ad's main image or video view. */
    val mediaView: View,
    val registerListener: RegisterListener
) {

    /** Run when the ad's close button is tapped; read at tap time, so it may be set later. */
    var closeListener: View.OnClickListener? = null

    /**
     * Hands a built ad view and the views in it that open the ad to the SDK.
     */
    fun interface RegisterListener {
        /**
         * adView must already contain the views in clickViews. AdEventListener passes its template
         * root and the template's click views.
         */
        fun registerAd(adView: ViewGroup, clickViews: List<View>, layoutParams: FrameLayout.LayoutParams)
    }
}
