/*
 * Reads the path of an incoming deep-link intent and routes it. A path with at least three
 * slash-separated segments is an ad link: its second segment must match a DeepLinkAd position, and
 * that position plus the third segment go to the splash fragment route. Shorter paths go to
 * DeepLinkDispatchProxy, and the router its callback returns is opened with isUnlock set. The
 * activity finishes on every branch, except the proxy branch when the router is empty.
 */
package com.vellafen.openlib.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.cm.log.VLog
import com.tz.gg.kits.deeplink.DeepLinkAd
import com.tz.gg.kits.deeplink.DeepLinkDispatchProxy
import unnamed.RouterContext as ActivityRouter

class DeepLinkActivity : ViActivity() {

    companion object {
        private val logger get() = VLog.scoped("DeepLinkActivity")
    }

    override fun initLayout() {
        val data = intent.data
        val path = data?.path
        if (path.isNullOrEmpty()) {
            logger.e("path error, please use right path!")
            finish()
            return
        }

        logger.i("start parse deeplink path ->$path")

        // The leading slash yields an empty first element, so "/a/b" splits into ["", "a", "b"],
        // making index 1 the ad type.
        val splitArray = path.split("/")
        if (splitArray.size >= 3) {
            logger.i("deeplink adType -> ${splitArray[1]}, secondPath -> ${splitArray[2]}")

            // An unmatched segment leaves targetAd null, and the link is dropped.
            val targetAd: DeepLinkAd? = DeepLinkAd.values().find { it.position == splitArray[1] }

            if (targetAd != null) {
                ARouter.getInstance()
                    .build("/open/fragment/splash")
                    .withString("adType", targetAd.position)
                    .withString("secondPath", splitArray[2])
                    .navigation()
                finish()

            } else {
                logger.i("error path ->$path")
                finish()

            }

        } else {
            // Paths that are not ad links are resolved to a router path by the dispatch proxy
            DeepLinkDispatchProxy.instance
                .dispatch(path) { router ->
                    if (router.isNotEmpty()) {
                        val activityRouter = ActivityRouter(this@DeepLinkActivity)
                        activityRouter.aRouter
                            .build(router).apply {
                                withBoolean("isUnlock", true)
                                // The activity finishes while the postcard is still being built,
                                // before navigation() runs.
                                this@DeepLinkActivity.finish()
                            }.navigation(activityRouter.baseContext)
                    }
                }
        }
    }
}
