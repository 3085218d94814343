/*
 * Fills an embedded ad slot inside a news view. It finds the host activity, wraps the container as
 * the ad target and loads the "lock_news" placement into it. The render's state is observed with
 * the activity as owner, sending analytics on exposure and click. On close or error it closes the
 * caller's closeable.
 */
package com.tz.gg.zz.nfs.embed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.dn.vi.app.base.app.UI
import com.tz.gg.appproxy.AdFiller
import com.tz.gg.appproxy.AppAds
import com.tz.gg.pipe.R
import com.tz.gg.zz.adsmodule.FullStateObserver
import com.dravarex.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable
import unnamed.AdContainer
import unnamed.AnalyticsDispatcher.INSTANCE as AnalyticsDispatcher
import unnamed.AppLogHolder
import unnamed.observeForeverSafe
import unnamed.ofActivity
import unnamed.SourceRouter as AdTemplateSelector

class EmbedAdFetcher : EmbedAdDisplayAdapter.Fetcher {

    override fun fetchAd(
        container: ViewGroup,
        adCloseable: Closeable?,
        adType: EmbedAdDisplayAdapter.EmbedAdType
    ) {
        // The activity is both the load context and the observation owner, so a container outside
        // a ComponentActivity is skipped and its context class is logged.
        val activity = ofActivity(container.context) as? ComponentActivity
        if (activity == null) {
            AppLogHolder.log.w("embed host not in a activity. ${container.context?.javaClass?.name}")
            return
        }
        // Only inner embeds get side padding; other types fill the container edge to edge.
        if (adType == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            container.setPadding(UI.viewPadding, 0, UI.viewPadding, 0)
        }
        val ad = AdContainer(container)
        // Tagging the container keeps its AdContainer reachable from the view under the item
        // container id.
        container.setTag(R.id.itemContainer, ad)
        val selector = AdTemplateSelector()
        val loader = AdFiller.RequestOption(
            ad,
            activity,
            100,
            selector
        )
        AppAds.loadInto("lock_news", activity, loader) { render ->
            render.liveState.observeForeverSafe(activity, object : FullStateObserver() {

                override fun onExposed() {
                    AppLogHolder.log.w("embed web ad exposed")
                    AnalyticsDispatcher.sendEvent("news_info_ad_show")
                }

                override fun onClicked() {
                    super.onClicked()
                    AnalyticsDispatcher.sendEvent("news_info_ad_click")
                }

                // Close and error both release the slot through the caller's closeable; with a
                // null closeable nothing is released.
                override fun onClosed() {
                    super.onClosed()
                    adCloseable?.close()
                }

                override fun onError() {
                    super.onError()
                    adCloseable?.close()
                }
            })
        }
    }
}
