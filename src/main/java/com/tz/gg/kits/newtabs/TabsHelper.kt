package com.tz.gg.kits.newtabs

import android.content.Context
import androidx.fragment.app.Fragment
import com.dn.vi.app.base.app.ViActivity
import com.google.android.material.tabs.TabLayout
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.kits.newtabs.widget.TabChildView
import com.tz.gg.kits.tabs.NewsTabLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.awaitFirstOrNull
import unnamed.Logger
import unnamed.TabConfig
import unnamed.TabEntity
import unnamed.VideoTabLoader

object TabsHelper {
    const val TAG = "TabsHelper"

    fun addTabChildView(context: Context, tabLayout: TabLayout, list: List<TabEntity>) {
        list.forEach { entity ->
            addTabChildView(context, tabLayout, entity)
        }
    }

    fun addTabChildView(context: Context, tabLayout: TabLayout, tabEntity: TabEntity) {
        val tab = tabLayout.newTab()

        val tabChild = TabChildView(context)

        tab.text = tabEntity.name
        tab.customView = tabChild

        tabChild.setImageResource(tabEntity.resId)
        tabChild.setText(tabEntity.name)

        tabLayout.addTab(tab)
    }

    fun createFragment(activity: ViActivity, tab: TabConfig.TabItem): Observable<Fragment> {
        return when (tab.type) {
            "3" -> {
                VideoTabLoader(activity, tab).loadPager()
            }

            "4" -> { // news
                if (AppProxy.mmConfig?.audit == true) {
                    Observable.error(IllegalStateException("audit on, no news"))
                } else {
                    NewsTabLoader(tab, activity, true, false).loadPager()
                }
            }

            else -> {
                Observable.error(IllegalStateException("nothing to load"))
            }
        }
    }

    /**
     * 每个fragment加载结束后计数减1，归零即全部加载完成，此时排除fragment为null的entity
     */
    private fun loadValidTabListFinish(
        count: Int,
        list: List<TabEntity>,
        block: (List<TabEntity>) -> Unit
    ) {
        Logger.i(TAG, "loadValidTabListFinish: count:$count, size:${list.size}")
        if (count == 0) {
            val list2 = list.toMutableList()
            val iterator = list2.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().fragment == null) {
                    iterator.remove()
                }
            }
            Logger.i(TAG, "loadValidTabListFinish: count:$count, size:${list.size}")
            block(list2)
        }
    }

    fun loadValidTabList(
        activity: ViActivity,
        list: List<TabEntity>,
        block: (List<TabEntity>) -> Unit
    ) {
        var count = list.size
        list.forEach { entity ->
            (entity.fragment?.let { Observable.just(it) } ?: entity.fragmentObserver)?.compose(
                activity.bindUntilDestroy()
            )?.observeOn(AndroidSchedulers.mainThread())
                //在io线程加载，统一在主线程回调
                ?.subscribeOn(Schedulers.io())
                //开始加载
                ?.subscribeBy(onError = {
                    it.printStackTrace()
                    loadValidTabListFinish(--count, list, block)
                }, onNext = { fragment ->
                    entity.fragment = fragment
                    loadValidTabListFinish(--count, list, block)
                }) ?: loadValidTabListFinish(--count, list, block)
        }
    }

    //协程依次加载，排除加载失败的entity
    suspend fun loadValidTabList2(
        list: List<TabEntity>,
        block: (List<TabEntity>) -> Unit
    ) {
        val mList = list.toMutableList()
        val iterator = mList.iterator()
        while (iterator.hasNext()) {
            val entity = iterator.next()
            if (entity.fragment == null) {
                val f = try {
                    entity.fragmentObserver?.awaitFirstOrNull()
                } catch (e: Exception) {
                    null
                }
                if (f != null) {
                    entity.fragment = f
                } else {
                    iterator.remove()
                }
            }
        }
        block(mList)
    }

    fun getTabChildView(tabLayout: TabLayout, position: Int): TabChildView? {
        val count = tabLayout.tabCount
        if (count <= position) {
            Logger.e(
                TAG,
                "getTabChildView error: position >= count, count:$count position:$position"
            )
            return null
        }
        val tab = tabLayout.getTabAt(position)
        if (tab == null) {
            Logger.e(TAG, "getTabChildView error: tab:$tab")
            return null
        }
        val view = tab.customView
        if (view is TabChildView){
            return view
        } else {
            Logger.i(TAG, "getTabChildView error: view is TabChildView, view:$view")
            return null
        }
    }
}
