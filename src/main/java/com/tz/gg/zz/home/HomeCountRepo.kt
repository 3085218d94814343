/*
 * Keeps the home screen's display and trigger counters in KvLite, reading a missing key as 0, and
 * gives CountLimitRecorder the key for the real show count.
 */
package com.tz.gg.zz.home

import com.dn.vi.app.repo.kv.KvLite
import com.tz.gg.zz.unlock.CountLimitRecorder
import kotlinx.coroutines.rx3.await

class HomeCountRepo : CountLimitRecorder.CountRepository {
    override suspend fun getDisplayCount() = KvLite.getInt(HomeEnv.KEY_DISPLAY_COUNT, 0)

    override suspend fun getTriggerCount() = KvLite.getInt(HomeEnv.KEY_TRIGGER_COUNT, 0)

    override suspend fun setDisplayCount(count: Int): Int {
        // Waits for the asynchronous write to finish, so the count is stored before it is
        // returned.
        KvLite.async.putInt(HomeEnv.KEY_DISPLAY_COUNT, count).await()
        return count
    }

    override suspend fun setTriggerCount(count: Int): Int {
        KvLite.putInt(HomeEnv.KEY_TRIGGER_COUNT, count)
        return count
    }

    override val realDisplayCountDBKey: String get() = HomeEnv.KEY_REAL_SHOE_COUNT
}
