/*
 * Holds one process-wide Retrofit client for the WeChat web API, built lazily against the base
 * address chosen in the manifest; callers reach the API through instance.service.
 */
package com.mc.cpyr.wxsdk.http

import unnamed.AppComponentHolder
import unnamed.HttpClientFactory
import unnamed.MetaDataReader
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.LazyThreadSafetyMode

class WXRetrofitManager {
    /** The web API's address: the manifest's meta-data `WX_API_BASE_URL`, else WeChat's own. */
    private val wxDomain = MetaDataReader.getMetaValue(AppComponentHolder.app, "WX_API_BASE_URL", "https://api.weixin.qq.com/") ?: ""

    /**
     * Built only on first access; calls return RxJava types that subscribe on the IO scheduler,
     * and response bodies are parsed with Gson.
     */
    val service: WXApiService by lazy {
        val client = HttpClientFactory.createClient(true, false)
        Retrofit.Builder()
            .baseUrl(wxDomain)
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(WXApiService::class.java)
    }

    companion object {
        /**
         * The synchronized lazy init gives concurrent first callers the same manager.
         */
        val instance: WXRetrofitManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WXRetrofitManager()
        }
    }
}
