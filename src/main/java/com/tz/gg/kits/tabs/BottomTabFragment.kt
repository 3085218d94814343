/*
 * Hosts a view pager with a bottom tab bar inside a data-bound fragment and hands the tab logic to
 * a lazily built BottomTabPresenter. When the activity is created, the presenter receives the
 * pager and tab views, and a dynamic provider gets a data observer. The live online config then
 * triggers the tab loaders. Tabs three and four are built from the matching online tab settings,
 * which may be null before any config has loaded. Page selections go to an overridable hook that
 * does nothing by default.
 */
package com.tz.gg.kits.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.scaffold.PagerItemAdapter
import com.dn.vi.app.scaffold.PagerItemProvider
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.kits.databinding.KitsLayoutTabHomeBinding

import io.reactivex.rxjava3.core.Observable

import com.dn.vi.app.cm.log.VLog
import unnamed.MainNavigator
import unnamed.RemoteConfig
import unnamed.TabFragmentContract

abstract class BottomTabFragment : DatabindingFragment<KitsLayoutTabHomeBinding>(),
    TabFragmentContract, MainNavigator {

    /**
     * Created on first access, so tabProvider and both tab loaders share this one instance.
     */
    val presenter: BottomTabPresenter by lazy { BottomTabPresenter(this) }

    override val tabProvider: PagerItemProvider
        get() = presenter.tabProvider

    override fun loadTab3(loader: DynamicTabProvider.TabPagerLoader): Observable<Fragment> {
        // The config chain yields null when no online data or tab control exists, and the
        // presenter receives that null as it is.
        return presenter.createLoaderFromTabCfg(loader, OnlineConfig.olData?.tabCtl?.tab3)
    }

    override fun loadTab4(loader: DynamicTabProvider.TabPagerLoader): Observable<Fragment> {
        return presenter.createLoaderFromTabCfg(loader, OnlineConfig.olData?.tabCtl?.tab4)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(presenter) {
            setViews(binding.pager, binding.bottomTab)
        }
        val pagerProvider = tabProvider
        if (pagerProvider is DynamicTabProvider) {
            // This observer is registered before any loader is started below, so it is attached
            // before the loaders run.
            pagerProvider.registerPagerDataObserver(PagerDataObserver(pagerProvider, this))
        }
        // Start the tab loaders on each config change; stop listening once a config has arrived
        OnlineConfig.liveConf.observe(viewLifecycleOwner, object : Observer<RemoteConfig?> {

            override fun onChanged(adCfg: RemoteConfig?) {
                // A null value leaves this observer attached, yet startAllLoader is still called,
                // so each null emission calls it again until a real config arrives.
                if (adCfg != null) {
                    OnlineConfig.liveConf.removeObserver(this)
                }
                if (pagerProvider is DynamicTabProvider) {
                    pagerProvider.startAllLoader()
                }
            }

        })
    }

    override fun requireLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun requireNeedsFragmentManager(): FragmentManager {
        return childFragmentManager
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): KitsLayoutTabHomeBinding {
        return KitsLayoutTabHomeBinding.inflate(inflater, container, false)
    }

    override fun onPageSelected(adapter: PagerItemAdapter, position: Int) {
        // Any exception from the lookup, the title or the hook is dropped, so a failed selection
        // never reaches the caller.
        try {
            val pageItem = adapter.getPageItem(position)
            if (pageItem != null) {
                val tabName = pageItem.title.toString()
                // The message string is only built when VLog allows it.
                if (VLog.considerLog(1)) {
                    VLog.d("tab selected $tabName")
                }
                stPageSelected(tabName, position)
            }
        } catch (e: Exception) {
        }
    }

    open fun stPageSelected(tabName: String, position: Int) {}

    override fun needInsetCompat(): Boolean {
        return false
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, which reports each selection as handled without acting on
        // it.
        return true
    }
}
