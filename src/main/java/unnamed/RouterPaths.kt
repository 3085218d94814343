/*
 * Central registry of ARouter paths for pages and services, with a helper to join path segments
 * and one to fetch a service by path. Pages and services are looked up by these strings, so a
 * changed value breaks every route that uses it. getSrv builds the path, navigates without a
 * context and casts the result, giving null when the navigation result is null or the cast fails.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 路由地址
 */
object RouterPaths {
    const val SEPARATOR = "/"

    /**
     * 组装路由地址
     */
    fun joinPath(vararg paths: String): String {
        if (paths.isEmpty()) return ""
        val sb = StringBuilder()
        for (path in paths) {
            // Empty segments are skipped and one trailing slash is cut from longer segments, with
            // no separator inserted: joinPath("/a/", "/b") gives "/a/b", joinPath("a", "b") gives
            // "ab", and a lone "/" stays as is.
            if (path.isEmpty()) continue
            if (path.endsWith(SEPARATOR) && path.length > 1) {
                sb.append(path.subSequence(0, path.length - 1))
            } else {
                sb.append(path)
            }
        }
        return sb.toString()
    }

    /**
     * 获取 Service
     */
    fun <T> getSrv(router: String): T? {
        return ARouter.getInstance().build(router).navigation() as? T
    }

    @JvmField
    val PAGE_WEB = "/pipe/page/web"

    //运行中断webview路由
    @JvmField
    val SRV_WEBVIEW_INTERRUPT = "/pipeext/web/interrupt"

    @JvmField
    val PAGE_CONTAINER = "/base/page/container"

    @JvmField
    val PAGE_FULLSCREEN_CONTAINER = "/app/page/fullscreen/container"

    const val EXPORT_SDK_AD = "/export/sdk/ad"
    const val EXPORT_SDK_D = "/export/sdk/d"

    const val SRV_H5PLAY = "/h5/play"
    const val SRV_DOWNLOADER = "/extsrv/downloader"
    /*
    * 锁屏
    * */
    const val SRV_LOCKSCREEN = "/locks/locker"

    //友盟服务回调接口
    const val SRV_ANALYSE_UMENG = "/analyseum/umeng"

    // 字节跳动服务回调接口
    const val SRV_ANALYSE_TOUTIAO = "/analysett/toutiao"

    // 头条新闻
    const val SRV_TOUTIAO_NEWS = "/toutiaonews/news"

    // Gdt
    const val SRV_ANALYSE_GDT = "/analysegdt/gdt"

    // 热云
    const val SRV_ANALYSE_REYUN = "/analysery/reyun"

    // 快手视频
    const val SRV_KUAISHOU = "/kuaishouv/video"
}
