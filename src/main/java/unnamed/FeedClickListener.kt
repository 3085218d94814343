package unnamed

import android.view.View
import com.tz.gg.zz.nfs.NewsFeed

/** Told when a feed entry in the list is clicked; [view] is the clicked item view. */
interface FeedClickListener {
    fun onFeedClicked(feed: NewsFeed, view: View?)
}
