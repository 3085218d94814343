/*
 * Shows a pull-to-refresh list of news feed and ad items, pages more items in as the user scrolls,
 * and opens an item when it is tapped. The analytics delegate and view model factory are injected
 * by a component built in the static factory methods, or in onCreate if they were never set. The
 * view model is created lazily from that factory, so it must not be touched before injection.
 * onActivityCreated wires the adapter, scroll listener and observers, then asks for the first
 * load; the view model's feeds LiveData then drives the list contents and the refresh spinner.
 */
package com.tz.gg.zz.nfs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dn.vi.app.base.adapter.MultiTypeDiffAdapter
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.base.app.toActivityProvider
import com.tz.gg.zz.nfs.databinding.NfIncNewsFeedListBinding
import com.tz.gg.zz.nfs.detail.NewsFeedHelper
import com.tz.gg.zz.nfs.types.FeedRegister
import javax.inject.Inject
import unnamed.ActivityProvider
import unnamed.AdFeedRenderer
import unnamed.AppLogHolder
import unnamed.AppModule
import com.tz.gg.zz.nfs.NewsFeed as BasePost
import unnamed.CatedFeedControl
import unnamed.FeatureScope
import unnamed.FeedClickListener
import unnamed.FeedOpener
import unnamed.LockControl
import unnamed.LockScreenFeedModule
import unnamed.Analytics

class NewsFeedFragment : DatabindingFragment<NfIncNewsFeedListBinding>(), FeedOpener {
    /**
     * Set by the factory methods; when null, openFeedContent falls back to NewsFeedHelper.
     */
    internal var feedOpener: FeedOpener? = null

    @Inject
    lateinit var analyse: Analytics.AnalyseDelegate

    @Inject
    lateinit var vmFactory: NewsViewModelFactory
    /**
     * Lazy so vmFactory is read on first use; reading the lateinit factory before injection throws
     * UninitializedPropertyAccessException.
     */
    private val vm by lazy { ViewModelProvider(this, vmFactory)[NewsFeedViewModel::class.java] }

    @SuppressLint("FragmentLiveDataObserve")
    private fun bindingData() {
        val adapter = MultiTypeDiffAdapter()
        binding.pullToRefresh.run {
            // A swipe passes true as the first argument, the same call the initial load makes in
            // onActivityCreated.
            setOnRefreshListener { vm.loadFeeds(true) }
            setColorSchemeColors(
                ContextCompat.getColor(context, R.color.primaryColor)
            )
        }
        val clickListener = object : FeedClickListener {
            override fun onFeedClicked(feed: BasePost, view: View?) {
                openFeedContent(feed, view)
            }
        }
        // Ad items are registered first, then FeedRegister adds its own item types and the shared
        // click listener to the same adapter.
        adapter.register(AdFeed::class, AdFeedRenderer())
        FeedRegister().register(adapter, clickListener)
        binding.feedList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // toInt is needed because the hex literal exceeds Int.MAX_VALUE and is typed as
                // Long.
                setDrawable(DividerColorDrawable(0xfff2f2f2.toInt()))
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // request more feeds when scrolling down close to the end of the list
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = layoutManager
                    // Only downward scrolls can trigger paging.
                    if (dy > 0) {
                        if (layoutManager is LinearLayoutManager) {
                            val last = layoutManager.findLastCompletelyVisibleItemPosition()
                            val size = adapter.itemCount
                            // With 20 items the threshold is 14, so paging starts once position 15
                            // is fully visible; this check runs on every qualifying scroll event.
                            if (last > size - 6) {
                                vm.loadFeeds(append = true)
                            }
                        }
                    }
                }
            })
        }
        // The fragment itself is the lifecycle owner here, not the view lifecycle, hence the
        // suppressed lint.
        vm.feeds.observe(this) {
            binding.run {
                pullToRefresh.run {
                    if (it.isSuccess()) {
                        adapter.submitList(it.data)
                        isRefreshing = false
                        AppLogHolder.log.i("newsFeed loadFeeds done")
                    } else if (it.isLoading()) {
                        // The spinner shows only for an empty list, so appended pages load without
                        // covering existing items.
                        if (adapter.isEmpty()) {
                            isRefreshing = true
                        }
                    } else if (it.isError()) {
                        // The error view is used only when there is nothing to show; either way
                        // the spinner is stopped.
                        if (adapter.isEmpty()) {
                            error()
                        }
                        isRefreshing = false
                        AppLogHolder.log.i("newsFeed loadFeeds error")
                    }
                }
            }
        }
        // Ignored while not resumed; a non-null, non-negative position makes the view model run
        // its resume handling.
        vm.adsInsertPosition.observe(this) {
            if (!isResumed) {
                return@observe
            }
            it?.run { if (this >= 0) vm.onResume() }
        }
        analyse.onCreate("")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLogHolder.log.i("newsFeed created")
        bindingData()
        // If setting the spinner throws, the load is still requested, just without the spinner.
        try {
            binding.pullToRefresh.run {
                isRefreshing = true
                vm.loadFeeds(true)
            }
        } catch (e: Exception) {
            vm.loadFeeds(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When Android recreates the fragment through its no-argument constructor, as after a
        // restore, no factory method has injected it, so the lock-screen component injects it
        // here, before vm is first used.
        if (!::analyse.isInitialized) {
            injectLockScreen(this, requireActivity().toActivityProvider())
            AppLogHolder.log.i("newsFeed not inited? may state restored!")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Calls fetchFeeds on NewsFeedLoader each time the view is torn down.
        NewsFeedLoader.fetchFeeds()
        analyse.onDestroy("")
    }

    override fun initLayout() {
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NfIncNewsFeedListBinding {
        return NfIncNewsFeedListBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        vm.onResume()
    }

    companion object {
        const val TAG = "newsFeed"

        @JvmStatic
        @Deprecated("use [FeedSenseCondition.getFeedSenseBuild().build]")
        fun newCatedInstance(cate: String, activity: Context, opener: FeedOpener? = null) = NewsFeedFragment().apply {
            // The activity argument is cast to Activity, so passing any other Context throws
            // ClassCastException.
            CatedFeedControl.builder().catedFeedModule(AppModule(cate, (activity as Activity).toActivityProvider())).build().inject(this)
            feedOpener = opener
        }

        @JvmStatic
        @Deprecated("use [FeedSenseCondition.getFeedSenseBuild().build]")
        fun newInstance(activity: Context, opener: FeedOpener?) = NewsFeedFragment().apply {
            injectLockScreen(this, (activity as Activity).toActivityProvider())
            feedOpener = opener
        }

        @JvmStatic
        @Deprecated("use [FeedSenseCondition.getFeedSenseBuild().build]")
        fun injectDefault(fragment: NewsFeedFragment, activityProvider: ActivityProvider) = injectLockScreen(fragment, activityProvider)

        @JvmStatic
        @Deprecated("use [FeedSenseCondition.getFeedSenseBuild().build]")
        private fun injectLockScreen(fragment: NewsFeedFragment, activityProvider: ActivityProvider) {
            // Fills the fragment's @Inject fields from a LockControl component built around the
            // given activity provider.
            LockControl.builder().lockScreenFeedModule(LockScreenFeedModule(activityProvider)).build().inject(fragment)
        }

    }

    override fun openFeedContent(feed: BasePost, view: View?) {
        analyse.onClickDetail()
        try {
            // A null opener throws on purpose, so that case and any exception from the opener both
            // end in the NewsFeedHelper fallback.
            return feedOpener?.openFeedContent(feed, view) ?: throw
            RuntimeException()
        } catch (thr: Exception) {
            NewsFeedHelper.newsFeedClick(requireActivity(), feed)
        }
    }

    @FeatureScope
    class NewsViewModelFactory @Inject constructor(val loader: NewsFeedLoader.NewsFeedApi, val analyse: Analytics.AnalyseDelegate, val activityProvider: ActivityProvider) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored: every request yields a NewsFeedViewModel, and the unchecked cast
         * fails only if it is used as another type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NewsFeedViewModel(loader, analyse, activityProvider) as T
        }
    }
}
