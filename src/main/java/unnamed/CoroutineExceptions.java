/*
 * Helpers that attach a suppressed throwable to another one and that build a CancellationException
 * carrying both a message and a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineExceptions {
    public static final void addSuppressedThrowable(@NotNull Throwable addSuppressedThrowable, @NotNull Throwable cause) {
        Throwables.addSuppressed(addSuppressedThrowable, cause);
    }

    @NotNull
    public static final CancellationException CancellationException(@Nullable String message, @Nullable Throwable cause) {
        // java.util.concurrent.CancellationException has no constructor that takes a cause, so the
        // cause is set afterwards with initCause. A null cause is passed through.
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
