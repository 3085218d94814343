package unnamed

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

/**
 * One bottom tab: its name, its icon and where its page comes from. [fragment] is set once the
 * page has loaded from [fragmentObserver] (or given at once).
 */
class TabEntity(
    val name: String,
    @DrawableRes val resId: Int,
    val fragmentObserver: Observable<Fragment>?,
) {
    /**
     * This is null until the page has loaded or been given, so readers must handle null.
     */
    var fragment: Fragment? = null
}
