package com.tz.gg.appproxy.evs

import com.umeng.analytics.MobclickAgent
import unnamed.AppComponentHolder
import unnamed.EventAgent

/**
 * Sends the app's events to Umeng analytics.
 */
class UmengEventAgentDelegate : EventAgent {

    override fun sendEvent(event: String) {
        // Uses the application context from AppComponentHolder, so no activity is needed.
        MobclickAgent.onEvent(AppComponentHolder.app, event)
    }

    override fun sendEventMap(event: String, map: Map<String, String>) {
        // The map's pairs go along as the event's attributes.
        MobclickAgent.onEvent(AppComponentHolder.app, event, map)
    }

    override fun onAdShown(sid: String, adName: String, type: String) {
        // Umeng takes ad exposures as the "legacy_ad_*" events the dispatcher sends for them.
    }
}
