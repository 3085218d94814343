package com.tz.gg.appproxy.evs

import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.tz.gg.appproxy.AppProxy
import org.json.JSONObject
import unnamed.AppComponentHolder
import unnamed.EventAgent
import unnamed.MetaDataReader

/**
 * Sends the app's events to Toutiao's analytics (AppLog, which the Toutiao news SDK leaves to
 * the app to start).
 */
class ToutiaoEventAgentDelegate : EventAgent {

    /**
     * Starts AppLog with the Toutiao app id of the manifest's meta-data "TOUTIAO_APPID" and the
     * app's channel.
     */
    fun init() {
        val app = AppComponentHolder.app
        // The ?: keeps a null from the reader out of InitConfig.
        val appId = MetaDataReader.getMetaValue(app, "TOUTIAO_APPID", "") ?: ""
        AppLog.init(app, InitConfig(appId, AppProxy.channel))
    }

    override fun sendEvent(event: String) {
        // An event without params is sent with an empty JSON object.
        AppLog.onEventV3(event, JSONObject())
    }

    override fun sendEventMap(event: String, map: Map<String, String>) {
        // JSONObject(map) copies each pair as a string property.
        AppLog.onEventV3(event, JSONObject(map))
    }

    override fun onAdShown(sid: String, adName: String, type: String) {
        // AppLog takes ad exposures as the "legacy_ad_*" events the dispatcher sends for them.
    }
}
