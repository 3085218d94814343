/*
 * Produces the news tab's page as an Observable of a Fragment. It picks the feed source from the
 * online news-feed config first and falls back to the tab config. loadPager rejects tabs whose
 * type is set to anything but "4". It then sends toutiao configs to the nested ToutiaoLoader and
 * every other source to the registry's normal feed creator. Each failed step is returned as an
 * Observable error instead of being thrown.
 */
package com.tz.gg.kits.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.tz.gg.appproxy.AppAds
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.Debuger
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import unnamed.AdCodeIds
import unnamed.AdSourceTypes
import unnamed.AppComponentHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.cm.log.VLog
import unnamed.NewsFeedRegistry
import unnamed.SdkConfig
import unnamed.TabConfig

class NewsTabLoader(private val tabCfg: TabConfig.TabItem?,
                    val lifecycleOwner: LifecycleOwner,
                    val insetCompat: Boolean,
                    val singleCategory: Boolean
) :
    DynamicTabProvider.TabLoader {

    private
    fun getNormalFeedFragment(sdkConfig: SdkConfig): Observable<Fragment> {
        var f: Fragment? = null
        try {
            // The first argument is 0 when singleCategory is true and 1 otherwise; a missing
            // creator, a null result or a thrown exception all end in the error below.
            f = NewsFeedRegistry.normalFeedFragmentCreator?.apply(if (singleCategory) 0 else 1, sdkConfig)
        } catch (e: Exception) {
        }
        if (f != null) {
            return Observable.just(f)
        }
        return Observable.error(IllegalStateException("normal feed, need self impl. sc: $singleCategory"))
    }

    fun getNewsFeedCfg(): SdkConfig? {
        return OnlineConfig.olData?.newsFeedCfg
    }

    class ToutiaoLoader(val lifecycleOwner: LifecycleOwner, private val toutiao: AdCodeIds, private val insetCompat: Boolean)
        : DynamicTabProvider.TabLoader {
        override
        fun loadPager(): Observable<Fragment> {
            VLog.scoped("kits").d("load toutiao news: $toutiao")
            val adConf = AppProxy.adConfig
            if (adConf == null) {
                return Observable.error(NullPointerException("toutiao csj cfg no found."))
            }
            val toutiaoMeta = adConf.findAdSdkInitOnlySourceMeta(AdSourceTypes.TYPE_TOUTIAO)
            if (toutiaoMeta == null) {
                return Observable.error(NullPointerException("toutiao csj cfg no found.2"))
            }
            val f = AppAds.loadMetaIfFound(AppComponentHolder.app, toutiaoMeta)
            if (f == null) {
                return Observable.error(NullPointerException("not support toutiao ad"))
            }
            VLog.scoped("kits").d("init csj sdk")
            // Init is subscribed without waiting for it, so the following log and steps run
            // whether or not the SDK has finished or failed.
            f.subscribeBy(onNext = {
            }, onError = {
                VLog.scoped("kits").d("csj sdk init failed: $it")
            })
            VLog.scoped("kits").d("csj sdk inited")
            // A missing route or a result that is not a ToutiaoNews yields an error instead of a
            // cast exception.
            val ttnews = ARouter.getInstance().build("/toutiaonews/news").navigation() as? ToutiaoNews
                    ?: return Observable.error(IllegalStateException("toutiao news no impl"))
            ttnews.initSdk(AppComponentHolder.app, toutiao.partner, toutiao.secureKey,
                    toutiao.appId, Debuger.debugOn)
            val contentFragment = ttnews.getNews(toutiao.adNewsListCodeId, toutiao.adNewsFirstCodeId, toutiao.adNewsSecondCodeId,
                    toutiao.adVideoFirstCodeId, toutiao.adVideoSecondCodeId, toutiao.adRelatedCodeId)
            contentFragment.bindLifecycle(lifecycleOwner)
            var obv = contentFragment.rxGetContentFragment()
            // With insetCompat set, each emitted fragment is replaced by its wrapped form.
            if (insetCompat) {
                obv = obv.map {
                    ttnews.wrapInsetCompatFragment(it)
                }
            }
            return obv
        }
    }

    override
    fun loadPager(): Observable<Fragment> {
        // A null tabCfg or an empty type passes this check; for example type "2" errors here,
        // while type "4" continues.
        if (tabCfg != null && !tabCfg.type.isNullOrEmpty() && tabCfg.type != "4") return Observable.error(IllegalStateException("tab type is not match for 4 [${tabCfg.type}]"))
        val newsFeedCfg = getNewsFeedCfg()
        // A non-empty online sdkType takes priority over tabCfg; baidu and any other non-toutiao
        // type both get the normal feed.
        if (!newsFeedCfg?.sdkType.isNullOrEmpty()) {
            if (newsFeedCfg!!.isToutiao()) return ToutiaoLoader(lifecycleOwner, AdCodeIds(newsFeedCfg), insetCompat).loadPager()
            if (newsFeedCfg.isBaidu()) return getNormalFeedFragment(newsFeedCfg)

            return getNormalFeedFragment(newsFeedCfg)
        } // 向下兼容旧版 tabCfg.sdkType
        // Legacy tabs that carry their own sdkType, or have type "4", are always served as "360",
        // whatever sdkType they name.
        if (tabCfg?.sdkType.isNullOrEmpty().not() || tabCfg?.type == "4") {
            VLog.w("compat v3 legacy tab news.")
            // as 360
            return getNormalFeedFragment(SdkConfig().apply { sdkType = "360" })
        }
        // Reached only when neither config names a source, for example with a null tabCfg and no
        // online config.
        return Observable.error(IllegalStateException("feed source is confusion. [${newsFeedCfg?.sdkType}]"))
    }
}
