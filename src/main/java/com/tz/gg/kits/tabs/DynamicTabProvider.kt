package com.tz.gg.kits.tabs

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

/**
 * Tabs whose pages are loaded on demand.
 */
interface DynamicTabProvider {

    /** Loads one tab's page. */
    interface TabLoader {
        /** Emits the page, or fails when this tab has none to show. */
        fun loadPager(): Observable<Fragment>
    }
}
