package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Executor;

/**
 * An Executor that runs each task on an Rx scheduler.
 */
public final class SchedulerExecutor implements Executor {
    private final Scheduler scheduler;

    public SchedulerExecutor(@NonNull Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void execute(@NonNull Runnable command) {
        // Each command is scheduled on its own, and no order between commands is promised beyond
        // the scheduler's.
        scheduler.scheduleDirect(command);
    }
}
