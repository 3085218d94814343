/*
 * Abstract completion handler tied to a Job, which it passes straight to CompletionHandlerBase.
 */
package unnamed;

public abstract class BaseHolder<J extends Job> extends CompletionHandlerBase<J> {
    public BaseHolder(@NonNull2
    J job) {
        super(job);
    }
}
