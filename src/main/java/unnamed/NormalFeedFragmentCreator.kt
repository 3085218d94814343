package unnamed

import androidx.fragment.app.Fragment
import com.tz.gg.zz.nfs.NewsCateTabFeedFragment
import com.tz.gg.zz.nfs.NewsFeedFragment
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Creates the app's own news feed page for [NewsFeedRegistry]: 1 gives the page with category
 * tabs, anything else the single lock-screen feed (which injects itself when created).
 */
class NormalFeedFragmentCreator : BiFunction<Int, SdkConfig, Fragment> {
    override fun apply(type: Int, sdkConfig: SdkConfig): Fragment {
        return if (type == 1) {
            NewsCateTabFeedFragment.newInstance(sdkConfig)
        } else {
            // Any type other than 1, including 0, ends up here. This page gets no sdkConfig from
            // the creator.
            NewsFeedFragment()
        }
    }
}
