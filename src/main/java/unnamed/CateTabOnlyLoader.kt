package unnamed

import com.tz.gg.zz.nfs.NewsFeed
import com.tz.gg.zz.nfs.NewsFeedLoader
import io.reactivex.rxjava3.core.Observable

/**
 * Loads the news server's category tabs only; each tab's page loads its own feeds.
 * [name] tells this loader apart in the log.
 */
class CateTabOnlyLoader(private val name: String) : NewsFeedLoader.NewsFeedApi {

    override fun loadFeeds(page: Int, errorBehaviour: Int): Observable<List<NewsFeed>> {
        return Observable.error(IllegalStateException("$name loader can load tabs only"))
    }

    override fun loadCateList(): Observable<List<NewsCate>> {
        return NewsFeedLoader.loadCateList()
    }
}
