package com.tz.gg.zz.nfs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tz.gg.appproxy.ad.AdItemEntry
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.ActivityProvider
import unnamed.Analytics
import unnamed.AppLogHolder
import unnamed.Resource

/**
 * The feed list of a news feed page: loads pages from [loader], keeps the shown list, and puts one
 * ad entry into each page loaded. The ad entry goes in only while the page is shown: a new page
 * posts its ad position to [adsInsertPosition], and [onResume] inserts it; the ad itself loads
 * when its row is shown (AdFeedRenderer). The page's ActivityProvider is taken as the factory
 * gives it, and not used.
 */
class NewsFeedViewModel(
    private val loader: NewsFeedLoader.NewsFeedApi,
    private val analyse: Analytics.AnalyseDelegate,
    @Suppress("UNUSED_PARAMETER") activityProvider: ActivityProvider
) : ViewModel() {

    private val _feeds = MutableLiveData<Resource<List<Any>>>()
    val feeds: LiveData<Resource<List<Any>>> get() = _feeds

    private val _adsInsertPosition = MutableLiveData(-1)

    /** Where the ad entry of the last loaded page goes, or -1 when none waits. */
    val adsInsertPosition: LiveData<Int> get() = _adsInsertPosition

    private var items: List<Any> = emptyList()
    private var page = 0
    private var loading: Disposable? = null

    /**
     * [refresh] reloads from the first page, [append] loads the next page after the shown ones;
     * with neither, the first page is loaded only when nothing is shown yet. A call while a load
     * runs is ignored.
     */
    fun loadFeeds(refresh: Boolean = false, append: Boolean = false) {
        // A running load is never disposed here. doFinally clears it when the load ends, and only
        // then can the next call start.
        if (loading?.isDisposed == false) return
        // A call with neither flag only fills an empty page. It does not reload a page already
        // shown.
        if (!refresh && !append && items.isNotEmpty()) return
        val fromStart = refresh || items.isEmpty()
        // page is the last page that loaded. It moves only on success, so a failed append retries
        // the same page.
        val nextPage = if (fromStart) 0 else page + 1
        // Loading carries the current list, so the page keeps showing it while the load runs.
        _feeds.value = Resource.Loading(items)
        if (fromStart) analyse.onRefreshStart()
        loading = loader.loadFeeds(nextPage, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading = null }
            .subscribe({ list ->
                page = nextPage
                // Example: 20 shown and 10 new gives an ad position of 20 + 3 = 23. A new page of
                // 2 gives 20 + 2 = 22, after its last entry.
                val base = if (fromStart) emptyList() else items
                items = base + list
                _feeds.value = Resource.Success(items)
                if (fromStart) analyse.onRefreshSuccess()
                // The ad goes after the third entry of the new page.
                if (list.isNotEmpty()) _adsInsertPosition.value = base.size + minOf(3, list.size)
            }, { e ->
                AppLogHolder.log.w("load feeds page $nextPage error: ${e.message}")
                // The error keeps the shown list, so the page can still display it.
                _feeds.value = Resource.ErrorResource(e.message ?: "load feeds error", items)
            })
    }

    /** Puts the waiting ad entry into the list, now that the page is shown. */
    fun onResume() {
        val position = _adsInsertPosition.value ?: -1
        // A position past the end of the list is left waiting instead of being inserted.
        if (position < 0 || position > items.size) return
        // Cleared first, so a second onResume does not add a second ad.
        _adsInsertPosition.value = -1
        val ad = AdFeed("lock_news", AdItemEntry(), analyse)
        // Copies before inserting, so the list already posted to observers is not changed.
        items = items.toMutableList().apply { add(position, ad) }
        _feeds.value = Resource.Success(items)
        AppLogHolder.log.i("feed ad inserted at $position")
    }

    /**
     * Stops the callbacks from writing to LiveData after the page is gone.
     */
    override fun onCleared() {
        loading?.dispose()
    }
}
