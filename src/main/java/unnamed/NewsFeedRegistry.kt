package unnamed

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Holds the creator of the app's own (non-SDK) news feed page. The creator gets 0 for a single
 * category feed, 1 for a feed with category tabs, and the feed's [SdkConfig].
 */
object NewsFeedRegistry {
    /**
     * Volatile, so a creator set on one thread is seen by readers on other threads. It is null
     * until set.
     */
    @Volatile
    var normalFeedFragmentCreator: BiFunction<Int, SdkConfig, Fragment>? = null
}
