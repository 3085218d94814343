/*
 * Loads an ad for one position and keeps the first render returned. loadAndCache preloads without
 * a container. show either binds the cached render into the given container or starts a load with
 * that container set on opt; in both cases the caller gets the render through its callback.
 */
package com.tz.gg.appproxy.ad

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.tz.gg.appproxy.AdFiller
import com.tz.gg.appproxy.AppAds
import com.tz.gg.pipe.AdContainer
import com.tz.gg.zz.adsmodule.AdRender
import java.util.concurrent.atomic.AtomicReference

class AdCaching(val position: String, val context: Context, val opt: AdFiller.RequestOption) {

    constructor(position: String, context: Context, owner: LifecycleOwner?) : this(position, context, AdFiller.RequestOption(null, owner))

    private val loadedRender = AtomicReference<AdRender<*>>()
    private fun load(container: AdContainer?, block: (AdRender<*>) -> Unit) {
        opt.setContainer(container)
        AppAds.loadInto(position, context, opt) {
            // Only the first render delivered is stored; if one is already cached, this result is
            // dropped and the callback is not called.
            if (loadedRender.compareAndSet(null, it)) block(it)
        }
    }

    val cachedRender
        get() = loadedRender.get()

    val loaded get() = loadedRender.get() != null

    fun loadAndCache(block: ((AdRender<*>) -> Unit)? = null) {
        val render = loadedRender.get()
        if (render != null) {
            block?.invoke(render)
            return
        }
        load(null, block ?: {})
    }

    fun show(container: AdContainer, block: (AdRender<*>) -> Unit) {
        val render = loadedRender.get()
        if (render != null) {
            block(render)
            // The callback runs before binding, and binding uses the lifecycle owner from opt.
            render.bindInto(container, opt.lifecycleOwner)
        } else {
            load(container, block)
        }
    }
}
