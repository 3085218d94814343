package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Converts an instance of [Scheduler] to an implementation of [SchedulerCoroutineDispatcher].
 */
public final class RxSchedulersKt {
    /**
     * Creates a new dispatcher around the scheduler on every call; nothing is cached.
     */
    @NonNull2
    public static final SchedulerCoroutineDispatcher asCoroutineDispatcher(@NonNull2 Scheduler scheduler) {
        return new SchedulerCoroutineDispatcher(scheduler);
    }
}
