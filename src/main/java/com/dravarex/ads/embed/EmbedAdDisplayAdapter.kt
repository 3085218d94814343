package com.dravarex.ads.embed

import android.view.ViewGroup
import java.io.Closeable

/**
 * Ads embedded in a news detail page: the [Fetcher] fills a container the page made for an ad.
 */
class EmbedAdDisplayAdapter {

    /**
     * Passed to fetchAd so one Fetcher can serve several kinds of slot; the article body slot is
     * the only kind.
     */
    enum class EmbedAdType {
        /** An ad slot inside the article body. */
        INNER_EMBED
    }

    interface Fetcher {
        /**
         * Loads an ad of [adType] into [container]; [adCloseable], when given, is closed once the
         * ad is closed or fails.
         */
        fun fetchAd(container: ViewGroup, adCloseable: Closeable?, adType: EmbedAdType)
    }
}
