/*
 * Coroutine that forwards its outcome to an RxJava MaybeEmitter. A result becomes success or
 * completion, and cancellation becomes an error. Anything the emitter cannot take, or that it
 * throws, goes to the context's undeliverable-exception handler.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeEmitter;

import kotlin.coroutines.CoroutineContext;

public final class MaybeEmitterCoroutine<T> extends AbstractCoroutine<T> {

  public final MaybeEmitter<T> emitter;

  public MaybeEmitterCoroutine(@NonNull CoroutineContext parentContext, @NonNull MaybeEmitter<T> emitter) {
    super(parentContext, true);
    this.emitter = emitter;
  }

  @Override
  public void onCancelled(@NonNull Throwable e, boolean handled) {
    // Exceptions thrown by the emitter itself are routed to the same handler, so none escape this
    // callback.
    try {
      // Errors the emitter cannot deliver go to the context's undeliverable handler
      if (!emitter.tryOnError(e)) {
        CoroutineUtils.handleUndeliverableException(e, getContext());
      }
    } catch (Throwable e2) {
      CoroutineUtils.handleUndeliverableException(e2, getContext());
    }
  }

  @Override
  public void onCompleted(T value) {
    try {
      // A null result maps to an empty Maybe; any other value becomes onSuccess.
      if (value == null) {
        emitter.onComplete();
      } else {
        emitter.onSuccess(value);
      }
    } catch (Throwable e) {
      CoroutineUtils.handleUndeliverableException(e, getContext());
    }
  }
}
