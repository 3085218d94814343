/*
 * Gates an ad request on two display policies, then hands the caller one long-lived delegate
 * render whose real content is filled in asynchronously. loadInto checks the delay and limit
 * policies together on the main thread. When both pass, innerLoadInto creates the delegate once,
 * applies the request options and binds the container. It then registers an exposure observer,
 * runs ActualRenderLoader and passes the delegate to the caller. The loader picks an agent's meta,
 * loads it and swaps the resulting render into the delegate. Any failure makes the delegate call
 * the loader again for the next agent, until its peek limit is reached. The lateinit delegate is
 * shared state and must be set before the loader runs.
 */
package com.tz.gg.appproxy

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tz.gg.core.data.IADConfig
import com.tz.gg.pipe.AdAgentNoFound
import com.tz.gg.pipe.AdContainer
import com.tz.gg.pipe.AdMeta
import com.tz.gg.pipe.AdsException
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.EmptyAdRender
import unnamed.LiveDataUtil
import unnamed.WindowType

/**
 * 广告代理加载器，类似子进程。
 * <p>
 * 功能：
 * 1. 根据规则来过滤广告，即select
 * 2. 建立会话，即预加载代理广告→实际广告
 *
 */
class AdSession(
    private val adConfigWrap: AdConfigWrap,
    private val adp: IADConfig.IADPosition,
    private val limitCount: Int
) : AdFiller {
    /**
     * Placeholder meta, used for the delegate before it holds a render and for the empty render
     * given out when a policy blocks display.
     */
    companion object {
        val NO_META = AdMeta.NO_META
    }

    /**
     * Both policies are built from the position config; recordExposedState feeds them after each
     * real exposure, and loadInto reads them.
     */
    private val delay = DelayPolicy(adp)
    private val limit = LimitPolicy(adp)
    /**
     * Created lazily on the first select; each peek asks it for the next agent tag to try.
     */
    private val agentPeek by lazy { adConfigWrap.createAgentPeek(adp) }
    /**
     * Set only on the first innerLoadInto and reused for the whole session; renderLoader reads it,
     * so the loader must not run before that call.
     */
    private lateinit var delegate: AdRenderDelegate
    private val renderLoader by lazy { ActualRenderLoader() }

    /**
     * Serves as the delegate's error consumer, so every retry re-enters accept; the argument
     * passed in is ignored.
     */
    inner class ActualRenderLoader : Consumer<Any> {
        private val context: Context get() = delegate.context

        /**
         * An AdsException logs only its message, anything else logs a stack trace; both then ask
         * the delegate for another peek, which is bounded by the delegate's peek count.
         */
        private fun preloadError(e: Exception) {
            if (e is AdsException) {
                AppProxy.log.w(e.message)
            } else {
                AppProxy.log.printErrStackTrace(e, "ad session perload error.")
            }
            // 失败则尝试重试
            delegate.performNextPeek(null)
        }

        /**
         * Worked case with the default peekLimit of 5: repeated failures raise peekCount to 5,
         * then the sixth retry computes count 6 > 5 and emits ERROR instead of loading again.
         */
        override fun accept(any: Any?) {
            val m = select()
            if (null == m) {
                preloadError(AdAgentNoFound(1, "ad session meta no found. ${delegate.aid}"))
                return
            }
            // 设置广告类型
            m.adStyle = delegate.reqOptAdStyle
            // 如果为模板广告，则需要特殊处理
            if (m.adStyle == WindowType.TEMPLATE) {
                try {
                    // A failing template factory is only logged, and loading continues with the
                    // meta as it stands.
                    m.adTemplate = delegate.adTemplate?.apply(m)
                } catch (e: Exception) {
                    AppProxy.log.printErrStackTrace(e, "get ad template error")
                }
            }
            val loader = AppAds.loadMetaIfFound(context, m)
            if (null == loader) {
                preloadError(AdAgentNoFound(2, "ad session loader no found. ${delegate.aid}"))
                return
            }
            // loader 处理好数据后回调过来
            loader.subscribeBy(onError = {
                preloadError(it as? Exception ?: Exception(it))
            }) {
                // On success the loaded render replaces the delegate's current one; a
                // non-Exception throwable on the error path is wrapped first.
                delegate.changeRender(it)
            }
        }
    }

    /**
     * Returns null when the config has no meta for the peeked agent tag, which accept treats as a
     * failed attempt.
     */
    private fun select(): AdMeta? {
        val agentTag = agentPeek.peek()
        AppProxy.log.d("session expect use $agentTag")
        return adConfigWrap.getMetaByAgent(agentTag, adp)
    }

    /**
     * 会话管理器
     */
    class AdRenderDelegate(
        context: Context,
        adMeta: AdMeta,
        error: Consumer<Any>,
        private val peekLimit: Int = 5
    ) : AdRender<Any>(context, adMeta) {
        /**
         * Receives renderLoader from innerLoadInto; performNextPeek calls it to start the next
         * load attempt.
         */
        private val onErrorConsumer = error
        private var _render: AdRender<*>? = null
        fun getRender(): AdRender<*>? = _render
        // 请求选项
        var adTemplate: AdFiller.TemplateFactory? = null
        /**
         * Changed only by performNextPeek, which increments it on each allowed retry.
         */
        private var peekCount = 0
        var reqOptAdStyle: Int = WindowType.NORMAL
        /**
         * Set by lifecyclePolicy on ON_DESTROY; once set, performNextPeek stops starting reloads.
         */
        private val destroy = AtomicBoolean(false)

        fun changeRender(render: AdRender<*>) {
            switchRender(render)
        }

        /**
         * 监听ad状态的变化
         */
        private val renderStatusObserver = object : Observer<AdStatus> {
            // Latches once any inner render reaches EXPOSED or later; after that, errors are
            // reported but no new agent is tried.
            var exposed = false
            override fun onChanged(t: AdStatus?) {
                t ?: return
                val status = t.state
                if (status.isAtLeast(AdState.EXPOSED)) {
                    if (!exposed) {
                        exposed = true
                    }
                }
                // Every known state is forwarded, but the delegate's dispatchStatus drops any
                // state not strictly above the recorded one.
                when (status) {
                    AdState.ERROR -> {
                        // 用户这里能捕获到错误
                        dispatchStatus(wrapStatus(status))
                        // An error before exposure retries with the failing ad as the tag.
                        if (!exposed) {
                            // 如果发生异常则会触发这里，此时应该报错出去，然后重新加载广告
                            notifyRenderError(t)
                        } else {
                            AppProxy.log.i("ad session exposed. ignore peek new on error . c: $peekCount")
                        }
                    }
                    AdState.INITIALIZED -> dispatchStatus(wrapStatus(status))
                    AdState.PREPARE -> dispatchStatus(wrapStatus(status))
                    AdState.LOADED -> dispatchStatus(wrapStatus(status))
                    AdState.ATTACH -> dispatchStatus(wrapStatus(status))
                    AdState.EXPOSED -> dispatchStatus(wrapStatus(status))
                    AdState.CLICKED -> dispatchStatus(wrapStatus(status))
                    AdState.CLOSED -> dispatchStatus(wrapStatus(status))
                    else -> {}
                }
            }
        }

        /**
         * 在render不为null时有效
         */
        private fun bindWithContainers(render: AdRender<*>) {
            render.bindInto(container, lifecycleOwner)
        }

        private fun notifyRenderError(t: AdStatus) {
            performNextPeek(t.ad)
        }

        private fun switchRender(newRender: AdRender<*>) {
            // The inequality check keeps a render passed twice from re-registering observers or
            // being rebound.
            if (_render != newRender) {
                val old = _render
                _render = newRender
                onRenderChanged(newRender, old)
            }
        }

        override fun dispatchStatus(status: AdStatus) {
            // Example: if the recorded state is LOADED, an incoming PREPARE or a second LOADED is
            // dropped, while ATTACH passes through.
            if (status.state > this.gearStatus.state) {
                super.dispatchStatus(status)
            }
        }

        override fun bindInto(container: AdContainer?, lifecycleOwner: LifecycleOwner?) {
            val old = this.container
            super.bindInto(container, lifecycleOwner)
            // The current inner render is rebound only when the container object actually changes.
            if (old != container) {
                _render?.run { bindWithContainers(this) }
            }
            // With no data yet, the delegate's own handleLoadedAd is called; it forwards to the
            // inner render's stored data, if any.
            if (null == adData.get()) {
                handleLoadedAd(this) // 给一个默认对象，以驱动数据加载状态
            }
            // Removing before adding keeps repeated bindInto calls with the same owner from
            // registering the observer twice.
            lifecycleOwner?.lifecycle?.run {
                removeObserver(lifecyclePolicy)
                addObserver(lifecyclePolicy)
            }
        }

        private var gearStatus = wrapStatus(state = AdState.INITIALIZED)
        /**
         * Moves the status observer from the old render to the new one with observeForever, since
         * no owner is held for it, then binds the new render into the current container.
         */
        protected fun onRenderChanged(newRender: AdRender<*>?, old: AdRender<*>?) {
            old?.run {
                liveStatus?.removeObserver(renderStatusObserver)
            }
            newRender?.run {
                liveStatus?.observeForever(renderStatusObserver)
            }
            newRender?.run { bindWithContainers(this) }
        }

        /**
         * isAtLeast lets an equal state replace the stored status, so the newest object for the
         * highest state is kept.
         */
        override fun onStatusChanged(status: AdStatus) {
            // renderStatusObserver通过其固化state状态，这里不通知，这里只做record
            if (status.state.isAtLeast(gearStatus.state)) {
                gearStatus = status
            }
        }

        fun performNextPeek(objTag: Any?) {
            val count = peekCount.plus(1)
            // A peekLimit of zero or less disables the cap; when exceeded, super.dispatchStatus
            // sends ERROR without the gearStatus filter.
            if (peekLimit > 0 && count > peekLimit) {
                AppProxy.log.w("ad session peek count out of range. c: $count, l: $peekLimit")
                super.dispatchStatus(wrapStatus(state = AdState.ERROR))
                return
            }
            // A destroyed session returns without raising peekCount.
            if (destroy.get()) {
                AppProxy.log.i("ad session destroyed. ignore next load")
                return
            }
            peekCount = count
            onErrorConsumer.accept(objTag)
        }

        private val lifecyclePolicy = object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        destroy.compareAndSet(false, true)
                    }
                    else -> {}
                }
            }
        }

        /**
         * Before any render arrives, these yield NO_META and "delegate:null".
         */
        override val adMeta: AdMeta
            get() = _render?.adMeta ?: NO_META

        override val aid: String
            get() = "delegate:${_render?.aid}"

        /**
         * Does nothing on the first request, because no inner render exists yet.
         */
        override fun loadData() {
            _render?.loadData()
        }

        /**
         * The argument is ignored; the inner render's own stored data is re-handled.
         */
        override fun handleLoadedAd(adData: Any) {
            val render = _render as? AdRender<Any>
            render?.adData?.get()?.run { render.handleLoadedAd(this) }
        }

        /**
         * The delegate draws no view itself; visible content comes from the inner render bound to
         * the container.
         */
        override fun renderAdUI(ad: Any): View? = null
    }

    /**
     * Stamps the display time and counts one display, and both later decide the next shouldDisplay
     * results.
     */
    private fun recordExposedState() {
        delay.setDisplayTime(System.currentTimeMillis())
        limit.incrementDisplayTimes()
        AppProxy.log.i("ad session [${delegate.aid}] state saved.")
    }

    fun loadInto(
        position: String,
        context: Context,
        container: AdContainer?,
        lifecycleOwner: LifecycleOwner?,
        block: (AdRender<*>) -> Unit
    ) {
        // Wraps the container and owner into a RequestOption with its other fields left at their
        // defaults.
        loadInto(
            position,
            context,
            AdFiller.RequestOption(
                container = container,
                lifecycleOwner = lifecycleOwner
            ),
            block
        )
    }

    override fun loadInto(
        position: String,
        context: Context,
        reqOpt: AdFiller.RequestOption,
        block: (AdRender<*>) -> Unit
    ) {
        // Both policy singles must succeed and both must be true. Example: delay true and limit
        // false yields false, so the caller gets an EmptyAdRender.
        val compose = Single.zip(
            // 时间间隔策略
            delay.shouldDisplay(),
            // 展示次数限制策略
            limit.shouldDisplay(),
        ) { l, r ->
            // 是否满足展示条件
            val shouldDisplay = l && r
            if (!shouldDisplay) {
                AppProxy.log.i("the 'delay' or 'limits' has not yet. [$position] d: $l, l: $r")
            }
            shouldDisplay
        }.observeOn(AndroidSchedulers.mainThread())
        compose.subscribeBy(onSuccess = {
            if (it) {
                innerLoadInto(position, context, reqOpt, block)
            } else {
                val msg = "the policy not yet. [$position]"
                AppProxy.log.i(msg)
                // The caller still receives a render, one that carries the reason it was blocked.
                block(EmptyAdRender(context, NO_META, position, msg))
            }
        })
    }

    private fun innerLoadInto(
        position: String,
        context: Context,
        reqOpt: AdFiller.RequestOption,
        block: (AdRender<*>) -> Unit
    ) {
        // Later calls keep the first call's context, because the delegate is never recreated.
        if (!this::delegate.isInitialized) {
            // 以delegate的生命周期为准，在会话期内必须保持不变
            delegate = AdRenderDelegate(
                context = context,
                adMeta = NO_META,
                error = renderLoader
            )
        }

        // 请求选项设置到代理管理器吧
        delegate.reqOptAdStyle = reqOpt.adStyle
        delegate.adTemplate = reqOpt.templateFactory
        // On the first call this is a no-op; on later calls it reloads the existing inner render
        // before rebinding.
        delegate.loadData()
        val lifecycleOwner = reqOpt.lifecycleOwner
        // 容器绑定
        delegate.bindInto(reqOpt.container, lifecycleOwner)
        // LiveData replays its current value to a new observer; the identity check skips that
        // replay so an earlier exposure is not counted again.
        val replayedStatus = delegate.liveStatus.value
        val renderStatusObserver = object : Observer<AdStatus> {
            override fun onChanged(t: AdStatus?) {
                t ?: return
                // 注册时回放的旧状态不计入
                if (t === replayedStatus) return
                // The first EXPOSED-or-later state records one display and removes the observer,
                // so each request counts at most once.
                if (t.state.isAtLeast(AdState.EXPOSED)) {
                    // 在事件第一次触发曝光时候，表示真正展示了，记录次数等信息
                    recordExposedState()
                    // 每次请求监听次数，只能记录一次
                    delegate.liveStatus.removeObserver(this)
                }
            }
        }
        // With an owner the observer is tied to its lifecycle, otherwise it lives until exposure.
        // The loader then runs synchronously and the delegate is returned at once, while the real
        // render attaches later.
        if (null != lifecycleOwner) {
            LiveDataUtil.observeForeverSafe(
                delegate.liveStatus, lifecycleOwner, renderStatusObserver
            )
        } else {
            delegate.liveStatus.observeForever(renderStatusObserver)
        }
        // 手动执行一次
        renderLoader.accept(null)
        // 给出一个virtual render
        block(delegate)
    }
}
