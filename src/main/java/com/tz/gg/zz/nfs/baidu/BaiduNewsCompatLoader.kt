package com.tz.gg.zz.nfs.baidu

import android.content.Context
import com.baidu.mobads.nativecpu.IBasicCPUData
import com.baidu.mobads.nativecpu.NativeCPUManager
import com.tz.gg.zz.nfs.NewsFeed
import com.tz.gg.zz.nfs.NewsFeedLoader
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Named
import unnamed.BaiduCpuNews
import unnamed.BaiduFeedItem
import unnamed.CateTabsLoader
import unnamed.NewsCate

/**
 * The category-tab module's loader (NewsFeedModule): Baidu's channels, and the news of channel
 * [key] from Baidu's content SDK under the app's Baidu id [appId].
 */
class BaiduNewsCompatLoader @Inject constructor(
    @Named("baiduId") private val appId: String,
    private val context: Context,
    private val key: String
) : NewsFeedLoader.NewsFeedApi {

    /**
     * Pages count from 0 here and are sent to Baidu as page + 1. key must be a decimal number,
     * because it is sent as the channel int.
     */
    override fun loadFeeds(page: Int, errorBehaviour: Int): Observable<List<NewsFeed>> =
        Observable.create { emitter ->
            NativeCPUManager(context, appId, object : NativeCPUManager.CPUAdListener {
                override fun onAdLoaded(list: List<IBasicCPUData>) {
                    // Ids such as "12:0:3" (channel:page:index) differ across channels and pages.
                    emitter.onNext(list.mapIndexed { i, data -> BaiduFeedItem("$key:$page:$i", BaiduCpuNews.from(data)) })
                    emitter.onComplete()
                }

                override fun onAdError(msg: String, errorCode: Int) {
                    // tryOnError does nothing once the stream has ended or been disposed.
                    emitter.tryOnError(IllegalStateException("baidu news error [$errorCode] $msg"))
                }
            }).loadAd(page + 1, key.toInt(), true)
        }

    override fun loadCateList(): Observable<List<NewsCate>> = CateTabsLoader().loadCateList()
}
