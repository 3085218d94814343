package unnamed

/**
 * The news feed pages' analytics contract, and the feed config used when a page gets none.
 */
class Analytics private constructor() {

    /** Feed page events: page created and closed, refreshes, detail clicks and ad events. */
    interface AnalyseDelegate {
        fun onCreate(cate: String)
        fun onDestroy(cate: String)
        fun onRefreshStart()
        fun onRefreshSuccess()
        fun onClickDetail()
        fun onAdsShow(adObj: Any?)
        fun onAdsClicked(adObj: Any?)
    }

    companion object {
        /** The app's own (360) news feed. */
        val defaultMsgCfg: SdkConfig
            get() = SdkConfig().apply { sdkType = SdkConfig.SDK_TYPE_360 }
    }
}
