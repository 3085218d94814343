/*
 * Resolves deep-link paths to router strings that were registered earlier, using the shared
 * instance. Callers register key-router pairs, then dispatch a path; the callback runs once with
 * the matched router or an empty string.
 */
package com.tz.gg.kits.deeplink

import com.dn.vi.app.cm.log.VLog

class DeepLinkDispatchProxy {
    private val subscribers = HashMap<String, String>()

    @Suppress("UNUSED")
    fun dispatch(path: String, block: (String) -> Unit) {
        subscribers.keys.forEach {
            // A key matches when it appears anywhere in the path; if several keys match, the first
            // in HashMap iteration order wins.
            if (path.contains(it)) {
                val router = subscribers[it] ?: ""
                if (router.isNotEmpty()) {
                    logger.i("$path intercept suc ->$router")
                    block.invoke(router)
                } else {
                    logger.e("$path intercept fail: IDeepLink not found intercept path")
                    block.invoke("")
                }
                return
            }
        }
        logger.e("$path intercept fail: IDeepLink not found intercept path")
        block.invoke("")
    }

    @Synchronized
    @Suppress("UNUSED")
    fun register(deepLink: String, router: String): DeepLinkDispatchProxy {
        // Registering the same key again replaces its router.
        subscribers[deepLink] = router
        logger.i("register: $subscribers")
        // Returns the shared singleton rather than this, so chained calls go to instance.
        return instance
    }

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DeepLinkDispatchProxy() }
        private val logger: VLog.Logger
            get() = VLog.scoped("DeepLinkDispatchProxy")
    }
}
