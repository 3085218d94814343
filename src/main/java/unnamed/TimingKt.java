/*
 * Measures how long a block takes, starting from a time mark taken just before the block runs.
 * Each helper comes in two forms, one on the monotonic clock and one on a given ClockSource.
 * measureTime returns only the elapsed duration, while measureTimedValue also returns the block's
 * result as a TimedValue.
 */
package unnamed;

public final class TimingKt {
   @SinceKotlin(
      version = "1.3"
   )
   @ExperimentalTime
   public static final double measureTime(@NonNull2 Function0<Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      TimeMark mark = ClockSource.MonotonicClock.INSTANCE.markNow();
      block.invoke();
      // Elapsed time is read only after the block returns, so if the block throws, no duration is
      // produced.
      return mark.elapsedNow_UwyO8pc();
   }

   @NonNull2
   @SinceKotlin(
      version = "1.3"
   )
   @ExperimentalTime
   public static final <T> TimedValue<T> measureTimedValue(@NonNull2 Function0<? extends T> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      TimeMark mark = ClockSource.MonotonicClock.INSTANCE.markNow();
      // The block runs before the elapsed time is read, so the measured span covers the whole
      // block.
      T value = block.invoke();
      return new TimedValue<>(value, mark.elapsedNow_UwyO8pc(), (DefaultConstructorMarker)null);
   }

   @SinceKotlin(
      version = "1.3"
   )
   @ExperimentalTime
   public static final double measureTime(@NonNull2 ClockSource clockSource, @NonNull2 Function0<Unit> block) {
      Intrinsics.checkNotNullParameter(clockSource, "$this$measureTime");
      Intrinsics.checkNotNullParameter(block, "block");
      TimeMark mark = clockSource.markNow();
      block.invoke();
      return mark.elapsedNow_UwyO8pc();
   }

   @NonNull2
   @SinceKotlin(
      version = "1.3"
   )
   @ExperimentalTime
   public static final <T> TimedValue<T> measureTimedValue(@NonNull2 ClockSource clockSource, @NonNull2 Function0<? extends T> block) {
      Intrinsics.checkNotNullParameter(clockSource, "$this$measureTimedValue");
      Intrinsics.checkNotNullParameter(block, "block");
      // Same order as the monotonic version, but the mark comes from the given clock, whose
      // readings set the measured duration.
      TimeMark mark = clockSource.markNow();
      T value = block.invoke();
      return new TimedValue<>(value, mark.elapsedNow_UwyO8pc(), (DefaultConstructorMarker)null);
   }
}
