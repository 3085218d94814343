/*
 * Serves news feed pages from a feed server, backed by a small pool of prefetched pages, the last
 * page shown, and a JSON copy on disk. fetchFeeds fills the pool. loadFeeds takes a pooled page
 * first, else calls the network, recording each result as the last page and saving it to disk.
 * Pages 0 and 1 fall back on error to the last page, then to the disk copy, and page 0 tries the
 * disk copy before the network. The pool is seeded from disk at first use, and every pool access
 * is synchronized on the pool itself.
 */
package com.tz.gg.zz.nfs

import android.annotation.SuppressLint
import com.dn.vi.app.cm.utils.IntervalData
import com.tz.gg.appproxy.AppProxy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.AppComponentHolder
import unnamed.NewsLogs.log
import unnamed.DefaultDiskKvFactory
import unnamed.DiskKv
import unnamed.NewsCate
import unnamed.NewsItem2 as QihuNews
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

object NewsFeedLoader {

    private val KEY_DISK_FEED = "newsfeed_"
    /**
     * Category lists are held with a ten-minute interval, that is 600000 ms.
     */
    private val cateCache = IntervalData<List<NewsCate>>(TimeUnit.MINUTES.toMillis(10))
    private val server: FeedServer by lazy { createFeedServer() }

    // region preload

    private const val LIMITE = 5
    /**
     * Pages are appended with add and taken from the front with pop, so the oldest prefetched page
     * is served first.
     */
    private val feedsPool = LinkedList<List<QihuNews>>()

    private val diskFeedCache: DiskKv by lazy { DefaultDiskKvFactory(AppComponentHolder.app).createDiskKv() }

    /**
     * Only non-empty pages reach here through cacheLastFeed, so lastFeeds never has to emit an
     * empty list from it.
     */
    private val lastSuccessFeed = AtomicReference<List<QihuNews>>()

    // region disk copy and stream steps

    private val feedListType = object : TypeToken<List<QihuNews>>() {}.type

    /** Emits the feed page saved on disk (empty when none), with images and dates filled in. */
    private val readFeedFromDiskSource = ObservableOnSubscribe<List<QihuNews>> { emitter ->
        val json = diskFeedCache.get(KEY_DISK_FEED)
        // A missing or empty key gives an empty list, and so does JSON that Gson parses to null.
        val list: List<QihuNews> =
            if (json.isNullOrEmpty()) emptyList() else Gson().fromJson(json, feedListType) ?: emptyList()
        list.forEach { it.processData() }
        emitter.onNext(list)
        emitter.onComplete()
    }

    /** Saves [list] as the disk copy, replacing the one before. */
    private fun writeFeedSource(list: List<QihuNews>) = ObservableOnSubscribe<Int> { emitter ->
        diskFeedCache.put(KEY_DISK_FEED, Gson().toJson(list))
        emitter.onNext(list.size)
        emitter.onComplete()
    }

    private val writeFeedToDiskNext: (Int) -> Unit = { log.i("feeds saved to disk. [$it]") }

    /** Keeps a fetched page for a later loadFeeds, while the pool has room. */
    private val fetchFeedsNext: (List<QihuNews>) -> Unit = { list ->
        if (list.isNotEmpty()) {
            synchronized(feedsPool) {
                // The size is re-checked under the lock, so concurrent fetches cannot push the
                // pool past five pages.
                if (feedsPool.size < LIMITE) feedsPool.add(list)
            }
        }
    }

    /** On a network error: the last page shown, else the disk copy. */
    private val fallbackOnError = Function<Throwable, ObservableSource<List<QihuNews>>> { e ->
        log.i("feeds load error, falling back. [${e.message}]")
        // lastFeeds errors when nothing is cached, which hands over to the disk copy. That copy
        // may still be an empty list.
        lastFeeds.onErrorResumeNext { readFeedFromDisk() }
    }

    private val rawFeedMapper = Function<FeedResult, List<QihuNews>> { result ->
        val list = result.data?.data ?: emptyList()
        list.forEach { item -> item.processData() }
        list
    }

    // endregion

    private fun cacheLastFeed(feedList: List<QihuNews>) {
        if (feedList.isNotEmpty()) {
            val lastFeeds = lastSuccessFeed.get()
            // The compare-and-set uses the value just read, so if another thread swapped the page
            // in between, this update is dropped.
            lastSuccessFeed.compareAndSet(lastFeeds, feedList)
        }
    }

    fun readFeedFromDisk(): Observable<List<QihuNews>> {
        return Observable.create(readFeedFromDiskSource)
            .subscribeOn(Schedulers.io())
    }

    val lastFeeds: Observable<List<QihuNews>>
        get() {
            val lastFeeds = lastSuccessFeed.get()
            // It errors instead of emitting an empty list, so onErrorResumeNext moves on to the
            // next source.
            return if (lastFeeds == null || lastFeeds.isEmpty()) {
                Observable.error(RuntimeException("last feeds not available"))
            } else {
                Observable.just(lastFeeds)
            }
        }

    private fun writeFeedToDisk(list: List<QihuNews>) {
        // Empty pages are not saved, so a blank response never overwrites a good disk copy.
        if (list.isEmpty()) return
        val observable = Observable
            .create(writeFeedSource(list))
            .subscribeOn(Schedulers.io())
        // Fire-and-forget: the subscription is not kept, and a write error has no handler.
        observable.subscribeBy(onNext = writeFeedToDiskNext)
    }

    fun loadFeeds(page: Int): Observable<List<QihuNews>> {
        val preLoad: List<QihuNews>?
        synchronized(feedsPool) {
            preLoad = if (feedsPool.isEmpty()) {
                null
            } else {
                // pop throws on an empty list, and runCatching turns that into null.
                kotlin.runCatching { feedsPool.pop() }.getOrNull()
            }
        }

        // A pooled page skips both the network and the disk. It becomes the last page but is not
        // written to disk again.
        if (!preLoad.isNullOrEmpty()) {
            log.i("feedLoader preload fetched")
            cacheLastFeed(preLoad)
            return Observable.just(preLoad)
        }

        var observable = loadingObserver.doOnNext {
            cacheLastFeed(it)
            writeFeedToDisk(it)
        }
        // Only pages 0 and 1 get the fallback, so errors on later pages reach the subscriber.
        if (page <= 1) {
            observable = observable.onErrorResumeNext(fallbackOnError)
        }
        // With 20 items on disk, page 0 emits them without a request. With none, it goes to the
        // network, falling back to the last page and then the disk copy.
        if (page == 0) {
            // prefer the disk copy on the first page, go to the network when it is empty
            return readFeedFromDisk()
                .onErrorReturn { emptyList() }
                .flatMap {
                    if (it.isNotEmpty()) {
                        Observable.just(it)
                    } else {
                        observable
                    }
                }
        }
        return observable
    }

    fun loadFeedsWithTab(tabCate: String): Observable<List<QihuNews>> {
        val lsn = AppProxy.lsn
        val appVersion = AppProxy.appVersion
        val appId = AppProxy.appId
        // These results are processed but neither pooled, remembered as last page, nor saved to
        // disk.
        return server.getFeedsWithCate(lsn, appVersion, tabCate, pid, cha, appId)
            .map(rawFeedMapper)
    }

    @SuppressLint("CheckResult")
    fun fetchFeeds() {
        synchronized(feedsPool) {
            if (feedsPool.size >= LIMITE) return
        }
        // Errors are swallowed, so a failed prefetch just leaves the pool as it was.
        loadingObserver
            .subscribeBy(
                onError = {},
                onNext = fetchFeedsNext
            )
    }

    val pid: String
        get() {
            return AppProxy.projectId
        }

    val cha: String
        get() {
            val channel = AppProxy.channel
            return channel ?: ""
        }

    /**
     * Each read builds a fresh request, so every subscriber triggers its own network call.
     */
    val loadingObserver: Observable<List<QihuNews>>
        get() {
            val lsn = AppProxy.lsn
            val appVersion = AppProxy.appVersion
            val appId = AppProxy.appId
            return server.getFeeds(lsn.toString(), appVersion, pid, cha, appId)
                .map { result ->
                    val list = result.data?.data ?: emptyList()
                    list.forEach { item -> item.processData() }
                    list
                }
        }

    fun loadCateList(): Observable<List<NewsCate>> {
        val lsn = AppProxy.lsn
        val appVersion = AppProxy.appVersion
        val appId = AppProxy.appId
        // On a cache hit, the return inside run exits loadCateList with the cached list. Otherwise
        // the server is asked, and null data becomes an empty list.
        return cateCache.get()?.run {
            return Observable.just(this)
        } ?: server.getNewsCatas(lsn, appVersion, pid, cha, appId)
            .map { it.data ?: emptyList() }
    }

    /**
     * Runs once when the object is first touched. The disk read is asynchronous on the io
     * scheduler.
     */
    init {
        // load disk cache at init stage
        readFeedFromDisk().subscribeBy(
            onNext = {
                if (it.isNotEmpty()) {
                    log.i("prepare feeds from disk. [${it.size}]")
                    synchronized(feedsPool) { feedsPool.add(it) }
                }
            },
            onError = {
                log.i("prepare feeds from disk. [${it.message}]")
            }
        )
    }

    interface NewsFeedApi {

        fun loadFeeds(page: Int, errorBehaviour: Int): Observable<List<NewsFeed>>

        fun loadCateList(): Observable<List<NewsCate>>
    }
}
