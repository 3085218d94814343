package com.tz.gg.pipe.lock

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.WatcherLifecycle

/**
 * The lock-screen service (route "/locks/locker"): its receiver watcher and its settings.
 */
interface Locker : IProvider {
    var clearTaskAfterSenseFinished: Boolean

    val lockReceiverWatcher: WatcherLifecycle

    /**
     * The limit is passed as given; no range is checked here.
     */
    fun setHomeStyleAliveActivityLimit(limit: Int)
}
