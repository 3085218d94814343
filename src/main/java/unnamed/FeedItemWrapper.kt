package unnamed

import com.tz.gg.zz.nfs.NewsFeed

/**
 * Base of the feed entries, identified by [id]. An entry opens no page and runs no script unless
 * it says otherwise.
 */
abstract class FeedItemWrapper(val id: String) : NewsFeed {
    override val outsideUrl: String get() = ""
    override val extType: String get() = ""
    override val extJs: String get() = ""

    /** The entry's row [from] was shown; an SDK's entry reports its impression. */
    open fun onFeedExposed(from: Any?) {}
}
