/*
 * JobNode for a Job that, when invoked, disposes the DisposableHandle it holds.
 */
package unnamed;

public final class DisposeOnCompletion extends JobNode<Job> {
    public final DisposableHandle disposable;

    public DisposeOnCompletion(@NonNull2 Job job, @NonNull2 DisposableHandle disposable) {
        super(job);
        this.disposable = disposable;
    }

    @NonNull2
    @Override
    public String toString() {
        return "DisposeOnCompletion[" +
                this.disposable + ']';
    }

    /// -- implements Invoke

    @Override
    public Object invoke(Object o) {
        // The generic entry casts its argument to Throwable, forwards it to the typed invoke and
        // returns Unit.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(@Nullable2 Throwable cause) {
        // cause is not read, so the handle is disposed whatever the completion reason.
        disposable.dispose();
    }
}
