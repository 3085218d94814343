/*
 * Reports how a coroutine ends to an RxJava CompletableEmitter. Normal completion calls
 * onComplete, and cancellation or failure goes through tryOnError.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableEmitter;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine that reports its completion or failure to a [CompletableEmitter].
 */
public final class CompletableCoroutine extends AbstractCoroutine<Unit> {
    
    public final CompletableEmitter emitter;
    
    public CompletableCoroutine(@NonNull2
    CoroutineContext context, @NonNull2
    CompletableEmitter emitter) {
        super(context, true);
        this.emitter = emitter;
    }
    
    @Override
    public void onCompleted(@NonNull2
    Unit value) {
        try {
            emitter.onComplete();
        } catch (Throwable e) {
            CoroutineUtils.handleUndeliverableException(e, getContext());
        }
    }
    
    @Override
    public void onCancelled(@NonNull2
    Throwable cause, boolean handled) {
        try {
            // tryOnError returns false when the emitter can no longer take the error, e.g. after
            // disposal; the cause is then sent to the undeliverable handler rather than lost.
            if (!emitter.tryOnError(cause)) {
                CoroutineUtils.handleUndeliverableException(cause, getContext());
            }
        } catch (Throwable e) {
            CoroutineUtils.handleUndeliverableException(e, getContext());
        }
    }
}
