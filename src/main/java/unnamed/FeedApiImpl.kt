package unnamed

import com.tz.gg.zz.nfs.NewsFeed
import com.tz.gg.zz.nfs.NewsFeedLoader
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/** The lock-screen feed's loader: pages of the news server's feed, as feed entries. */
@FeatureScope
class FeedApiImpl @Inject constructor() : NewsFeedLoader.NewsFeedApi {

    override fun loadFeeds(page: Int, errorBehaviour: Int): Observable<List<NewsFeed>> {
        return NewsFeedLoader.loadFeeds(page).map { list -> list.map { NewsItem(it.url, it) } }
    }

    override fun loadCateList(): Observable<List<NewsCate>> {
        return NewsFeedLoader.loadCateList()
    }
}
