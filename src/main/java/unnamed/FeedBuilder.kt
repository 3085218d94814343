package unnamed

import android.content.Context

/**
 * A news feed page's settings as a feed source (FeedSenseApi) gives them: the page's context and
 * opener, whether it shows on the lock screen, its Baidu config and its category channel.
 */
class FeedBuilder(val context: Context, val feedOpener: FeedOpener) {
    var onLockScreen = false
        private set
    var baiduConfig: BaiduConfig? = null
        private set
    var channelId = ""
        private set

    fun showOnLockScreen(show: Boolean) = apply { onLockScreen = show }

    fun useBaiduSdk(config: BaiduConfig) = apply { baiduConfig = config }

    fun categoryChannelId(id: String) = apply { channelId = id }
}

/** The Baidu news feed's config, from the online feed config [cfg]. */
class BaiduConfig(val cfg: SdkConfig)
