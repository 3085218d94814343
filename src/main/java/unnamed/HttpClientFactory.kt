package unnamed

import com.dn.vi.app.cm.log.VLog
import com.tz.gg.appproxy.AppProxy
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** Builds the OkHttp clients the app's Retrofit services use. */
object HttpClientFactory {

    /**
     * Read on each use instead of being stored in a field, so every log line goes through
     * VLog.scoped("http").
     */
    private val log: VLog.Logger
        get() = VLog.scoped("http")

    /**
     * A client with 15 s timeouts. [usePostHeader] adds the app's ids (appid, pid, channel) as
     * headers of every POST; [useCommonLog] logs each request and its answer code.
     */
    fun createClient(useCommonLog: Boolean, usePostHeader: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
        // The header interceptor is added before the log one. OkHttp runs application interceptors
        // in the order they were added, so the log interceptor sees the request with the headers
        // already on it.
        if (usePostHeader) {
            builder.addInterceptor { chain ->
                val request = chain.request()
                // Only POST requests get the id headers. header() replaces any value of the same
                // name that the request already carries.
                if (request.method == "POST") {
                    chain.proceed(
                        request.newBuilder()
                            .header("appid", AppProxy.appId)
                            .header("pid", AppProxy.projectId)
                            .header("channel", AppProxy.channel)
                            .build()
                    )
                } else {
                    chain.proceed(request)
                }
            }
        }
        if (useCommonLog) {
            builder.addInterceptor { chain ->
                val request = chain.request()
                // The time is taken around proceed, so the logged milliseconds cover the network
                // call and any interceptor added after this one.
                val start = System.currentTimeMillis()
                log.d("--> ${request.method} ${request.url}")
                val response = chain.proceed(request)
                log.d("<-- ${response.code} ${request.url} (${System.currentTimeMillis() - start}ms)")
                // The response body is never read here, so the caller still gets it whole.
                response
            }
        }
        return builder.build()
    }
}
