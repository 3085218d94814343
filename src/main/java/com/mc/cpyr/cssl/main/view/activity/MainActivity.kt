package com.mc.cpyr.cssl.main.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.cm.log.VLog
import com.dn.vi.app.scaffold.PagerItemAdapter
import com.dn.vi.app.scaffold.PagerItemProvider
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.mc.cpyr.cssl.R
import com.mc.cpyr.cssl.databinding.ActivityMainBinding
import com.mc.cpyr.lib_common.utils.Source
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.kits.newtabs.TabsHelper
import unnamed.AdEventReporter
import unnamed.ModuleRoutes
import unnamed.PagerItem
import unnamed.RouterFragmentObservable
import unnamed.TabEntity
import unnamed.TabFactory

/**
 * The main screen: the game pages (cornucopia, lottery dial, idiom quiz), the online tabs 3 and 4
 * (video, news) and the mine page, in a pager with a bottom tab bar. A page that doesn't load is
 * left off. The games switch to their tab through [ModuleRoutes]' local broadcasts.
 */
@Route(path = "/app/main")
class MainActivity : ViActivity(), unnamed.MainActivity {

    /** Opened after an unlock: the ads shown from here count for the unlock source. */
    @Autowired
    @JvmField
    var isUnlock: Boolean = false

    private val gson: Gson by lazy(MainActivityGsonFactory)

    private lateinit var binding: ActivityMainBinding

    private lateinit var cornucopiaTab: TabEntity
    private lateinit var lotteryTab: TabEntity
    private lateinit var phraseTab: TabEntity

    /** The tabs on screen, in order; empty until their pages have loaded. */
    private var shownTabs: List<TabEntity> = emptyList()

    private val switchReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_CORNUCOPIA -> selectTab(cornucopiaTab)
                ACTION_LOTTERY -> selectTab(lotteryTab)
                ACTION_PHRASE -> selectTab(phraseTab)
            }
        }
    }

    override fun initLayout() {
        // Fills isUnlock from the route's extras. It must come before the check below, or isUnlock
        // stays false.
        ARouter.getInstance().inject(this)
        if (isUnlock) {
            AdEventReporter.source = Source.UNLOCK
        }
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These actions must match the ones the games broadcast. The receiver is unregistered in
        // onDestroy.
        val filter = IntentFilter().apply {
            addAction(ACTION_CORNUCOPIA)
            addAction(ACTION_LOTTERY)
            addAction(ACTION_PHRASE)
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(switchReceiver, filter)
        // The pager is built only in this callback, from the tabs whose pages loaded. Until then
        // shownTabs is empty and switches are ignored.
        TabsHelper.loadValidTabList(this, createTabs()) { tabs -> showTabs(tabs) }
    }

    /** All the tabs the screen may show, in order; each page loads from its route or loader. */
    private fun createTabs(): List<TabEntity> {
        // The game tabs are kept in fields so the receiver can find them by identity in shownTabs.
        cornucopiaTab = routeTab(R.string.main_tab_cornucopia, R.mipmap.main_tab_cornucopia, ModuleRoutes.CORNUCOPIA_HOME)
        lotteryTab = routeTab(R.string.main_tab_lottery, R.mipmap.main_tab_lottery, ModuleRoutes.LOTTERY_HOME)
        phraseTab = routeTab(R.string.main_tab_phrase, R.mipmap.main_tab_phrase, ModuleRoutes.PHRASE_HOME)
        val tabs = mutableListOf(cornucopiaTab, lotteryTab, phraseTab)
        // Tabs 3 and 4 are added only when the online config has tabCtl. Either may be absent. The
        // order is always games, online tabs, then mine last.
        val tabCtl = OnlineConfig.olData?.tabCtl
        if (tabCtl != null) {
            logger.i("tab ctl: ${gson.toJson(tabCtl)}")
            val factory = TabFactory(this, false)
            listOfNotNull(tabCtl.tab3, tabCtl.tab4).forEach { item ->
                val menu = factory.createMenuRes(item)
                tabs.add(TabEntity(menu.title, menu.iconRes, factory.createLoader(item).loadPager()))
            }
        }
        tabs.add(routeTab(R.string.main_tab_mine, R.mipmap.main_tab_mine, ModuleRoutes.MINE_FM_SETTING))
        return tabs
    }

    private fun routeTab(@StringRes name: Int, @DrawableRes icon: Int, route: String): TabEntity =
        TabEntity(getString(name), icon, RouterFragmentObservable(route))

    private fun showTabs(tabs: List<TabEntity>) {
        logger.i("tabs: ${tabs.map { it.name }}")
        shownTabs = tabs
        // Every tab handed here must have its fragment; a null one throws. The index gives each
        // page its pager position.
        val pages = tabs.mapIndexed { index, tab -> PagerItem(tab.fragment!!, tab.name, index) }
        val viewPager = binding.mainViewpager
        val tabLayout = binding.mainBottomLayout
        viewPager.adapter = PagerItemAdapter(supportFragmentManager, object : PagerItemProvider {
            override val pagerItems: List<PagerItem> = pages
        })
        // The pages join their observers to their own lifecycle once: keep every page's view.
        viewPager.offscreenPageLimit = pages.size
        // Both listeners together keep the pager and the tab bar in step, whichever one the user
        // moves.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
        TabsHelper.addTabChildView(this, tabLayout, tabs)
    }

    /** Shows [tab]'s page; a tab that isn't on screen is ignored. */
    private fun selectTab(tab: TabEntity) {
        // Tab bar positions follow the order of shownTabs, so the list index is the tab index. -1
        // means the tab is not shown.
        val position = shownTabs.indexOf(tab)
        if (position >= 0) {
            binding.mainBottomLayout.getTabAt(position)?.select()
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in initLayout, so the receiver never outlives the page.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(switchReceiver)
        super.onDestroy()
    }

    private companion object {
        const val ACTION_CORNUCOPIA = "m_action_cornucopia"
        const val ACTION_LOTTERY = "m_action_lottery"
        const val ACTION_PHRASE = "m_action_phrase"

        /**
         * The scoped logger is fetched on every access.
         */
        val logger: VLog.Logger
            get() = VLog.scoped("main")
    }
}
