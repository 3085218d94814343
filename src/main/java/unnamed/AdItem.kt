/*
 * Describes one ad slot: its name, the view factory used to render it, an optional lifecycle
 * owner, and its loading and source settings.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import com.vellafen.apilib.ad.entity.AdSource

/**
 * Every field except name and render has a default: zero, null or UNKNOWN.
 */
data class AdItem(
    val name: String,
    var render: ViewFactory,
    var lifecycleOwner: LifecycleOwner? = null,
    /** Time limit  */
    var timeOut: Long = 0,
    /** Priority  */
    var priority: Int = 0,
    /** Advertising platform  */
    var adSource: AdSource = AdSource.UNKNOWN,
    /** Advertising type  */
    var adType: String = "",
    /** Advertising strategy  */
    var adStrategy: String = ""
)
