/*
 * Holds the home screen's storage keys, logger and alive-activity limit, and answers daily
 * show-count questions through one CountLimitRecorder. That recorder joins a LockCountLimit,
 * HomeCountRepo storage and the home logger, and is built on first use, then reused.
 */
package com.tz.gg.zz.home

import androidx.annotation.WorkerThread
import com.dn.vi.app.cm.log.VLog
import com.tz.gg.zz.unlock.CountLimitRecorder
import unnamed.AppLogHolder
import unnamed.LockCountLimit

object HomeEnv {

    /**
     * DB 记录 展示次数
     */
    const val KEY_DISPLAY_COUNT = "home:display:c"

    /**
     * DB 记录 触发次数
     */
    const val KEY_TRIGGER_COUNT = "home:present:c"

    /**
     * DB 记录 真实展示次数
     */
    const val KEY_REAL_SHOE_COUNT = "home:show:count"

    val log: VLog.Logger
        get() = AppLogHolder.homeLog

    /**
     * activity 存活数量限制，不小于 0
     */
    var activityAliveLimit: Int = 0
        set(value) {
            // Negative input is clamped, so -3 is stored as 0.
            field = if (value < 0) 0 else value
        }

    private val countStrategyDelegate: Lazy<CountLimitRecorder> = lazy {
        CountLimitRecorder(LockCountLimit(), HomeCountRepo(), log)
    }

    @WorkerThread
    suspend fun incDailyShowCount(reset: Boolean) {
        getCountStrategy().incDailyShowCount(reset)
    }

    /**
     * 是否已达到每日展示次数限制
     */
    @WorkerThread
    suspend fun isDailyLimited(): Boolean {
        // Inverts the recorder's allow flag, so true means today's showing is no longer allowed.
        return !getCountStrategy().isDailyShowCountAllow()
    }

    /**
     * 本次是否应展示
     */
    @WorkerThread
    suspend fun shouldDisplayThisTime(): Boolean {
        return getCountStrategy().shouldDisplayThisTime(false)
    }

    private fun getCountStrategy(): CountLimitRecorder {
        return countStrategyDelegate.value
    }
}
