package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * The views of a native ad layout, inflated by [onCreateView]; a view the layout lacks is null.
 */
interface AdViewBinder {

    /**
     * Must run before any view below is read, since they come from this inflation.
     */
    fun onCreateView(inflator: LayoutInflater, parent: ViewGroup?)

    val rootView: View

    val video: FrameLayout?

    val cover: ImageView?

    val adMark: View?

    val adMarkSource: View?

    /** The views that open the ad when tapped. */
    val clickViewList: List<View>

    val title: TextView?

    val subTitle: TextView?

    val btn: TextView?

    val icon: ImageView?

    val tag: Any
}
