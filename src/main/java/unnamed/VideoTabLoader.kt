package unnamed

import androidx.fragment.app.Fragment
import com.dn.vi.app.base.app.ViActivity
import com.tz.gg.kits.tabs.DynamicTabProvider
import io.reactivex.rxjava3.core.Observable

/**
 * The video tab ("3"): the Kuaishou video page, found by its route (the tab's activity and config
 * item are what callers pass; the page takes neither). Fails when no page is registered there.
 */
class VideoTabLoader(activity: ViActivity, tab: TabConfig.TabItem) : DynamicTabProvider.TabLoader {

    /**
     * A new observable is made per call. The page depends on the route alone, not on the activity
     * or tab passed in.
     */
    override fun loadPager(): Observable<Fragment> = RouterFragmentObservable(RouterPaths.SRV_KUAISHOU)
}
