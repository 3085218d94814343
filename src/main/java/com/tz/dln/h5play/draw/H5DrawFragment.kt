/*
 * Hosts a web drawing page opened through WbWebDraw and connects its callbacks to the app's ad and
 * analytics layers. onCreate builds the WbWebDraw and opens it with a listener bound to the host
 * activity. The listener checks ad readiness, shows ads through AdManager and reports each outcome
 * back with returnAdResult, forwards events to AnalyticsDispatcher, and finishes the activity when
 * drawing closes. For message ads it finds the WebView in the activity's R.id.webViewContainer,
 * places a sized box over it on the main thread and loads an ad into it. msgAdPosition and
 * msgAdBox carry state between openMsgAd, that loading step and closeAd.
 */
package com.tz.dln.h5play.draw

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.dn.vi.app.base.app.ViFragment
import com.dn.vi.app.cm.log.VLog
import com.libVigame.draw.WbWebDraw
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apilib.manager.AdManager
import com.tz.dln.h5play.R
import com.tz.gg.appproxy.AppAds
import com.tz.gg.appproxy.AppProxy

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import unnamed.AdContainer
import com.tz.gg.appproxy.AdFiller
import unnamed.AnalyticsDispatcher
import unnamed.DrawableFactory
import unnamed.LiveDataUtil
import unnamed.ScreenUtils
import unnamed.SourceRouter
import unnamed.WindowType
import unnamed.dip
import unnamed.getWindowManager

// 打开网页绘制视图
class H5DrawFragment : ViFragment() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var wbWebDraw: WbWebDraw

    override fun getLayoutRes(): Int {
        return 0
    }

    override fun initLayout() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wbWebDraw = WbWebDraw(requireContext())
        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        wbWebDraw.openWebDraw(requireActivity(), false, WebDrawListenerImpl(requireActivity() as AppCompatActivity,wbWebDraw))
    }

    class WebDrawListenerImpl(private val activity: AppCompatActivity,val wbWebDraw : WbWebDraw) : WbWebDraw.Listener {

        /**
         * A custom getter, so a scoped logger is fetched on every access rather than stored.
         */
        private val log: VLog.Logger
            get() = VLog.scoped("h5:draw")

        /**
         * Written by openMsgAd and read later, when the posted placement task reaches
         * onContainerPrepared.
         */
        private var msgAdPosition = ""

        /**
         * The box holding the current message ad; onContainerPrepared sets it and closeAd clears
         * it.
         */
        private var msgAdBox: ViewGroup? = null

        override fun onIsAdReady(position: String?): Boolean {
            log.i("is ad ready [${position}]")
            // The waterfall SDK always reports ready; otherwise a null position is looked up as
            // "", and a null config gives false.
            if (AppAds.isWaterFallSdk()) {
                return true
            }
            val config = AppProxy.adConfig
            return config?.find(position ?: "") != null
        }

        override fun onOpenAd(position: String?) {
            log.i("open ad [${position}]")
            val pid = position ?: ""
            val entity = AdManager.getInstance().getAdData(pid)
            val type = entity?.type ?: ""
            // Results go back to the page as code 1 for load or show failure and 0 on close; other
            // statuses send nothing. type is "" when AdManager has no entity for pid.
            AdManager.getInstance().showAd(pid,activity,activity){
                log.i("showAd it:" + it)
                when(it.adStatus){
                    //操作结果类型
                    AdStatus.LOAD_FAILED -> {
                        wbWebDraw.returnAdResult(type, 1, pid)
                    }
                    AdStatus.CLOSE -> {
                        wbWebDraw.returnAdResult(type, 0, pid)
                    }
                    AdStatus.SHOW_FAILED -> {
                        wbWebDraw.returnAdResult(type, 1, pid)
                    }
                    else -> {}
                }
            }
        }

        override fun closeAd(position: String?) {
            log.i("close ad [${position}]")
            // The box is captured and the field cleared before the main-thread task is posted, so
            // the task gets the box that was open at call time.
            val closingBox = msgAdBox
            msgAdBox = null
            AndroidSchedulers.mainThread().scheduleDirect(CloseAdTask(closingBox))
        }

        override fun openMsgAd(position: String?, left: Int, top: Int, width: Int, height: Int) {
            log.i("open msg ad [${position}], (${left}, ${top}, ${width}, ${height})")
            // A null or empty position falls back to "game_clean".
            msgAdPosition = if (position.isNullOrEmpty()) "game_clean" else position
            val webViewContainer = activity.findViewById<FrameLayout>(R.id.webViewContainer)
            var webView: View? = null
            // Only direct children are searched. An empty container gives the empty range 0..-1,
            // so no ad box is placed.
            loop@ for (idx in 0..(webViewContainer.childCount - 1)) {
                val child = webViewContainer.getChildAt(idx)
                if (child is WebView) {
                    webView = child
                    break@loop
                }
            }
            if (null != webView) {
                onDisplayNativeAd(webView as WebView, left, top, width, height)
            }
        }

        override fun onDrawClose() {
            log.i("draw closed")
            activity.finish()
        }

        override fun onEvent(name: String?, args: MutableMap<String, String>?) {
            log.i("on event :" + name + ", (" + args?.size + ")")
            val nonNullName = name ?: return
            if (nonNullName.isEmpty()) {
                return
            }
            val nonNullArgs = args ?: emptyMap()
            AnalyticsDispatcher.sendEvent(nonNullName, nonNullArgs)
        }


        private fun onDisplayNativeAd(webView: WebView?, left: Int, top: Int, width: Int, height: Int) {
            webView ?: return
            // Both coordinates at 0 are read as the page's top edge, and IgnoreTopEdgeTask is
            // posted instead of a box.
            if (top == 0 && left == 0) {
                log.w("container on page top edge. ignore!!")
                AndroidSchedulers.mainThread().scheduleDirect(IgnoreTopEdgeTask(webView))
                return
            }
            val context = webView.context
            val placeAdBox = Runnable {
                val adBox = FrameLayout(context)
                //获取 WindowManager
                //获取屏幕大小
                val metrics = DisplayMetrics()
                getWindowManager(context).defaultDisplay.getRealMetrics(metrics)
                val navigationBarHeight = ScreenUtils.getNavigationBarHeight(context)

                val screenWidth = metrics.widthPixels
                val screenHeight = metrics.heightPixels
                val refWidth = context.resources.displayMetrics.widthPixels
                val refHeight = context.resources.displayMetrics.heightPixels
                val webHeight = webView.height
                val deltaHeight = screenHeight - webHeight
                val bottomOffset = deltaHeight - webView.context.dip(24) - navigationBarHeight
                val bottomSafeArea = webView.context.dip(24)
                // Example: screenHeight 2000, webHeight 1900, navigation bar 100, refHeight 1900,
                // top 990, dip(n)=n. Then bottomOffset is -24, heightScale is 0.5, feedHeight is
                // 950 and iconTop is 950.
                val heightScale = (top - webView.context.dip(40)).toFloat() / refHeight
                val widthScale = left.toFloat() / refWidth
                val feedHeight = heightScale * (screenHeight - bottomOffset - bottomSafeArea-navigationBarHeight)
                val feedWidth = widthScale * screenWidth
                val margin = webView.context.dip(10)

                val iconWidth = webView.context.dip(36)
                val marginPadding = margin * 2

                val iconTop = screenHeight - (bottomOffset + feedHeight + bottomSafeArea)-navigationBarHeight
                val remainSpace = iconTop - marginPadding
                // Continuing the example: remainSpace is 930, twoLineHeight is about 1617.4, and
                // the width becomes 1561.
                val twoLineHeight = remainSpace * 4f / 2.3
                // 左右边距与图标宽度预留

                var nativeAdContainerWidth = (twoLineHeight - iconWidth - marginPadding).toInt()
                var lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // With screenWidth 1080, left 108 and refWidth 1080, feedWidth is 108. The width
                // 1561 is too wide, so it becomes 1080-216=864, keeping left's scaled margin on
                // both sides.
                if(nativeAdContainerWidth > screenWidth){
                    nativeAdContainerWidth = screenWidth - (feedWidth.toInt() * 2)
                }
                if(nativeAdContainerWidth > 0){
                    lp.width = nativeAdContainerWidth
                }

                adBox.layoutParams = lp
                // The subtraction and halving use Int division before conversion; in the example
                // translationX is 108 and translationY is 960.
                adBox.translationX = ((screenWidth - nativeAdContainerWidth)/2 * 1f)
                adBox.translationY = (feedHeight + margin) * 1f
                adBox.background = DrawableFactory.create(Color.WHITE, 8f)
                // Any earlier box is dropped first, so this path leaves only one child in the
                // WebView.
                webView.removeAllViews()
                webView.addView(adBox)
                onContainerPrepared(adBox)
            }
            AndroidSchedulers.mainThread().scheduleDirect(placeAdBox)
        }


        /**
         * Stores the box for closeAd and tags it with its AdContainer under itemContainer. It then
         * loads a TEMPLATE ad for the position current at this moment, which a newer openMsgAd may
         * already have replaced.
         */
        private fun onContainerPrepared(box: FrameLayout) {
            val hostActivity = activity
            val position = msgAdPosition
            msgAdBox = box
            val container = AdContainer(box)
            box.setTag(com.tz.gg.pipe.R.id.itemContainer, container)
            val router = SourceRouter()
            val loadConfig = AdFiller.RequestOption(container, hostActivity, WindowType.TEMPLATE, router)
            // Each delivered render's liveState is observed with a RenderStateObserver holding
            // this listener and the render.
            AppAds.loadInto(position, hostActivity, loadConfig) { render ->
                LiveDataUtil.observeForeverSafe(render.liveState, hostActivity, RenderStateObserver(this, render))
            }
        }

    }
}
