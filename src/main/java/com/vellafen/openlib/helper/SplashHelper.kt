/*
 * Decides whether each startup step (permission request, wallpaper screen, welcome agreement
 * screen) must still run and reports the outcome through a callback, either at once when the step
 * is skipped or when the shown fragment emits. Each step is gated by a timestamp kept in OpenSp,
 * where a positive value means the step already happened.
 */
package com.vellafen.openlib.helper

import androidx.fragment.app.FragmentActivity
import com.vellafen.openlib.gen.OpenSp
import com.vellafen.openlib.manager.channel.ChannelManager
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import com.vellafen.openlib.ui.welcome.WelcomeFragment
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.appproxy.config.bean.WpManufacturerCtrl
import io.reactivex.rxjava3.kotlin.subscribeBy
import unnamed.Logger
import unnamed.PermissionRequester
import unnamed.WallpaperSdkProxy

object SplashHelper {

    private const val logTag = "SplashHelper"

    fun requestPermission(
        activity: FragmentActivity,
        permissions: Array<out String>,
        block: (granted: Boolean) -> Unit
    ) {
        // Any positive stored time counts as already asked, and the callback then reports true
        // even if the earlier request was denied.
        val requestTime = OpenSp.instance.permissionRequestTime
        Logger.i(logTag, "requestPermission: time:${requestTime}")
        if (requestTime > 0) {
            Logger.i(logTag, "request: 已申请过权限, 不再申请")
            block.invoke(true)
            return
        }

        // Saved before the request starts, so a denial or an interrupted dialog still stops later
        // calls from asking again.
        OpenSp.instance.permissionRequestTime = System.currentTimeMillis()

        PermissionRequester.INSTANCE.requestPermission(
            activity, permissions
        ) {
            block.invoke(it)
        }
    }

    /**
     * 显示壁纸，如果无需显示将回调 block
     */
    fun showWallpaper(activity: FragmentActivity, block: () -> Unit) {
        val proxy = WallpaperSdkProxy.INSTANCE.sdk
        if (proxy == null) {
            block.invoke()
            return
        }
        val wallpaper = OnlineConfig.olData?.publicCtl?.wallpaper
        // A null or empty value counts as enabled; of the non-empty values only "1" enables, so
        // "0" skips the wallpaper.
        if (!wallpaper.isNullOrEmpty() && wallpaper != "1") {
            Logger.i(logTag, "showWallpaper: 壁纸未打开")
            block.invoke()
            return
        }
        val deviceOn = WpManufacturerCtrl().isDeviceOn
        Logger.i(logTag, "showWallpaper: deviceOn:${deviceOn}")
        if (!deviceOn) {
            Logger.i(logTag, "showWallpaper: 设备不支持壁纸打开")
            block.invoke()
            return
        }
        val wallpaperShowTime = OpenSp.instance.wallpaperShowTime
        Logger.i(logTag, "showWallpaper: time:${wallpaperShowTime}")
        // Zero or a negative value means not shown yet; this method only reads the time and never
        // writes it.
        if (wallpaperShowTime <= 0) {
            WallPaperFragment()
                .rxAdd(activity.supportFragmentManager, "WallPaperFragment")
                .subscribeBy(onNext = {
                    block.invoke()
                })
            return
        }
        Logger.i(logTag, "showWallpaper: 已经打开过壁纸")
        block.invoke()
    }

    fun showWelcome(
        activity: FragmentActivity,
        title: String,
        subTitle: String = "",
        block: (confirm: Boolean) -> Unit
    ) {
        // Channels without a welcome page are treated as if the user had agreed.
        if (!ChannelManager.instance.iChannel.hasWelcomePage()) {
            Logger.i(logTag, "showWelcome: 不支持欢迎页")
            block.invoke(true)
            return
        }
        val welcomeProtocolTime = OpenSp.instance.welcomeProtocolTime
        Logger.i(logTag, "showWelcome: time:${welcomeProtocolTime}")
        // The fragment emits an integer, and only 1 counts as confirmation; any other value passes
        // false.
        if (welcomeProtocolTime <= 0) {
            WelcomeFragment.newInstance(title, subTitle)
                .rxShow(activity.supportFragmentManager, "WelcomeFragment")
                .subscribeBy(onNext = {
                    block.invoke(it == 1)
                })
            return
        }
        Logger.i(logTag, "showWelcome: 已经同意过协议，直接返回")
        block.invoke(true)
    }


}
