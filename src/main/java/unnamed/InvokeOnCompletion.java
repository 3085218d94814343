/*
 * Wraps a plain callback as a completion handler for a Job: the job's completion cause, or null,
 * is passed straight to the handler.
 */
package unnamed;

public final class InvokeOnCompletion extends CompletionHandlerBase<Job> {
    public final Function1<Throwable, Unit> handler;

    @Override
    public Object invoke(Object value) {
        // Bridge for the untyped Function1 call; the argument must be a Throwable or null, or the
        // cast throws ClassCastException.
        invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public InvokeOnCompletion(@NotNull Job job, @NotNull Function1<? super Throwable, Unit> handler) {
        super(job);
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    @NotNull
    public String toString() {
        return "InvokeOnCompletion[" + DebugUtils.getClassSimpleName(this) + "@" + DebugUtils.getHexAddress(this) + ']';
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        this.handler.invoke(cause);
    }
}
