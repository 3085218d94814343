/*
 * Hosts a web-based draw page in an activity and connects its callbacks to the ad and analytics
 * layers. onCreate builds a WbWebDraw and gives it a WebDrawListenerImpl that holds the activity
 * and the same WbWebDraw, so ad outcomes go back through returnAdResult. Full-screen ads go
 * through AdManager. Message ads are placed in a FrameLayout added to the WebView found under
 * webViewContainer, then filled by AppAds.loadInto. msgAdPosition and msgAdBox are the state
 * shared by openMsgAd, loadAdIntoContainer and closeAd, so closeAd only has something to remove
 * after a message ad was loaded.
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
import com.dn.vi.app.base.app.ViActivity
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apilib.manager.AdManager
import com.tz.dln.h5play.R
import com.tz.gg.appproxy.AppAds
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.pipe.R as PipeR
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.AdContainer
import com.tz.gg.appproxy.AdFiller
import unnamed.AnalyticsDispatcher
import unnamed.DrawableFactory
import unnamed.LiveDataUtil
import com.dn.vi.app.cm.log.VLog
import unnamed.ScreenUtils
import unnamed.SourceRouter
import unnamed.WindowType
import com.libVigame.draw.WbWebDraw
import unnamed.dip
import unnamed.getWindowManager

class H5DrawActivity : ViActivity() {
    /**
     * Stays null until onCreate creates it.
     */
    private var wbWebDraw: WbWebDraw? = null

    class WebDrawListenerImpl(
        h5DrawActivity: AppCompatActivity,
        val wbWebDraw: WbWebDraw
    ) : WbWebDraw.Listener {
        private val activity: AppCompatActivity = h5DrawActivity

        private val log get() = VLog.scoped("h5:draw")

        /**
         * Set by loadAdIntoContainer and cleared by closeAd, so it tracks at most one message ad
         * box at a time.
         */
        private var msgAdBox: ViewGroup? = null

        /**
         * Ad group used by the next loadAdIntoContainer call; openMsgAd sets it before placing the
         * box.
         */
        private var msgAdPosition: String = ""

        /**
         * Reports result code 1 on load or show failure and 0 when the ad closes; other statuses
         * report nothing.
         */
        override fun onOpenAd(advPosition: String?) {
            log.i("open ad [$advPosition]")
            // The type is read before showing so the callback can report it, falling back to an
            // empty string when there is no ad data.
            val advType = AdManager.getInstance().getAdData(advPosition ?: "")?.type ?: ""
            AdManager.getInstance().showAd(advPosition ?: "", activity, activity) {
                log.i("showAd it:$it")
                when (it.adStatus) {
                    AdStatus.LOAD_FAILED,
                    AdStatus.SHOW_FAILED -> wbWebDraw.returnAdResult(advType, 1, advPosition ?: "")
                    AdStatus.CLOSE -> {
                        wbWebDraw.returnAdResult(advType, 0, advPosition ?: "")
                    }
                    else -> {}
                }
            }
        }

        /**
         * With a waterfall SDK this always reports ready; otherwise it is ready only if the ad
         * config has an entry for the position, and false when the config is null.
         */
        override fun onIsAdReady(advPosition: String?): Boolean {
            log.i("is ad ready [$advPosition]")
            if (AppAds.isWaterFallSdk()) {
                return true
            }
            return AppProxy.adConfig?.find(advPosition ?: "") != null
        }

        override fun closeAd(advPosition: String?) {
            log.i("close ad [$advPosition]")

            // The field is cleared at once so a later load starts fresh; the captured box is
            // detached on the main thread, where view changes must run.
            val advContainer = msgAdBox
            msgAdBox = null
            AndroidSchedulers.mainThread().scheduleDirect {
                (advContainer?.parent as? ViewGroup)?.removeView(advContainer)
            }
        }

        override fun onDrawClose() {
            log.i("draw closed")
            activity?.finish()
        }

        override fun onEvent(eventName: String?, params: Map<String, String>?) {
            log.i("on event :$eventName, (${params?.size})")
            // Null or empty names are dropped, and null params are sent as an empty map.
            if (eventName.isNullOrEmpty()) {
                return
            }
            AnalyticsDispatcher.sendEvent(eventName, params ?: mapOf())
        }

        /**
         * show msg ad
         *  (x,y): 左上角偏移位置
         *  w,h: 广告宽和高
         */
        override fun openMsgAd(advPosition: String?, x: Int, y: Int, w: Int, h: Int) {
            log.i("open msg ad [$advPosition], ($x, $y, $w, $h)")

            // A null or empty position falls back to "game_clean".
            msgAdPosition = advPosition.takeUnless { it.isNullOrEmpty() } ?: "game_clean"
            val container = activity ?: return

            val webViewContainer: FrameLayout = container.findViewById(R.id.webViewContainer)

            var webView: View? = null
            // Only the first WebView child is used; if there is none, no ad is placed.
            for (index in 0 until webViewContainer.childCount) {
                val child = webViewContainer.getChildAt(index)
                if (child is WebView) {
                    webView = child
                    break
                }
            }

            webView?.let {
                placeMsgAd(it as WebView?, x, y, w, h)
            }
        }

        /**
         * Stores the container as msgAdBox so closeAd can detach it, tags it with its AdContainer,
         * and loads the group captured from msgAdPosition; the render state is only logged.
         */
        private fun loadAdIntoContainer(container: FrameLayout) {
            val activity = activity ?: return
            val declareGroup = msgAdPosition
            msgAdBox = container
            val adContainer = AdContainer(container)
            container.setTag(PipeR.id.itemContainer, adContainer)

            AppAds.loadInto(declareGroup, activity, AdFiller.RequestOption(adContainer, activity, WindowType.TEMPLATE, SourceRouter())) { render ->
                LiveDataUtil.observeForeverSafe(render.liveState, activity) { state ->
                    log.i("msg ad [$declareGroup] state: $state")
                }
            }
        }

        private fun placeMsgAd(webView: WebView?, x: Int, y: Int, w: Int, h: Int) {
            webView?.let {
                // An origin of (0,0) is treated as the top edge of the page: existing children are
                // cleared and no ad is placed.
                if (y == 0 && x == 0) {
                    log.w("container on page top edge. ignore!!")
                    AndroidSchedulers.mainThread().scheduleDirect {
                        it.removeAllViews()
                    }
                    return
                }

                val context = it.context

                val yOffset = y

                AndroidSchedulers.mainThread().scheduleDirect {
                    val layout = FrameLayout(context)
                    val metrics = DisplayMetrics()
                    // Real metrics include the system bars, unlike resources.displayMetrics below,
                    // so page coordinates are scaled against the app area and then mapped onto the
                    // real screen.
                    getWindowManager(context).defaultDisplay.getRealMetrics(metrics)
                    val navigationBarHeight = ScreenUtils.getNavigationBarHeight(context)
                    val screenWidth = metrics.widthPixels
                    val screenHeight = metrics.heightPixels

                    val displayMetrics: DisplayMetrics = context.resources.displayMetrics

                    val yValue = screenHeight - it.height - it.context.dip(24) - navigationBarHeight
                    val topMargin = it.context.dip(24)
                    val yScale: Float = (yOffset - it.context.dip(40)).toFloat() / displayMetrics.heightPixels
                    val xScale: Float = x.toFloat() / displayMetrics.widthPixels
                    // Example: screenHeight 2400, WebView height 2200, dip(24)=72, no navigation
                    // bar gives yValue = 2400-2200-72 = 128, so yPosition = yScale*(2400-128-72) =
                    // yScale*2200.
                    val yPosition = yScale * (screenHeight - yValue - topMargin - navigationBarHeight)
                    val xPosition = xScale * screenWidth

                    val padding = it.context.dip(10)
                    val closeHeight = it.context.dip(36)
                    val verticalPadding = padding * 2
                    // width derived from the space left below the ad position, kept at a 4:2.3 ratio
                    var matchWidth = ((screenHeight - (yValue + yPosition + topMargin) - navigationBarHeight - verticalPadding) * 4 / 2.3 - closeHeight - verticalPadding).toInt()
                    val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    if (matchWidth > screenWidth) {
                        matchWidth = screenWidth - xPosition.toInt() * 2
                    }
                    // A non-positive width keeps MATCH_PARENT.
                    if (matchWidth > 0) {
                        layoutParams.width = matchWidth
                    }
                    layout.layoutParams = layoutParams

                    // Centres the box by half the leftover width; integer division drops an odd
                    // pixel.
                    layout.translationX = (screenWidth - matchWidth) / 2 * 1.0f
                    layout.translationY = (yPosition + padding) * 1.0f

                    layout.background = DrawableFactory.create(Color.WHITE, 8f)
                    // Any earlier ad box is replaced before the new one loads.
                    it.removeAllViews()
                    it.addView(layout)
                    loadAdIntoContainer(layout)
                }
            }
        }
    }


    override fun initLayout() {

    }

    /**
     * The listener gets the same WbWebDraw instance, so ad results return to the page that asked
     * for them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wbWebDraw = WbWebDraw(this)
        wbWebDraw?.openWebDraw(this, false, WebDrawListenerImpl(this, wbWebDraw!!))
    }
}
