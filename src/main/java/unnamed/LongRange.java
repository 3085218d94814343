/*
 * Closed range of longs with step 1, from first to last inclusive, built on LongProgression. A
 * range is empty when first exceeds last. All empty ranges are equal to one another and hash to
 * -1. EMPTY (1..0) is a single shared instance that Companion.getEMPTY returns.
 */
package unnamed;

public final class LongRange extends LongProgression implements ClosedRange<Long> {
   @NonNull2
   public static final LongRange.Companion Companion = new LongRange.Companion((DefaultConstructorMarker)null);
   public static final LongRange EMPTY = new LongRange(1L, 0L);

   @Override
   public boolean equals(@Nullable2 Object other) {
      if(other instanceof LongRange) {
         // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0. Otherwise both
         // bounds must match.
         if(!this.isEmpty() || !((LongRange)other).isEmpty()) {
            long first = this.getFirst();
            LongProgression range = (LongRange)other;
            if(first != range.getFirst() || this.getLast() != range.getLast()) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Folds each bound's high 32 bits into its low bits with XOR, computes 31*first + last and
      // truncates it to int. For example, 0..1 gives 31*0 + 1 = 1.
      return this.isEmpty()?-1:(int)(31L * (this.getFirst() ^ this.getFirst() >>> 32) + (this.getLast() ^ this.getLast() >>> 32));
   }

   @Override
   public boolean isEmpty() {
      return this.getFirst() > this.getLast();
   }

   @Override
   @NonNull2
   public String toString() {
      return this.getFirst() + ".." + this.getLast();
   }

   public LongRange(long start, long endInclusive) {
      super(start, endInclusive, 1L);
   }

   /**
    * Both ends are inclusive, so 1..3 contains 1 and 3. An empty range contains nothing.
    */
   public boolean contains(long value) {
      return this.getFirst() <= value && value <= this.getLast();
   }

   @Override
   public boolean contains(Comparable value) {
      // The generic form unboxes through Number, so an argument that is not a Number fails the
      // cast.
      return this.contains(((Number)value).longValue());
   }

   @Override
   @NonNull2
   public Long getStart() {
      return Long.valueOf(this.getFirst());
   }

   @Override
   @NonNull2
   public Long getEndInclusive() {
      return Long.valueOf(this.getLast());
   }

   public static final class Companion {
      @NonNull2
      public final LongRange getEMPTY() {
         return LongRange.EMPTY;
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
