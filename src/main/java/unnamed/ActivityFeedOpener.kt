package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tz.gg.zz.nfs.NewsFeed
import com.tz.gg.zz.nfs.detail.NewsFeedHelper

/** Opens a feed entry's page in the web dialog over the provider's activity. */
class ActivityFeedOpener(private val activityProvider: ActivityProvider) : FeedOpener {
    override fun openFeedContent(feed: NewsFeed, view: View?) {
        // The provider's context must be a FragmentActivity. Any other context fails this cast.
        NewsFeedHelper.newsFeedClick(activityProvider.context as FragmentActivity, feed)
    }
}
