/*
 * A cancellable coroutine that runs in the caller continuation's context and carries a timeout in
 * milliseconds. When it is run as a Runnable, it cancels itself with a
 * TimeoutCancellationException built from that time and from itself.
 */
package unnamed;

import kotlinx.coroutines.TimeoutKt;

public final class TimeoutCoroutine<U, T extends U> extends CancellableCoroutine<T> implements Runnable {
    @JvmField
    public final long time;

    public TimeoutCoroutine(long time, @NotNull Continuation<? super U> uCont) {
        // Takes its context from uCont, so it runs wherever the caller's continuation runs.
        super(uCont.getContext(), uCont);
        this.time = time;
    }

    @Override
    @NotNull
    public String nameString$kotlinx_coroutines_core() {
        // Adds the timeout to the debug name: a time of 500 appends "(timeMillis=500)".
        return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + time + ")";
    }

    @Override
    public void run() {
        // Cancels rather than throws, so the timeout reaches the coroutine as a cancellation
        // cause.
        cancelCoroutine(TimeoutKt.TimeoutCancellationException(time, this));
    }
}
