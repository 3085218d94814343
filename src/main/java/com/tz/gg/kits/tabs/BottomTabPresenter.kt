package com.tz.gg.kits.tabs

import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.cm.log.VLog
import com.dn.vi.app.scaffold.PagerItemAdapter
import com.dn.vi.app.scaffold.PagerItemProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import unnamed.MainNavigator
import unnamed.PagerItem
import unnamed.TabConfig
import unnamed.TabFactory

/**
 * A bottom-tab page's tabs: the navigator's bottom menu (up to four entries) over a pager; each
 * entry's page comes from the navigator's loadTab1..4 and the pager shows the loaded ones in menu
 * order.
 */
class BottomTabPresenter(private val navigator: MainNavigator) {

    private lateinit var menu: Menu

    val tabProvider = TabPages()

    fun setViews(pager: ViewPager, bottomTab: BottomNavigationView) {
        bottomTab.inflateMenu(navigator.bottomMenusRes)
        menu = bottomTab.menu
        // Every entry starts hidden. PagerDataObserver shows an entry only once its tab's page has
        // loaded.
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = false
        }
        val adapter = PagerItemAdapter(navigator.requireNeedsFragmentManager(), tabProvider)
        pager.adapter = adapter
        bottomTab.setOnItemSelectedListener { item ->
            pager.currentItem = tabProvider.pagerItems.indexOfFirst { menu.getItem(it.id) == item }
            navigator.onNavigationItemSelected(item)
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // A position with no loaded page checks no menu entry.
                tabProvider.pagerItems.getOrNull(position)?.let { menu.getItem(it.id).isChecked = true }
                navigator.onPageSelected(adapter, position)
            }
        })
    }

    /** The page of the online tab [tab] (video or news); its menu entry takes the tab's title and icon. */
    fun createLoaderFromTabCfg(loader: DynamicTabProvider.TabPagerLoader, tab: TabConfig.TabItem?): Observable<Fragment> {
        val factory = TabFactory(navigator.requireActivity() as ViActivity, navigator.needInsetCompat())
        val menuRes = factory.createMenuRes(tab)
        // When the icon is 0, the menu entry keeps the title and icon from the inflated menu.
        if (menuRes.iconRes != 0) {
            loader.menuItem.setTitle(menuRes.title).setIcon(menuRes.iconRes)
        }
        return factory.createLoader(tab).loadPager()
    }

    inner class TabPages : PagerItemProvider, DynamicTabProvider {
        /**
         * Slots are indexed by menu position and stay null until that tab's page loads, so
         * pagerItems keeps menu order and skips unloaded tabs.
         */
        private val pages = arrayOfNulls<PagerItem>(4)
        private val observers = mutableListOf<PagerDataObserver>()

        override val pagerItems: List<PagerItem>
            get() = pages.filterNotNull()

        override fun registerPagerDataObserver(observer: PagerDataObserver) {
            observers.add(observer)
        }

        override fun startAllLoader() {
            // Loads at most four tabs, whatever the menu size. setViews must run first, or reading
            // the lateinit menu throws.
            for (i in 0 until minOf(menu.size(), pages.size)) {
                // A tab that already has a page is skipped, so calling this again loads only the
                // tabs still missing.
                if (pages[i] != null) continue
                val loader = DynamicTabProvider.TabPagerLoader(i, menu.getItem(i))
                val page = when (i) {
                    0 -> navigator.loadTab1(loader)
                    1 -> navigator.loadTab2(loader)
                    2 -> navigator.loadTab3(loader)
                    else -> navigator.loadTab4(loader)
                }
                // Results are applied on the main thread because the observers then change the
                // menu and the pager adapter.
                page.observeOn(AndroidSchedulers.mainThread()).subscribe({ fragment ->
                    pages[i] = PagerItem(fragment, loader.menuItem.title ?: "", i)
                    observers.forEach { it.onChanged() }
                }, { e -> VLog.w("tab $i left off: ${e.message}") })
            }
        }
    }
}
