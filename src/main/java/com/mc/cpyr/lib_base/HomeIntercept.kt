/*
 * Opens the home page through ARouter and, when the proxy's mm config has audit set and the
 * current channel is listed, sends the user to a configured page instead. The singleton must be
 * given a Builder through init before goHomePage. Without it, goHomePage logs an error and opens
 * the main route. The Builder holds the listed channels, the target page and whether that page is
 * opened directly or inside a generic host route.
 */
package com.mc.cpyr.lib_base

import com.tz.gg.appproxy.AppProxy
import java.util.LinkedList
import com.dn.vi.app.cm.log.VLog
import com.alibaba.android.arouter.launcher.ARouter

class HomeIntercept {

    private lateinit var builder: Builder

     /**
      * True only after init has stored a Builder.
      */
     private fun checkConfigNotNull() = this::builder.isInitialized

    /**
     * Read on every access, and false when mmConfig is null.
     */
    private val hasMM
        get() = AppProxy.mmConfig?.audit == true

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HomeIntercept() }

        const val MAIN_ROUTE = "/app/main"
        private val logger
            get() = VLog.scoped("HomeIntercept")
    }


    /**
     * 跳转首页
     */
    fun goHomePage() {
        if (!checkConfigNotNull()) {
            logger.e("HomeIntercept init fail!")
            ARouter.getInstance().build(MAIN_ROUTE).navigation()
            return
        }
        val channel = AppProxy.channel
        if (hasMM) {
            if (builder.channelQueue.contains(channel)) {
                if (builder.isActivity) {
                    ARouter.getInstance().build(builder.interceptPage).navigation()
                } else {
                    // A non-activity target is passed as the "path" extra to the host route, which
                    // opens it.
                    val postcard =
                        ARouter.getInstance().build("/common/page/home")
                    postcard.withString("path", builder.interceptPage).navigation()
                }
            } else {
                ARouter.getInstance().build(MAIN_ROUTE).navigation()
            }
        } else {
            ARouter.getInstance().build(MAIN_ROUTE).navigation()
        }
    }

    fun init(builder: Builder) {
        this.builder = builder
    }

    class Builder {
        /**
         * Without withInterceptPage, a listed channel still ends up on the main route.
         */
        var interceptPage: String = MAIN_ROUTE
        var isActivity: Boolean = true
        val channelQueue: LinkedList<String> = LinkedList()
        fun addInterceptChannel(channel: String): Builder {
            channelQueue.add(channel)
            return this
        }

        fun isActivity(activity: Boolean): Builder {
            isActivity = activity
            return this
        }

        fun withInterceptPage(interceptPage: String): Builder {
            this.interceptPage = interceptPage
            return this
        }
    }
}
