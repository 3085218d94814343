/*
 * Two checks on a Thread that test whether it is a CoroutineScheduler worker and, if so, what
 * state it is in.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class SchedulerThreads {
    @JvmName(
            name = "isSchedulerWorker"
    )
    public static final boolean isSchedulerWorker(@NotNull Thread $this$isSchedulerWorker) {
        // True only for CoroutineScheduler.Worker threads. Any other thread gives false.
        return $this$isSchedulerWorker instanceof CoroutineScheduler.Worker;
    }

    @JvmName(
            name = "mayNotBlock"
    )
    public static final boolean mayNotBlock(@NotNull Thread $this$mayNotBlock) {
        // True only for a worker whose state is CPU_ACQUIRED. Any other state, or a thread that is
        // not a worker, gives false.
        return $this$mayNotBlock instanceof CoroutineScheduler.Worker && ((CoroutineScheduler.Worker)$this$mayNotBlock).state == CoroutineScheduler.WorkerState.CPU_ACQUIRED;
    }
}
