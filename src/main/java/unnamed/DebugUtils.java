/*
 * Builds short debug strings for objects from their class name and their identity hash in hex.
 */
package unnamed;

import kotlin.Result;

public final class DebugUtils {
    @NonNull
    public static final String getHexAddress(@NonNull Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    @NonNull
    public static final String getClassSimpleName(@NonNull Object obj) {
        return obj.getClass().getSimpleName();
    }

    @NonNull
    public static final String toDebugString(@NonNull Continuation<?> continuation) {
        if (continuation instanceof ResumableContinuation) {
            return continuation.toString();
        }
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            obj = Result.constructor_impl(continuation + "@" + getHexAddress(continuation));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = Result.constructor_impl(CoroutineResults.createFailure(th));
        }
        // Only a throwing toString on the continuation lands here; the fallback is the class name
        // and hex identity hash, such as "SomeCont@1b6d3586".
        if (Result.exceptionOrNull_impl(obj) != null) {
            obj = continuation.getClass().getName() + "@" + getHexAddress(continuation);
        }
        return (String) obj;
    }
}
