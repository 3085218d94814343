package unnamed

import android.content.Context
import android.view.View
import com.vellafen.apilib.ad.entity.AdRenderType
import com.vellafen.apilib.ad.widget.FullNativeView
import com.vellafen.apilib.ad.widget.SimpleNativeView

/**
 * Builds a native ad's view in the style of [adRenderType]: the full or the simple native view.
 * NORMAL builds none, so the SDK's own view is shown.
 */
class AdRender(private val adRenderType: AdRenderType) : ViewFactory {

    override fun createView(context: Context, adViewContext: AdViewContext): View? {
        // FULL and SIMPLE build a fresh view on each call. Every other type returns null.
        return when (adRenderType) {
            // Built with no XML attributes and no default style attribute.
            AdRenderType.FULL -> FullNativeView(context, null, 0).apply {
                setData(adViewContext.nativeData)
            }
            AdRenderType.SIMPLE -> SimpleNativeView(context, null, 0).apply {
                setData(adViewContext.nativeData)
            }
            else -> null
        }
    }
}
