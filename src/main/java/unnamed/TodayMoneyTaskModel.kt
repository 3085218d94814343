/*
 * Builds the fixed list of daily money tasks shown to the user. Each call to initialize() first
 * runs the base initialization. It then resets datas to a fresh or cleared list and refills it
 * through addTasks, so repeated calls never pile up duplicate entries. Each task is identified by
 * one of the integer constants in the companion. The wallpaper task is added only when the
 * wallpaper SDK is present, its service is not running, and the online config enables wallpaper.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.mc.cpyr.lib_coremodel.R
import com.tz.gg.appproxy.config.OnlineConfig
import unnamed.Timestamped as BaseEntity
import unnamed.WallpaperSdkProxy.INSTANCE as WallpaperSdkProxy

data class TodayMoneyTaskModel(var datas: MutableList<TodayMoneyTask>?) : BaseEntity() {

    /**
     * Task type ids, stored in TodayMoneyTask.type by addTasks to tell the task kinds apart.
     */
    companion object {
        const val FREE_EVERYDAY = 0
        const val WEEK_SIGN_IN = 1
        const val SHOW_VIDEO = 2
        const val OPEN_RED_PACKET = 3
        const val LOTTERY_GAME = 4
        const val PHRASE_GAME = 5
        const val CALENDAR = 6
        const val WALLPAPER = 7
        const val SCRATCHERS = 8
    }

    override fun initialize() {
        super.initialize()
        // A null or empty datas is replaced by a new ArrayList; otherwise the existing list is
        // cleared in place, so any holder of that list sees the refill.
        if (this.datas.isNullOrEmpty()) {
            this.datas = ArrayList()
            addTasks()
        } else {
            datas?.clear()
            addTasks()
        }
    }

    /**
     * The order of the adds sets the list order: video, red packet, optional wallpaper, daily
     * free, then sign-in.
     */
    private fun addTasks() {
        this.datas?.add(
            TodayMoneyTask(
                "领取额外奖励 (0/10)",
                "最高可得50元,可提现",
                "+30元", 0, 10,
                R.drawable.libcoremodel_item_video_money_icon,
                true, SHOW_VIDEO
            )
        )
        this.datas?.add(
            TodayMoneyTask(
                "拆红包奖励 (0/6)",
                "最多得20元现金",
                "+10元", 0, 6,
                R.drawable.libcoremodel_item_open_red_packet_icon,
                true, OPEN_RED_PACKET
            )
        )

        // Both conditions must hold; a null olData or publicCtl counts as disabled because of the
        // == true comparison.
        if (WallpaperSdkProxy.sdk != null && !WallpaperSdkProxy.isWallpaperServiceAlive()) {
            if (OnlineConfig.olData?.publicCtl?.isWallpaperOpen() == true) {
                this.datas?.add(
                    TodayMoneyTask(
                        "设置壁纸奖励",
                        "一次最高加10元",
                        "+10元", 0, 1,
                        R.drawable.libcoremodel_item_wallpaper,
                        true, WALLPAPER
                    )
                )
            }
        }

        this.datas?.add(
            TodayMoneyTask(
                "每日免费领 (0/3)",
                "免费得现金,每日三次", "+10元", 0, 3,
                R.drawable.libcoremodel_item_today_free_icon,
                true, FREE_EVERYDAY
            )
        )
        this.datas?.add(
            TodayMoneyTask(
                "签到奖励 (0/1)", "每日连续送大额红包", "+5元", 0, 1,
                R.drawable.libcoremodel_item_sign_in_icon,
                true, WEEK_SIGN_IN
            )
        )
    }

    /**
     * A task entry; [type] is one of the task type constants of the companion.
     */
    data class TodayMoneyTask(
        var title: String,
        var subTitle: String,
        var tips: String,
        var progress: Int = 0,
        var targetProgress: Int = 0,
        @DrawableRes
        var imageRes: Int,
        var isAward: Boolean,
        var type: Int
    )
}
