/*
 * Manually driven time source whose reading is a nanosecond count: elapsedTicks returns it, and
 * plusAssign moves it forward or back by a Duration, throwing IllegalStateException when the
 * result would leave the long range.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

@SinceKotlin(
   version = "1.3"
)
@ExperimentalTime
public final class TestTimeSource extends TimeSourceBase {
   /**
    * Current reading in nanoseconds, starting at 0.
    */
   public long reading;

   public TestTimeSource() {
      super(TimeUnit.NANOSECONDS);
   }

   private final void reportOverflow(double duration) {
      throw new IllegalStateException("TestTimeSource will overflow if its reading " + this.reading + "ns is advanced by " + Duration.toString_impl(duration) + ".");
   }

   @Override
   public long elapsedTicks() {
      return this.reading;
   }

   public final void plusAssign_LRDsOJo(double duration) {
      double durationDoubleNanos = Duration.toDouble_impl(duration, this.getUnit());
      // Casting to long saturates at Long.MIN_VALUE or Long.MAX_VALUE, which marks a duration too
      // large to add as a long.
      long durationNanos = (long)durationDoubleNanos;
      long newReading;
      if (durationNanos != Long.MIN_VALUE && durationNanos != Long.MAX_VALUE) {
         long currentReading = this.reading;
         newReading = currentReading + durationNanos;
         // same signs on both operands but a different sign on the sum means the long addition overflowed
         if ((durationNanos ^ currentReading) >= 0L && (currentReading ^ newReading) < 0L) {
            // For example, a reading of Long.MAX_VALUE - 1 plus 2 ns wraps to a negative sum and
            // is reported here.
            this.reportOverflow(duration);
         }
      } else {
         // the duration saturated the long range, so add in double precision
         double sum = (double)this.reading + durationDoubleNanos;
         // A reading of 0 plus an infinite duration gives an infinite sum, which is rejected here.
         if (sum > Long.MAX_VALUE || sum < Long.MIN_VALUE) {
            this.reportOverflow(duration);
         }

         newReading = (long)sum;
      }

      this.reading = newReading;
   }
}
