/*
 * Ties a Future to coroutine lifetimes: one helper cancels it when a continuation is cancelled,
 * the other when a job completes, returning the job's registration handle.
 */
package unnamed;

import java.util.concurrent.Future;

public final class FutureCancellationKt {
    public static final void cancelFutureOnCancellation(@NonNull2 ResultContinuation<?> receiver, @NonNull2 Future<?> future) {
        receiver.invokeOnCancellation(new CancelFutureOnCancel(future));
    }

    @NonNull2
    @InternalCoroutinesApi
    public static final DisposableHandle cancelFutureOnCompletion(@NonNull2 Job receiver, @NonNull2 Future<?> future) {
        return receiver.invokeOnCompletion(new CancelFutureOnCompletion(receiver, future));
    }
}
