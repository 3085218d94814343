package com.tz.gg.zz.nfs

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.AppComponentHolder
import unnamed.MetaDataReader
import unnamed.NewsCate
import unnamed.NewsItem2 as QihuNews

/**
 * The news feed server: feed pages (all news or one category) and the category list. Every call
 * names the app (lsn, version, project, channel, app id).
 */
interface FeedServer {

    /**
     * Both feed calls use the same path, and the category call only adds "c".
     */
    @GET("news/feeds")
    fun getFeeds(
        @Query("lsn") lsn: String,
        @Query("ver") appVersion: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Observable<FeedResult>

    @GET("news/feeds")
    fun getFeedsWithCate(
        @Query("lsn") lsn: String,
        @Query("ver") appVersion: String,
        @Query("c") cate: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Observable<FeedResult>

    @GET("news/cates")
    fun getNewsCatas(
        @Query("lsn") lsn: String,
        @Query("ver") appVersion: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Observable<CateResult>
}

/** A feed answer: an object whose "data" object holds the news list under "data". */
class FeedResult(@SerializedName("data") val data: FeedPage? = null)

/**
 * The inner page of a feed answer, as in {"data":{"data":[...]}}.
 */
class FeedPage(@SerializedName("data") val data: List<QihuNews>? = null)

/** A category answer: the category list under "data". */
class CateResult(@SerializedName("data") val data: List<NewsCate>? = null)

/** Manifest `<meta-data>` naming the news feed server's base URL (ending in "/"). */
private const val META_NEWS_BASE_URL = "NEWS_FEED_BASE_URL"

/**
 * Every call builds a new client and Retrofit instance.
 */
internal fun createFeedServer(): FeedServer {
    // Retrofit requires a base URL that ends in "/", and joins relative paths such as "news/feeds"
    // to it.
    val baseUrl = MetaDataReader.getMetaValue(AppComponentHolder.app, META_NEWS_BASE_URL, "") ?: ""
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(FeedServer::class.java)
}
