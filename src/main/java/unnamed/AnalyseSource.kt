package unnamed

import javax.inject.Inject
import unnamed.AnalyticsDispatcher.INSTANCE as AnalyticsDispatcher

/** Events of a category feed page; each carries the page's category as "cate". */
class AnalyseSource @Inject constructor(private val cateTab: String) : Analytics.AnalyseDelegate {

    private fun send(event: String) {
        // Every event carries cateTab, the category given at construction, whatever cate a
        // callback receives.
        AnalyticsDispatcher.sendEventMap(event, mapOf("cate" to cateTab))
    }

    override fun onCreate(cate: String) = send("B_news_cate_show")

    override fun onDestroy(cate: String) = send("B_news_cate_close")

    override fun onRefreshStart() = send("B_news_cate_show_start")

    override fun onRefreshSuccess() = send("B_news_cate_show_success")

    override fun onClickDetail() = send("B_news_cate_info_click")

    override fun onAdsShow(adObj: Any?) {
        // An ad that is not an AdMeta sends cate alone. Otherwise cate is added after the ad's
        // sid, position name and type.
        AnalyticsDispatcher.sendEventMap("B_news_cate_ad_show", AdEventParams.fromAd(adObj) + ("cate" to cateTab))
    }

    override fun onAdsClicked(adObj: Any?) {
        AnalyticsDispatcher.sendEventMap("B_news_cate_ad_click", AdEventParams.fromAd(adObj) + ("cate" to cateTab))
    }
}
