/*
 * Runs a timeout watchdog. createJob returns a Drone and starts a coroutine that waits for that
 * Drone's done() flag. If done() is not called within timeMillis, onTimeout runs on the scope's
 * context.
 */
package com.dn.vi.app.base.helper

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class TimeoutCont(private val scope: CoroutineScope) {

    /**
     * With this constructor, onTimeout runs on the main dispatcher.
     */
    constructor() : this(CoroutineScope(Job() + Dispatchers.Main))

    fun createJob(timeMillis: Long, onTimeout: Runnable): Drone {
        val drone = Drone()
        scope.launch(Dispatchers.Default) {

            // The block returns a non-null marker, so null means only a timeout; with 1000 ms and
            // done() at 400 ms, no callback runs.
            val isTimeOut = withTimeoutOrNull(timeMillis) {
                drone.prepare()
                "done"
            } == null

            if (isTimeOut) {
                // The wait runs on Default, so the callback switches back to the scope's
                // dispatcher.
                withContext(scope.coroutineContext) {
                    onTimeout.run()
                }
            }
        }
        return drone
    }

    class Drone {


        /**
         * 表示当前任务是否已经运行完成
         */
        private val isDone: AtomicBoolean = AtomicBoolean()

        fun done() {
            // Repeat calls have no effect, and the flag never resets, so each Drone serves one
            // job.
            isDone.compareAndSet(false, true)
        }

        internal suspend fun prepare(): Boolean {

            // Polls every 50 ms until done() is called; the caller's timeout ends the wait
            // otherwise.
            while (true) {
                if (isDone.get()) {
                    break
                }
                delay(50)
            }

            return true
        }


    }
}
