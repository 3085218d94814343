package unnamed

import com.dn.vi.app.scaffold.PagerItemProvider

/** A page made of tabs: where its tabs' pages come from. */
interface TabFragmentContract {
    /**
     * This is the source of the pages shown under this page's tabs.
     */
    val tabProvider: PagerItemProvider
}
