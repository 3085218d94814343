/*
 * Records that a continuation was cancelled, substituting a CancellationException that names the
 * continuation when no cause is given. It also carries a one-shot resumed flag.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledState extends ExceptionalCompletion {
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledState.class, "_resumed");
    /**
     * Stays 0 until makeResumed flips it to 1 through resumedUpdater, which needs this field to be
     * a volatile int.
     */
    public volatile int _resumed = 0;

    public CancelledState(@NonNull Continuation<?> continuation, @Nullable Throwable cause, boolean handled) {
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
    }

    // Succeeds only for the first caller.
    public final boolean makeResumed() {
        return resumedUpdater.compareAndSet(this, 0, 1);
    }
}
