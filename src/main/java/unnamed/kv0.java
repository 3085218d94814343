/*
 * Shared singleton instance. Because its context holds no elements, it carries no job or
 * dispatcher for coroutines to inherit.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// Scope whose context is always empty.
public final class kv0 implements cu0 {
    public static final kv0 INSTANCE = new kv0();

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
