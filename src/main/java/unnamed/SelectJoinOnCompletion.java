/*
 * Completion handler that lets a select clause react to a job finishing: when the job completes,
 * it tries to claim the select and, if it wins, starts the clause's block.
 */
package unnamed;

import kotlinx.coroutines.JobSupport;

public final class SelectJoinOnCompletion<R> extends CompletionHandlerBase<JobSupport> {
    public final SelectInstance<R> select;
    public final Function1<Continuation<? super R>, Object> block;

    @Override
    public Object invoke(Object value) {
        invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public SelectJoinOnCompletion(@NotNull JobSupport job, @NotNull SelectInstance<? super R> select, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
        super(job);
        this.select = (SelectInstance<R>) select;
        this.block = (Function1<Continuation<? super R>, Object>) (Function1) block;
    }

    @Override
    @NotNull
    public String toString() {
        return "SelectJoinOnCompletion[" + this.select + ']';
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        // trySelect fails when another clause has already won, and then the block is not started;
        // the completion cause is ignored either way.
        if (this.select.trySelect()) {
            CoroutineCancellableKt.startCoroutineCancellable(this.block, this.select.getCompletion());
        }
    }
}
