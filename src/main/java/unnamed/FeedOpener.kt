package unnamed

import android.view.View
import com.tz.gg.zz.nfs.NewsFeed

/** Opens the content page of a clicked feed entry. */
interface FeedOpener {
    fun openFeedContent(feed: NewsFeed, view: View?)
}
