/*
 * A collector whose every emit rethrows the stored cause unchanged, checked or not, so nothing is
 * ever collected.
 */
package unnamed;

public final class ThrowingFlow implements FlowCollector<Object> {
    public final Throwable cause;

    @Override
    @Nullable
    public Object emit(@Nullable Object obj, @NonNull Continuation<? super Unit> continuation) {
        try {
            throw this.cause;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables escape undeclared; the return type just allows
        // writing throw.
        throw (T) thrown;
    }

    public ThrowingFlow(@NonNull Throwable th) {
        this.cause = th;
    }
}
