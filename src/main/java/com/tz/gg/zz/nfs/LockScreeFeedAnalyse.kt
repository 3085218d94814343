/*
 * Reports lock-screen news feed lifecycle callbacks as analytics events through
 * AnalyticsDispatcher, implementing AnalyseDelegate so the feed host can call it. Screen show,
 * refresh start and refresh success each send a base event plus a second event that NewUserChecker
 * splits into new and old users. Ad show and ad click events carry parameters that AdEventParams
 * builds from the ad object. Refresh success also keeps a persisted timestamp in KvLite to flag
 * repeated successes.
 */
package com.tz.gg.zz.nfs

import com.dn.vi.app.repo.kv.KvLite
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import unnamed.AnalyticsDispatcher.INSTANCE as AnalyticsDispatcher
import unnamed.Analytics.AnalyseDelegate
import unnamed.AdEventParams
import unnamed.AppLogHolder
import kotlinx.coroutines.GlobalScope
import unnamed.NewUserChecker

class LockScreeFeedAnalyse @Inject constructor() : AnalyseDelegate {

    override fun onAdsShow(adObj: Any?) {
        AnalyticsDispatcher.sendEventMap("B_lock_news_ad_show", AdEventParams.fromAd(adObj))
    }

    override fun onAdsClicked(adObj: Any?) {
        AnalyticsDispatcher.sendEventMap("B_lock_news_ad_click", AdEventParams.fromAd(adObj))
    }

    override fun onDestroy(cate: String) {
        AppLogHolder.log().i("legacy_lock_news_unlock_click")
        AnalyticsDispatcher.sendEvent("legacy_lock_news_unlock_click")
    }

    override fun onCreate(cate: String) {
        AnalyticsDispatcher.sendEvent("B_lock_news_screen_show")
        if (NewUserChecker.isNewUser()) AnalyticsDispatcher.sendEvent("legacy_lock_news_screen_show_new")
        else AnalyticsDispatcher.sendEvent("legacy_lock_news_screen_show_old")

    }

    override fun onClickDetail() {
        AppLogHolder.log().i("legacy_lock_news_info_click")
        AnalyticsDispatcher.sendEvent("legacy_lock_news_info_click")
    }

    override fun onRefreshSuccess() {
        AnalyticsDispatcher.sendEvent("B_lock_news_show_success")

        // Flags a success reported again within 3 seconds of the previous one
        GlobalScope.launch {
            val current = System.currentTimeMillis()
            val last = KvLite.getLong("time:lastlockscreen", 0)
            KvLite.putLong("time:lastlockscreen", current)
            // The stored time is overwritten on every call. With no stored value, last is 0, so
            // the first success is never flagged. For example, last 10,000 and current 12,500 give
            // 2,500, which is under 3,000, so the success is flagged.
            if (abs(current - last) < 3_000) {
                AnalyticsDispatcher.sendEvent("B_lock_news_show_success_dup")
            }
        }
        if (NewUserChecker.isNewUser()) AnalyticsDispatcher.sendEvent("legacy_lock_news_show_success_new")
        else AnalyticsDispatcher.sendEvent("legacy_lock_news_show_success_old")
    }

    override fun onRefreshStart() {
        AnalyticsDispatcher.sendEvent("B_lock_news_show_start")
        if (NewUserChecker.isNewUser()) AnalyticsDispatcher.sendEvent("legacy_lock_news_show_start_new")
        else AnalyticsDispatcher.sendEvent("legacy_lock_news_show_start_old")
    }


}
