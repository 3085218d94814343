/*
 * Decides whether something may be shown, using two separate checks. The first is a daily cap,
 * checked against a count and an update time stored in KvLite under a key that the CountRepository
 * supplies. The second spaces out shows using trigger and display counters, with limits parsed
 * from the CountLimitRule's rule string. incDailyShowCount should be called after each show so
 * that the stored daily count stays current. shouldDisplayThisTime advances both counters unless
 * peekOnly is set.
 */
package com.tz.gg.zz.unlock

import androidx.annotation.WorkerThread
import com.dn.vi.app.cm.log.VLog
import com.dn.vi.app.repo.kv.KvLite
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import com.dn.vi.app.repo.kv.KvEntity

class CountLimitRecorder(
    private val limitRule: CountLimitRule,
    private val repo: CountRepository,
    private val log: VLog.Logger = VLog.scoped("clr")
) {
    interface CountLimitRule {
        val limitRule: String
        val dailyCountLimit: Int

        val limitStrategy: Pair<Int, Int>
    }

    abstract class SimpleCountLimitRule : CountLimitRule {
        /**
         * A limit of 0 or less makes isDailyShowCountAllow return true without reading the store.
         */
        override val dailyCountLimit: Int get() = 0
        override val limitStrategy: Pair<Int, Int>
            get() {
                // For example, "3#2" gives 3 to 2. An empty string, a string with no '#', or a
                // non-numeric part gives 0 for that value.
                val nums = limitRule.ifEmpty { null }?.split('#')
                return if (nums == null || nums.size < 2) {
                    0 to 0
                } else {
                    (nums[0].toIntOrNull() ?: 0) to (nums[1].toIntOrNull() ?: 0)
                }
            }
    }

    interface CountRepository {
        val realDisplayCountDBKey: String

        suspend fun getTriggerCount(): Int
        suspend fun setTriggerCount(value: Int): Int
        suspend fun getDisplayCount(): Int
        suspend fun setDisplayCount(value: Int): Int
    }

    /**
     * 指定日期达到展示次数上限
     */
    suspend fun isDailyShowCountAllow(): Boolean {
        val limit = limitRule.dailyCountLimit
        return if (limit <= 0) {
            true
        } else {
            val limitKey = repo.realDisplayCountDBKey
            // An empty key turns the daily check off.
            if (limitKey.isEmpty()) return true
            val kv = KvLite.async.getKvRaw(limitKey)
                .defaultIfEmpty(KvEntity(""))
                .await()

            val updatedAt = kv.updatedAt
            // A record whose createdAt is 0 is treated as holding no count.
            val count = if (kv.createdAt == 0L) 0 else kv.int1

            // 判断上次更新的时间（今天第一次检查今天的次数时候要重置）
            if (count is Int && (count >= limit || (updatedAt >= 1000L && isAnotherDay(updatedAt)))) {
                // 达到上限或跨天
                if (updatedAt < 1000L) {
                    // An update time below 1000 can't be placed on a day, so the show is allowed.
                    true
                } else {
                    val lastDateTime = Calendar.getInstance()
                    val currentDateTime = Calendar.getInstance()
                    currentDateTime.timeInMillis = System.currentTimeMillis()
                    lastDateTime.timeInMillis = updatedAt
                    if (currentDateTime[Calendar.DAY_OF_YEAR] != lastDateTime[Calendar.DAY_OF_YEAR]) {
                        // 新的一天
                        GlobalScope.launch {
                            KvLite.async.putInt(limitKey, 0).await()
                            log.i("reset lock count")
                        }
                        true
                    } else {
                        log.i("lock on count limit. $count > $limit")
                        false// 今天超过次数上限
                    }
                }
            } else {
                log.i("lock on count limit. $count < $limit")
                true
            }
        }
    }

    private fun isAnotherDay(updatedAt: Long): Boolean {
        val lastDateTime = Calendar.getInstance()
        lastDateTime.timeInMillis = updatedAt
        return Calendar.getInstance()[Calendar.DAY_OF_YEAR] != lastDateTime[Calendar.DAY_OF_YEAR]
    }

    suspend fun incDailyShowCount(reset: Boolean) {
        val limitKey = repo.realDisplayCountDBKey
        // With reset false and a stored 4, this writes 5. With reset true, it writes 1 whatever is
        // stored.
        val count = if (reset) 0 else KvLite.async.getInt(limitKey, 0).await()
        KvLite.async.putInt(limitKey, count + 1).await()
    }

    /**
     * 本次是否应该展示
     */
    @WorkerThread
    suspend fun shouldDisplayThisTime(peekOnly: Boolean): Boolean {
        val (limitPerTime, limitPerCount) = limitRule.limitStrategy
        // The trigger count is read before it is incremented, so the first call sees 0.
        val upc = repo.getTriggerCount()
        if (!peekOnly) repo.setTriggerCount(upc + 1)
        val udc = repo.getDisplayCount()
        log.i("pc: $limitPerTime, dc: $limitPerCount; [upc:$upc, udc:$udc]")

        // With strategy "2#1", the calls that see upc 0 and upc 1 return false.
        if (upc < limitPerTime) {
            log.w("no match pc. $limitPerTime:$upc")
            return false
        }
        // The display counter advances on every eligible trigger, even when the modulo check below
        // rejects the show.
        if (!peekOnly) repo.setDisplayCount(udc + 1)
        // With limitPerCount 2, udc values 0, 3, 6 and so on pass, which gives one show per three
        // eligible triggers.
        if (limitPerCount <= 0 || udc % (limitPerCount + 1) == 0) {
            return true
        }
        log.w("no match dc. $limitPerCount:$udc")
        return false
    }

}
