/*
 * Resolves ad positions to ad metadata and loads rendered ads through RxJava streams, handing each
 * result to a caller callback. The path depends on whether the waterfall SDK class is on the
 * classpath. If it is, every position gets a synthetic WaterFallMeta, and a loader component is
 * looked up through ARouter by the meta's source. If it is not, the position is resolved to a
 * session in AppProxy.adConfig, and that session does the loading. An optional interceptor
 * factory, stored in this object, lets callers offer a load to an interceptor through
 * isAdInterceptor before loading themselves.
 */
package com.tz.gg.appproxy

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.appproxy.ad.AdLoadInterceptor
import com.tz.gg.pipe.AdAgentNoFound
import com.tz.gg.pipe.AdContainer
import com.tz.gg.pipe.AdMeta
import com.tz.gg.pipe.AdsException
import com.tz.gg.zz.adsmodule.AdComponent
import com.tz.gg.zz.adsmodule.AdRender
import unnamed.AdLogHolder
import unnamed.AnalyticsDispatcher
import unnamed.EmptyAdRender
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy

object AppAds : AdFiller {

    /**
     * All constructor arguments are fixed except the position. The position is also copied into
     * positionName, which loadInto passes to EmptyAdRender when loading fails.
     */
    class WaterFallMeta(position: String) : AdMeta(7, "", "", position, "water") {
        init {
            this.positionName = position
        }
    }

    private var adLoadInterceptorFactory: AdLoadInterceptor.Factory? = null

    /**
     * Runs when the object is first accessed, so the analytics agent is set before any load.
     */
    init {
        AdLogHolder.analyse.agent = AnalyticsDispatcher.INSTANCE
    }

    // true when the waterfall ad SDK is on the classpath
    private val waterFallSdkLazy = lazy {
        val clazz: Class<*>? = try {
            Class.forName("com.vimedia.ad.common.ADRender")
        } catch (e: Exception) {
            null
        }
        clazz != null
    }

    /**
     * The lazy delegate caches the result, so the reflective lookup runs only on the first call.
     */
    fun isWaterFallSdk() = waterFallSdkLazy.value

    class MetaLoadFunction(private val context: Context) :
        Function<AdMeta, ObservableSource<out AdRender<*>>> {
        /**
         * Used with flatMap in loadSingleInto. A null from loadMetaIfFound, meaning no loader was
         * found, becomes an AdAgentNoFound error, so the stream fails instead of producing
         * nothing.
         */
        override fun apply(meta: AdMeta): ObservableSource<out AdRender<*>> {
            return loadMetaIfFound(context, meta)
                ?: Observable.error(AdAgentNoFound(1, "loader no found"))
        }
    }

    @JvmStatic
    fun getAdLoadInterceptorFactory(): AdLoadInterceptor.Factory? {
        return adLoadInterceptorFactory
    }

    @JvmStatic
    fun setAdLoadInterceptorFactory(factory: AdLoadInterceptor.Factory) {
        adLoadInterceptorFactory = factory
    }

    /**
     * Emits the current AppProxy.adConfig once, or fails with AdsException when it is null.
     */
    fun adConfigRx(): Observable<AdConfigWrap> {
        val conf = AppProxy.adConfig
        return if (conf != null) {
            Observable.just(conf)
        } else {
            Observable.error(AdsException(1, "ad config is null"))
        }
    }

    fun findApiMeta(position: String): AdMeta? {
        return AppProxy.xyxConfig?.find(position)
    }

    internal fun findLoader(meta: AdMeta): AdComponent? {
        // The route is built from meta.source, so a source of "x" navigates to "/adcomp/ads/x".
        // Any result that is not an AdComponent becomes null through the as? cast.
        return ARouter.getInstance().build("/adcomp/ads/${meta.source}").navigation() as? AdComponent
    }

    fun loadMetaIfFound(
        context: Context,
        meta: AdMeta,
    ): Observable<AdRender<*>>? {
        // A null return means no loader exists for this meta.
        val loader = findLoader(meta) ?: return null
        return loader.loadAd(context, meta)
    }

    internal fun findPositionMeta(position: String): AdMeta? {
        // In waterfall mode a new WaterFallMeta is returned without reading the config, so this
        // branch never yields null. This is what the !! in loadInto relies on.
        if (isWaterFallSdk()) {
            return WaterFallMeta(position)
        }
        return AppProxy.adConfig?.find(position).also {
            AppProxy.log.i("find meta [${position}], $it")
        }
    }

    fun isAdInterceptor(
        name: String,
        context: Context,
        container: AdContainer?,
        lifecycleOwner: LifecycleOwner?,
        notifier: AdLoadInterceptor.AdStatusNotifier,
    ): Boolean {
        // Returns false when no factory is set or the factory gives no interceptor. Otherwise the
        // interceptor's loadInto decides the result.
        return getAdLoadInterceptorFactory()?.getAdLoadInterceptor()
            ?.loadInto(
                name,
                context,
                container,
                lifecycleOwner,
                notifier,
            ) ?: false
    }

    /**
     * Wraps the container and lifecycle owner into a RequestOption and delegates to the override
     * below.
     */
    fun loadInto(
        position: String,
        context: Context,
        container: AdContainer?,
        lifecycleOwner: LifecycleOwner?,
        block: (AdRender<*>) -> Unit,
    ) {
        return loadInto(
            position,
            context,
            AdFiller.RequestOption(container, lifecycleOwner),
            block
        )
    }

    override fun loadInto(
        position: String,
        context: Context,
        reqOpt: AdFiller.RequestOption,
        block: (AdRender<*>) -> Unit,
    ) {
        if (isWaterFallSdk()) {
            // The meta is changed before loading. The template factory receives the meta itself,
            // after its adStyle is already set.
            val meta = findPositionMeta(position)!!.apply {
                this.adStyle = reqOpt.adStyle
                this.adTemplate = reqOpt.templateFactory?.apply(this)
            }
            val rx = loadMetaIfFound(context, meta)
            if (rx != null) {
                // No observeOn is applied here, so bindInto and block run on whatever thread the
                // loader emits on.
                rx.subscribeBy(
                    onError = {
                        AppProxy.log.printErrStackTrace(it, "load ad error")
                        block(
                            EmptyAdRender(
                                context,
                                meta,
                                meta.positionName,
                                "load ad error"
                            )
                        )
                    }
                ) {
                    // Binding happens before the callback, so block receives a render already
                    // attached to the container.
                    it.bindInto(reqOpt.container, reqOpt.lifecycleOwner)
                    block(it)
                }
            } else {
                // No loader was found for the meta's source, so the caller still gets a render,
                // labelled with the position name.
                block(
                    EmptyAdRender(
                        context,
                        meta,
                        meta.positionName,
                        "no load found"
                    )
                )
            }
        } else {
            // Outside waterfall mode, the session for this position does the loading. A missing
            // config or session produces an EmptyAdRender with AdSession.NO_META.
            val rx = AppProxy.adConfig?.findSession(position)
            if (rx == null) {
                block(
                    EmptyAdRender(
                        context,
                        AdSession.NO_META,
                        position,
                        ""
                    )
                )
            } else {
                rx.subscribeBy(
                    onError = {
                        AppProxy.log.printErrStackTrace(it, "load ad session error")
                        block(
                            EmptyAdRender(
                                context,
                                AdSession.NO_META,
                                position,
                                ""
                            )
                        )
                    }
                ) {
                    // Hands the same options and callback to the session's own loadInto.
                    it.loadInto(position, context, reqOpt, block)
                }
            }
        }
    }

    private fun loadSingleInto(
        position: String,
        context: Context,
        container: AdContainer?,
        lifecycleOwner: LifecycleOwner?,
        block: (AdRender<*>) -> Unit
    ) {
        // Does nothing when adConfig is null. Otherwise the meta found for the position is loaded
        // through MetaLoadFunction, then moved to the main thread before binding and calling
        // block.
        AppProxy.adConfig
            ?.findRx(position)
            ?.flatMap(MetaLoadFunction(context))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy {
                it.bindInto(container, lifecycleOwner)
                block(it)
            }
    }

}
