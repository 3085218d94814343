package com.tz.gg.zz.lock.task

import android.os.Handler
import android.os.Looper
import java.util.PriorityQueue
import unnamed.AppLogHolder
import unnamed.LockScreenTask

/**
 * Runs queued lock-screen tasks on the main thread, highest priority first. A screen-off
 * [reset] drops the tasks that have not run yet.
 */
object LkScreenTaskManager {
    /**
     * Puts higher priority first. 4 is only the initial capacity, and equal priorities have no
     * fixed order.
     */
    private val pending = PriorityQueue<LockScreenTask>(4) { a, b -> b.priority - a.priority }
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Polls one task under the lock and runs it outside the lock. A task can therefore add tasks,
     * and this same drain picks them up.
     */
    private val drain = Runnable {
        while (true) {
            val next = synchronized(pending) { pending.poll() } ?: break
            AppLogHolder.log.i("lock task run: ${next.name} #${next.taskId}")
            try {
                next.task?.run()
            } catch (e: Exception) {
                AppLogHolder.log.printErrStackTrace(e, "lock task failed: ${next.name}")
            }
        }
    }

    fun addTask(task: LockScreenTask) {
        synchronized(pending) { pending.add(task) }
        // Every add posts a drain. An extra drain finds the queue empty and stops.
        mainHandler.post(drain)
    }

    fun reset() {
        synchronized(pending) { pending.clear() }
        // Also drops drains that are posted but have not run yet.
        mainHandler.removeCallbacks(drain)
    }
}
