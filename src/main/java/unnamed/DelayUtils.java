/*
 * Converts between millisecond delays and nanoseconds, and holds state codes and marker objects
 * used elsewhere. reset and release do nothing.
 */
package unnamed;

public final class DelayUtils {

   public static final int STATE_CLOSED = 2;

   public static final int STATE_IDLE = 0;

   public static final int STATE_ACTIVE = 1;

   public static final long NANOS_PER_MILLI = 1000000L;

   public static final long MAX_MILLIS = 9223372036854L;

   public static final long MAX_NANOS = 4611686018427387903L;

   public static final Marker REMOVED_TASK = new Marker("REMOVED_TASK");

   public static final Marker CLOSED_EMPTY = new Marker("CLOSED_EMPTY");

   public static final long delayToNanos(long timeMillis) {
      // Non-positive delays become 0. MAX_MILLIS is the largest count whose nanosecond product
      // fits in a long, so at or above it the result saturates to Long.MAX_VALUE instead of
      // overflowing. For example, 2000 ms gives 2,000,000,000 ns.
      return timeMillis <= 0L ? 0L : (timeMillis >= 9223372036854L ? Long.MAX_VALUE : timeMillis * 1000000L);
   }

   public static final long delayNanosToMillis(long timeNanos) {
      // Integer division truncates, so 1,999,999 ns yields 1 ms.
      return timeNanos / 1000000L;
   }

   public static void reset() {
   }

   public static void release() {
   }

}
