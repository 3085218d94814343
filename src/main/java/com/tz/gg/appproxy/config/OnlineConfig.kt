package com.tz.gg.appproxy.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.cm.log.VLog
import com.dn.vi.app.repo.kv.KvLite
import com.tz.gg.appproxy.AppProxy
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.awaitSingle
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okio.ByteString.Companion.toByteString
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AppComponentHolder
import unnamed.MetaDataReader
import unnamed.OnlineConfigApi
import unnamed.RemoteConfig

/**
 * The online config: fetched from the config server (`appCfg/v14`), cached in KvLite under
 * "app:ol:param" and reused from there for an hour, then held as [olData] and published on
 * [liveConf].
 */
object OnlineConfig {

    /** KvLite key of the cached config (the JSON of the last fetched [RemoteConfig]). */
    private const val KEY_OL_PARAM = "app:ol:param"

    /** Manifest `<meta-data>` naming the config server's base URL (ending in "/"). */
    private const val META_BASE_URL = "OL_CONFIG_BASE_URL"

    /** The config in use; null until one is applied from the cache or the server. */
    @Volatile
    var olData: RemoteConfig? = null
        /**
         * Set only through applyConfig and clearOnline.
         */
        private set

    private val liveData = MutableLiveData<RemoteConfig>()

    /** Each applied config, in order (main thread). */
    val liveConf: LiveData<RemoteConfig>
        get() = liveData

    /** When the cached config was last written (0 when nothing is cached). */
    val updateTime: Single<Long>
        get() = KvLite.async.getKvRaw(KEY_OL_PARAM).map { it.updatedAt }.defaultIfEmpty(0L)

    /**
     * One client, made on first use, serves all fetches.
     */
    private val client by lazy { OkHttpClient() }

    /**
     * Applies the cached config: with [localOnly] any cached config while none is in use, never
     * fetching; otherwise a cache younger than an hour, or else (stale, bad or missing) a fetch.
     */
    fun update(localOnly: Boolean) {
        // Completes with no value when nothing is cached. With localOnly that does nothing;
        // otherwise it launches a fetch.
        val cached = KvLite.async.getKvRaw(KEY_OL_PARAM)
        if (localOnly) {
            cached.subscribeBy(onError = UpdateErrorCallback, onSuccess = LocalCacheOnlyCallback)
        } else {
            cached.subscribeBy(
                onError = UpdateErrorCallback,
                onComplete = ConfigFetchLauncher,
                onSuccess = UpdateCacheCallback
            )
        }
    }

    /** Fetches the config for this app (its ids, channel and version as the query). */
    suspend fun fetchConfig() {
        val params = listOf(
            "appid" to "${AppProxy.appId}",
            "pid" to "${AppProxy.projectId}",
            "lsn" to "${AppProxy.lsn}",
            "cha" to "${AppProxy.channel}",
            "ver" to "${AppProxy.appVersion}"
        ).joinToString("&", transform = QueryPairFormatter)
        // The whole query is sent as one base64url value of its UTF-8 bytes. Example:
        // "appid=1&pid=2" is encoded as a single string.
        fetchOnline(params.toByteArray(Charsets.UTF_8).toByteString().base64Url())
    }

    /**
     * Requests the config with [query] as the "value" parameter; a good answer is cached and
     * applied on the main thread, any failure is reported.
     */
    suspend fun fetchOnline(query: String) {
        // Any failure, including a bad base URL or a mapping error such as ApiResponseException,
        // goes to the error handler, and nothing is applied.
        val config = try {
            api().getOnlineConfig(query)
                .doOnSubscribe(OlReqNotifier)
                .map(ConfigResponseMapper)
                .doOnNext(ConfigCacheConsumer)
                .awaitSingle()
        } catch (e: Exception) {
            OlErrorHandler(e)
            return
        }
        // LiveData.value must be set on the main thread, so the result is applied there.
        withContext(Dispatchers.Main) {
            OlResultHandler(config)
        }
    }

    /** Makes [config] the one in use (main thread). */
    fun applyConfig(config: RemoteConfig) {
        olData = config
        liveData.value = config
        VLog.i("ol config applied (local: ${config.localCache})")
    }

    /** Drops the config in use. */
    fun clearOnline() {
        olData = null
    }

    /** The "params" value under [key], or "" when there is none. */
    operator fun get(key: String): String {
        // Empty when no config is in use or the key is missing.
        return olData?.params?.get(key) ?: ""
    }

    /** The "params" value under [key] as an int, or [default] when missing or not a number. */
    fun getInt(key: String, default: Int): Int {
        return get(key).toIntOrNull() ?: default
    }

    private fun api(): OnlineConfigApi {
        val baseUrl = MetaDataReader.getMetaValue(AppComponentHolder.app, META_BASE_URL, "") ?: ""
        // A new Retrofit is built on each call; only the OkHttp client is shared. Retrofit rejects
        // a base URL that is empty or does not end in "/". Requests subscribe on the io scheduler.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(OnlineConfigApi::class.java)
    }
}
