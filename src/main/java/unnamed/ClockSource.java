/*
 * Defines a source of time marks whose single operation is markNow(), and supplies a
 * MonotonicClock singleton that forwards to MonotonicTimeSource.INSTANCE. The companion object
 * declares no members of its own and only gives a static access point.
 */
package unnamed;

@SinceKotlin(
   version = "1.3"
)
@ExperimentalTime
public interface ClockSource {
   @NotNull
   public static final ClockSource.ClockSourceCompanion Companion = ClockSource.ClockSourceCompanion.INSTANCE;

   @NotNull
   TimeMark markNow();

   public static final class ClockSourceCompanion {
      public static final ClockSource.ClockSourceCompanion INSTANCE = new ClockSource.ClockSourceCompanion();
   }

   public static final class MonotonicClock implements ClockSource {
      @NotNull
      public static final ClockSource.MonotonicClock INSTANCE = new MonotonicClock();
      /**
       * Captured once at construction. markNow reads through this final field while toString reads
       * the singleton directly, and both refer to the same instance.
       */
      public final MonotonicTimeSource source = MonotonicTimeSource.INSTANCE;

      @Override
      @NotNull
      public TimeMark markNow() {
         return this.source.markNow();
      }

      @Override
      @NotNull
      public String toString() {
         return MonotonicTimeSource.INSTANCE.toString();
      }
   }
}
