package com.tz.gg.kits.tabs

import android.view.MenuItem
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

    /** One bottom tab: its place in the bottom menu and its menu entry. */
    class TabPagerLoader(val position: Int, val menuItem: MenuItem)

    /** [observer] hears each time a tab's page has loaded. */
    fun registerPagerDataObserver(observer: PagerDataObserver)

    /** Loads the page of each tab that has none yet; a tab whose page fails stays off. */
    fun startAllLoader()
}
