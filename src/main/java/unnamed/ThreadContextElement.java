/*
 * Coroutine context element that sets up per-thread state: updateThreadContext returns a value of
 * type S that restoreThreadContext later receives back. The DefaultImpls helpers forward minusKey,
 * plus, get and fold to the standard element defaults, so such an element otherwise behaves like
 * any single context element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextElement<S> extends CoroutineContext.Element {

    final class DefaultImpls {
        @NonNull2
        public static <S> CoroutineContext minusKey(ThreadContextElement<S> $this, @NonNull2 CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey($this, key);
        }

        @NonNull2
        public static <S> CoroutineContext plus(ThreadContextElement<S> $this, @NonNull2 CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus($this, context);
        }

        @Nullable2
        public static <S, E extends CoroutineContext.Element> E get(ThreadContextElement<S> $this, @NonNull2 CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get($this, key);
        }

        public static <S, R> R fold(ThreadContextElement<S> $this, R initial, @NonNull2 SuspendBlock<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold($this, initial, operation);
        }
    }

    void restoreThreadContext(@NonNull2 CoroutineContext coroutineContext, S s);

    S updateThreadContext(@NonNull2 CoroutineContext coroutineContext);
}
