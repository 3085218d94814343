/*
 * Sends a fixed sequence of "alive" analytics events, one per worker run, and reschedules itself
 * after each send until the last point in the table. Progress is kept in KvSp: KEY_NEXT_INDEX
 * selects the entry in the parallel ALIVE_EV and ALIVE_INTERVAL arrays, and KEY_PREVIOUS_AT
 * records when the last send happened. Each run reads the index, sends ALIVE_EV at that index
 * (with optional extra params), stores the send time and advances the index. It then asks
 * WorkScheduler to start the next run after the gap in seconds between the current and next
 * intervals.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dn.vi.app.repo.kv.KvSp
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.AppProxy
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AnalyticsDispatcher.INSTANCE as AnalyticsDispatcher
import unnamed.EventParamsHolder
import com.dn.vi.app.cm.log.VLog
import unnamed.WorkScheduler

/**
 * 在用户安装激活（第一次打开）app后开始上报alive事件，<br>
 * 上报策略：1min、2min、3min、4min、5min、10min、15min、20min、30min、45min、1h、2h、6h、24h、48h、72h<br>
 * 每次上报成功后对下一个上报时间点进行设置调度<br>
 * <br>
 */
class AliveStWork(appContext: Context, workerParams: WorkerParameters) : ListenableWorker(appContext, workerParams) {

    companion object {
        const val TAG = "sdk:da:alive"

        private const val LOG_TAG = "appSdk:$TAG"

        /**
         * 记录当前 alive 事件间隔点位下标
         */
        const val KEY_NEXT_INDEX = "$TAG:nindex"

        /**
         * 记录上一次 alive 事件上报的时间
         */
        const val KEY_PREVIOUS_AT = "$TAG:preat"

        /**
         * A getter, so a scoped logger is obtained again on every access.
         */
        internal val logger
            get() = VLog.scoped(LOG_TAG)

        /**
         * [时间间隔：单位秒]
         */
        val ALIVE_INTERVAL = longArrayOf(
            60,
            120,
            180,
            240,
            300,
            600,
            900,
            1200,
            1800,
            2700,
            3600,
            7200,
            21600,
            86400,
            172800,
            259200
        )

        /**
         * [时间间隔：单位分钟]
         */
        private val ALIVE_INTERVAL_TEST = longArrayOf(
            1,
            2,
            3,
            4,
            5,
            10,
            15,
            20,
            30,
            45,
            60,
            120,
            360,
            1440,
            2880,
            4320
        )

        /**
         * alive 事件
         */
        val ALIVE_EV = arrayOf(
            "B_alive_first_1min",
            "B_alive_first_2min",
            "B_alive_first_3min",
            "B_alive_first_4min",
            "B_alive_first_5min",
            "B_alive_first_10min",
            "B_alive_first_15min",
            "B_alive_first_20min",
            "B_alive_first_30min",
            "B_alive_first_45min",
            "B_alive_first_60min",
            "B_alive_first_120min",
            "B_alive_first_360min",
            "B_alive_first_24h",
            "B_alive_first_48h",
            "B_alive_first_72h"
        )

        @Deprecated("测试用")
        fun noOpForTest() {}
    }

    /**
     * Every path shown completes the future with success, so WorkManager never retries; the chain
     * goes on only through explicit WorkScheduler calls.
     */
    override fun startWork(): ListenableFuture<Result> {
        logger.i("$TAG report alive")
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch {
                // 确定下一个上报点位下标
                val nextIndex = KvSp.getInt(KEY_NEXT_INDEX, 0)
                val preAt = KvSp.getLong(KEY_PREVIOUS_AT, 0)
                // 首个点位：距离 app 启动时间不足首个间隔时，延后本次上报
                if (nextIndex == 0) {
                    // If boot time cannot be read, bootAt is 0, the elapsed time becomes the
                    // current epoch millis, and the first report is sent at once.
                    val bootAt = try {
                        AppProxy.bootTime.blockingGet()
                    } catch (e: Exception) {
                        0L
                    }
                    val currentKeyPointInterval = ALIVE_INTERVAL[0]
                    val duration =
                        abs(System.currentTimeMillis() - bootAt) - currentKeyPointInterval * 1000
                    if (duration < 0) {
                        completer.set(Result.success())
                        // 时间还不够，自己链式开启定时器
                        logger.w("duration not enough, fix it!")
                        WorkScheduler.INSTANCE.tryStartAliveReport(abs(duration) / 1000 + 1)
                        return@launch
                    }
                }
                // 获取事件点位
                val alive = ALIVE_EV.getOrNull(nextIndex)
                // An index outside the table yields null; nothing is sent or rescheduled, so the
                // chain stops.
                if (alive == null) {
                    completer.set(Result.success())
                    logger.w("a null event point got [$nextIndex]")
                    return@launch
                }
                // 上报点位
                val interceptor = EventParamsHolder.eventParamsInterceptor
                val params = interceptor?.aliveParams
                // A missing interceptor and an empty map both fall back to the event without
                // parameters.
                if (params.isNullOrEmpty()) {
                    AnalyticsDispatcher.sendEvent(alive)
                } else {
                    AnalyticsDispatcher.sendEventMap(alive, params)
                }
                // 本次上报时间点位
                val thisTimeInMillis = System.currentTimeMillis()
                // 每次都刷新 alive 上次执行时刻
                KvSp.putLong(KEY_PREVIOUS_AT, thisTimeInMillis)
                logger.i("$TAG [$nextIndex] $alive")
                completer.set(Result.success())
                // 设置下一个上报点位，并链式调度下一次上报任务
                val next = nextIndex + 1
                // At the last index (15), next is 16 and is clamped back to 15, which equals
                // nextIndex, so the index is not stored and nothing is scheduled after the final
                // event.
                var nextIndex1 = if (next >= ALIVE_EV.size) ALIVE_EV.lastIndex else next
                if (nextIndex1 == nextIndex) return@launch

                KvSp.putInt(KEY_NEXT_INDEX, nextIndex1)
                // The delay is relative to this send, not to first launch. For example, moving
                // from index 4 to 5 gives 600 - 300 = 300 s.
                val nextIndex2 = ALIVE_INTERVAL[nextIndex1] - ALIVE_INTERVAL[nextIndex]
                // The readable next time is only built when logging at that level is enabled.
                if (VLog.considerLog(1)) {
                    val nextCalendarInstance = Calendar.getInstance()
                    nextCalendarInstance.timeInMillis = thisTimeInMillis + nextIndex2 * 1000
                    val nextTimeString = WorkScheduler.formatCalendar(nextCalendarInstance)

                    VLog.d("next alive on $nextTimeString")
                }
                WorkScheduler.INSTANCE.tryStartAliveReport(nextIndex2)
            }
            // The returned value serves as the future's debug label.
            TAG
        }
    }

    /**
     * Supplies extra key/value parameters attached to every alive event, read through
     * EventParamsHolder on each run.
     */
    interface AliveEventParamsInterceptor {
        val aliveParams: Map<String, String>
    }
}
