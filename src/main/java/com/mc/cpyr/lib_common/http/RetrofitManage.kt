/*
 * Lazily builds one Retrofit instance, reached through the singleton instance, and creates
 * ApiService proxies from it. The base URL is read only once, when the lazy block first runs.
 */
package com.mc.cpyr.lib_common.http

import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiService
import unnamed.HttpClientFactory
import unnamed.CashDomainHolder.INSTANCE as CashDomainHolder

/**
 * retrofit管理器
 */

class RetrofitManage {
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder().apply {
            val client = HttpClientFactory.createClient(useCommonLog = true,
                usePostHeader = false)
            baseUrl(CashDomainHolder.getCashDomain())
            client(client)
            // Rx calls from the service subscribe on the io scheduler, so requests leave the
            // caller's thread unless told otherwise.
            addCallAdapterFactory(
                RxJava3CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            // Gson maps JSON bodies to and from the ApiService types.
            addConverterFactory(GsonConverterFactory.create())
        }.build()
    }


    /**
     * Each read calls create again and returns a new proxy, so callers may keep one.
     */
    val service: ApiService get() = retrofit.create(ApiService::class.java)

    companion object {

        val instance: RetrofitManage by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitManage()
        }
    }
}
