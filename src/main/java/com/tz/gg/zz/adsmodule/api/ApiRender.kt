/*
 * Renders ads whose item is already held in the AdMeta. Loading dispatches PREPARE and then
 * LOADED, stores the item once and passes it to handleLoadedAd. The inner AdViewTrigger is shared
 * through getTrigger() as the click listener. It dispatches CLICKED and either hands known open
 * types to the XYX config's handleClick or launches this app's own launcher activity. As the
 * config's OpenListener, it then carries out downloads, deeplink or web URL opening with a
 * fallback, and market opening, which runs in a coroutine that returns to the main thread before
 * any URL fallback.
 */
package com.tz.gg.zz.adsmodule.api

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.core.AppCoreDelegate
import com.tz.gg.core.data.IXYXItem
import com.tz.gg.pipe.AdMeta
import com.tz.gg.pipe.DeeplinkTrigger
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.d.Downloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.ActivityUtils
import unnamed.AdLogHolder
import unnamed.AppCoreHolder
import unnamed.CostTimer
import kotlinx.coroutines.launch

abstract class ApiRender(context: Context, adMeta: AdMeta) : AdRender<IXYXItem>(context, adMeta) {

    /**
     * One trigger per renderer, so every view that getTrigger() is attached to shares the same
     * click timer.
     */
    private val adViewTrigger: AdViewTrigger = AdViewTrigger()

    override fun loadData() {
        // Nothing is fetched here: the item travels inside adMeta, so PREPARE is followed at once
        // by the LOADED path.
        dispatchStatus(wrapStatus(AdState.PREPARE))
        onAdLoaded(adMeta)
    }

    fun getCore(): AppCoreDelegate {
        return AppCoreHolder.core
    }

    fun getCurrentAd(): IXYXItem? {
        return this.adData.get()
    }

    /**
     * For example, open "download" gives "立即下载" and any other open value gives "查看"; with no
     * current ad the text is empty.
     */
    fun getActionText(): String {
        return getCurrentAd()?.let {
            if (it.open == "download") {
                "立即下载"
            } else {
                "查看"
            }
        } ?: ""
    }

    fun getTrigger(): AdViewTrigger {
        return adViewTrigger
    }

    fun onAdLoaded(adMeta: AdMeta) {
        dispatchStatus(wrapStatus(AdState.LOADED))
        // The cast throws if the meta's object is not an IXYXItem.
        val ad = adMeta.getObj() as IXYXItem
        // Only the first item is stored and handled, because compareAndSet needs adData to be
        // null. A repeat call still dispatches LOADED but keeps the first item.
        if (adData.compareAndSet(null, ad)) {
            handleLoadedAd(ad)
        }
    }

    inner class AdViewTrigger : View.OnClickListener, IXYXItem.OpenListener {
        private val elapse by lazy { CostTimer() }

        override fun onClick(v: View?) {
            // A click is acted on only when this timer call does not return -1, with 1000 passed
            // as the threshold.
            if (elapse.resetBeginIfCostThan(1000) != -1L) {
                dispatchStatus(wrapStatus(AdState.CLICKED))
                getCurrentAd()?.apply {
                    var openType: String? = ""
                    try {
                        // If reading the open type throws, openType stays empty and the click
                        // falls through to launching the app.
                        openType = getOpen()
                    } catch (e: Exception) {
                        AdLogHolder.apiLog.printErrStackTrace(e, "get xyx open type error")
                    }
                    // The listed open types go to the config with this trigger as its
                    // OpenListener. If getXyxConfig() returns null, the click does nothing more.
                    // Any other or empty type launches the app.
                    if (!openType.isNullOrEmpty() && internalHandleOpenKeys.contains(openType)) {
                        getCore().getXyxConfig()?.handleClick(this, this@AdViewTrigger)
                    } else {
                        onOpenApp("")
                    }
                }
            }
        }

        private val internalHandleOpenKeys by lazy {
            hashSetOf<String>().apply {
                add("download")
                add("app")
                add("open_app")
                add("draw")
                add("market")
            }
        }

        override fun onOpenDownload(url: String?) {
            if (url.isNullOrEmpty()) return
            Downloader.download(url)
        }

        /**
         * param is ignored. The MAIN/LAUNCHER query is limited to this app's package, and the
         * first match becomes the launch target.
         */
        override fun onOpenApp(param: String?) {
            val packageManager = context.packageManager
            ActivityUtils.getActivityManager(context)
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.setPackage(context.packageName)
            var componentName: ComponentName? = null
            val resolves = try {
                packageManager.getLaunchIntentForPackage(context.packageName)
                packageManager.queryIntentActivities(intent, 0)
            } catch (e: Exception) {
                AdLogHolder.apiLog.printErrStackTrace(e, "")
                null
            }
            // A null result (query threw) or an empty one means there is no entry activity, so
            // nothing is started.
            if (resolves.isNullOrEmpty()) {
                AdLogHolder.apiLog
                    .w("empty EP activity (" + context.packageName + "), maybe a Non-startable app or pm died")
                return
            }
            val resolveInfo = resolves.first()
            val info = resolveInfo.activityInfo
            if (info != null) {
                componentName = ComponentName(context.packageName, info.name)
            }
            if (componentName == null) {
                AdLogHolder.apiLog.e("app launch enter point not found.")
                return
            }
            val launchIntent = Intent(Intent.ACTION_MAIN)
            launchIntent.addCategory(Intent.CATEGORY_DEFAULT)
            launchIntent.component = componentName
            // NEW_TASK is needed because context may not be an Activity. CLEAR_TOP reuses an
            // existing instance of the entry activity.
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            try {
                context.startActivity(launchIntent)
            } catch (e: Exception) {
                AdLogHolder.apiLog.printErrStackTrace(e, "can not launch EP activity. $componentName")
            }
        }

        override fun onOpenDraw(param: String?) {
        }

        override fun onOpenMarket(param: String?) {
        }

        // Tries each package/referrer pair from params in the market; falls back to opening param.
        private suspend fun innerOpenMarketPlus(param: String?, params: String?) {
            var handled = false
            if (!params.isNullOrEmpty()) {
                val trigger = DeeplinkTrigger(DeeplinkTrigger.Config())
                try {
                    val paramsObj: JSONObject =
                        JSONObject(params.replace("'", "\""))
                    val keys: Iterator<*> = paramsObj.keys()
                    // Pairs sit in a HashMap, so the order in which packages are tried is not the
                    // JSON order.
                    val truePkgNames: MutableMap<String, String> = HashMap()
                    while (keys.hasNext()) {
                        val key: String = keys.next() as String
                        val value: String = paramsObj.getString(key)
                        truePkgNames[key] = value
                    }
                    for ((appPkgName, referWord) in truePkgNames.entries) {
                        // The loop stops at the first package for which openMarket returns true.
                        // Any parse or open exception leaves handled false.
                        val openMarketSuccess: Boolean = trigger.openMarket(appPkgName, referWord)
                        if (openMarketSuccess) {
                            handled = true
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (!handled && !param.isNullOrEmpty()) {
                // The fallback is switched to Main because onOpenUrl starts activities.
                withContext(Dispatchers.Main) { onOpenUrl(param, null) }
            }
        }

        override fun openMarketPlus(param: String?, params: String?) {
            // The coroutine runs on GlobalScope, so it is not cancelled with the renderer.
            GlobalScope.launch { innerOpenMarketPlus(param, params) }
        }

        override fun onOpenUrl(url: String?, fallbackUrl: String?) {
            if (url.isNullOrEmpty()) return
            val uri = try {
                Uri.parse(url)
            } catch (e: Exception) {
                AdLogHolder.apiLog.e("parse url error. $url")
                return
            }
            AdLogHolder.apiLog.i("open api url: $url")
            var handled = false
            if (!uri.scheme.equals("http", true) && !uri.scheme.equals("https", true)
            ) {
                val context = context
                val intent = Intent(Intent.ACTION_VIEW)
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = uri
                handled = try {
                    context.startActivity(intent)
                    true
                } catch (e: Exception) {
                    AdLogHolder.apiLog.w("no deepLink found. $url")
                    false
                }
                if (!handled && !fallbackUrl.isNullOrEmpty()) {
                    AdLogHolder.apiLog.w("retry deepLink with. $fallbackUrl")
                    onOpenUrl(fallbackUrl, null)
                    return
                }
            }
            if (!handled) {
                // ARouter opens the web page with acceptDeeplink set, tagging the content as
                // "apiAd".
                ARouter.getInstance().build("/pipe/page/web")
                    .withString("webUrl", uri.toString())
                    .withString("title", "")
                    .withString("contentKey", "apiAd")
                    .withBoolean("acceptDeeplink", true)
                    .navigation()
                AdLogHolder.apiLog.w("open url with web")
            }
        }

        override fun onOpenMiniProgram(userName: String?, path: String?) {
        }
    }
}
