/*
 * Builds one shared suspension marker at class load by wrapping the coroutine-suspended sentinel
 * in a Result, and runs a deep-recursive function by driving a new scope's call loop.
 */
package unnamed;

import kotlin.Result;

public final class CoroutineUtilsKt {
  public static final Object suspendedMarker;

  @ExperimentalStdlibApi
  public static void noop() {
  }

  @SinceKotlin(
      version = "1.4"
  )
  @ExperimentalStdlibApi
  public static final <T, R> R invoke(@NotNull DeepRecursiveFunction<T, R> $this$invoke, T value) {
    Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
    // Each call gets its own scope, seeded with the function's block and the starting value.
    DeepRecursiveScopeImpl<T, R> task = new DeepRecursiveScopeImpl<>($this$invoke.getBlock$kotlin_stdlib(), value);
    return task.runCallLoop();
  }

  static {
    Result.Companion companion = Result.Companion;
    Object suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
    suspendedMarker = Result.constructor_impl(suspended);
  }
}
