package com.tz.gg.appproxy

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.tz.gg.pipe.AdContainer
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdRender
import unnamed.AdTemplate
import unnamed.WindowType

/**
 * Fills an ad position into a container: the app-wide [AppAds] and each [AdSession] take a
 * position and hand the render they make to the block.
 */
interface AdFiller {

    /**
     * The render goes to the block. The option says where the render goes and which lifecycle it
     * follows.
     */
    fun loadInto(
        position: String,
        context: Context,
        reqOpt: RequestOption,
        block: (AdRender<*>) -> Unit
    )

    /**
     * How a load is asked for: where the render goes, whose lifecycle it follows, the ad style
     * (1 by default; 100 asks for a template ad) and the factory of that template.
     */
    class RequestOption(
        container: AdContainer?,
        val lifecycleOwner: LifecycleOwner?,
        var adStyle: Int = WindowType.NORMAL,
        val templateFactory: TemplateFactory? = null
    ) {
        // Private var so that only setContainer replaces it, which lets one option be reused for
        // another container.
        private var _container: AdContainer? = container

        val container: AdContainer?
            get() = _container

        /** A later load of the same option goes into [container]. */
        fun setContainer(container: AdContainer?) {
            _container = container
        }
    }

    /**
     * Makes the template a template ad (style 100) is drawn with, from the meta picked for it.
     */
    interface TemplateFactory {
        fun apply(meta: AdMeta): AdTemplate
    }
}
