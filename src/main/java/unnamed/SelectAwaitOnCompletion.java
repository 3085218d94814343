/*
 * Completion handler for a select clause that awaits a job. When the job finishes it tries to
 * claim the select, and only if that claim succeeds does it hand the select and block back to the
 * job to deliver the awaited result.
 */
package unnamed;

import kotlinx.coroutines.JobSupport;

public final class SelectAwaitOnCompletion<T, R> extends JobCancellingNode<JobSupport> {
    public final @NonNull SelectInstance<R> select;
    public final @NonNull SuspendBlock<T, Continuation<? super R>, Object> block;

    public SelectAwaitOnCompletion(@NonNull JobSupport job, @NonNull SelectInstance<? super R> select, @NonNull SuspendBlock<? super T, ? super Continuation<? super R>, ? extends Object> suspendBlock) {
        super(job);
        this.select = (SelectInstance<R>) select;
        this.block = (SuspendBlock<T, Continuation<? super R>, Object>) (SuspendBlock) suspendBlock;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public @NonNull String toString() {
        return "SelectAwaitOnCompletion[" + select + ']';
    }

    @Override
    public void invoke(@Nullable Throwable throwable) {
        // trySelect lets only one clause win a select, so a losing clause skips the completion
        // call.
        if (select.trySelect()) {
            ((JobSupport) job).selectAwaitCompletion$kotlinx_coroutines_core(select, this.block);
        }
    }
}
