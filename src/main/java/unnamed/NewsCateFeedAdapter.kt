package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tz.gg.zz.nfs.NewsFeedFragment

/**
 * The pages of the news tabs: one category feed page per tab, in the tabs' order. The pages load
 * the news server's category feeds; The tab page's feed config
 * ([msgCfg]) is taken as the caller gives it, and not used.
 */
class NewsCateFeedAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val cates: List<NewsCate>,
    private val activityProvider: ActivityProvider,
    @Suppress("UNUSED_PARAMETER") msgCfg: SdkConfig
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = cates.size

    /**
     * FragmentStateAdapter calls this only for pages it has to create, so each new page is
     * injected here.
     */
    override fun createFragment(position: Int): Fragment {
        return NewsFeedFragment().apply {
            // Each page gets its own component, built with its tab's category c.
            CatedFeedControl.builder().catedFeedModule(AppModule(cates[position].c, activityProvider)).build().inject(this)
        }
    }
}
