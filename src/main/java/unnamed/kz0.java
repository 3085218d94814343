/*
 * Scope coroutine whose childCancelled returns true for a ChildCancelledException without
 * cancelling itself. Every other cause is passed to cancelImpl, and that result is returned.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

// Scope coroutine that ignores ChildCancelledException from its children.
public final class kz0<T> extends s01<T> {
    public kz0(@NotNull CoroutineContext context, @NotNull Continuation<? super T> uCont) {
        super(context, uCont);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl$kotlinx_coroutines_core(cause);
    }
}
