package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

/** A news feed page made by a news SDK: its content fragment, refresh and release. */
interface NewsFeed {

    fun bindLifecycle(lifecycleOwner: LifecycleOwner)

    /**
     * Nullable, unlike rxGetContentFragment, which emits only non-null fragments.
     */
    fun getContentFragment(): Fragment?

    fun rxGetContentFragment(): Observable<Fragment>

    fun refresh()

    fun destroy()
}
