/*
 * Static bit-level queries and conversions on int, long, float and double, each delegating
 * directly to the matching java.lang wrapper method, so results follow those methods exactly.
 * Every method is stateless and takes its operand as the first parameter. In doubleFromBits and
 * floatFromBits the companion-object parameter is never read and only selects the overload.
 * Counting methods return 0 to 32 or 0 to 64, rotations wrap bits around, and the two bit-pattern
 * conversions differ only in how NaN is encoded.
 */
package unnamed;

public class BitOperationsKt extends NumberUtilsBase {
  @InlineOnly
  @WasExperimental(
      markerClass = {ExperimentalStdlibApi.class}
  )
  @SinceKotlin(
      version = "1.4"
  )
  public static final int countLeadingZeroBits(int $this$countLeadingZeroBits) {
    // Counts zero bits above the highest set bit: 1 gives 31, 0 gives 32, and any negative value
    // gives 0.
    return Integer.numberOfLeadingZeros($this$countLeadingZeroBits);
  }

  @InlineOnly
  @WasExperimental(
      markerClass = {ExperimentalStdlibApi.class}
  )
  @SinceKotlin(
      version = "1.4"
  )
  public static final int countLeadingZeroBits(long $this$countLeadingZeroBits) {
    // Same count over 64 bits, so 0L gives 64 and 1L gives 63.
    return Long.numberOfLeadingZeros($this$countLeadingZeroBits);
  }

  @InlineOnly
  @WasExperimental(
      markerClass = {ExperimentalStdlibApi.class}
  )
  @SinceKotlin(
      version = "1.4"
  )
  public static final int countOneBits(int $this$countOneBits) {
    // Population count: 7 (binary 111) gives 3 and -1 gives 32.
    return Integer.bitCount($this$countOneBits);
  }

  @InlineOnly
  @WasExperimental(
      markerClass = {ExperimentalStdlibApi.class}
  )
  @SinceKotlin(
      version = "1.4"
  )
  public static final int countOneBits(long $this$countOneBits) {
    // -1L gives 64 and 0L gives 0.
    return Long.bitCount($this$countOneBits);
  }

  @InlineOnly
  @WasExperimental(
      markerClass = {ExperimentalStdlibApi.class}
  )
  @SinceKotlin(
      version = "1.4"
  )
  public static final int countTrailingZeroBits(int $this$countTrailingZeroBits) {
    // Zeros below the lowest set bit: 8 gives 3, but 0 gives 32, so the result is only a usable
    // bit index for nonzero input.
    return Integer.numberOfTrailingZeros($this$countTrailingZeroBits);
  }

  @InlineOnly
  @WasExperimental(
      markerClass = {ExperimentalStdlibApi.class}
  )
  @SinceKotlin(
      version = "1.4"
  )
  public static final int countTrailingZeroBits(long $this$countTrailingZeroBits) {
    // 0L gives 64, one past the last valid bit index.
    return Long.numberOfTrailingZeros($this$countTrailingZeroBits);
  }

  @InlineOnly
  @SinceKotlin(
      version = "1.2"
  )
  public static final double doubleFromBits(DoubleCompanionObject $this$doubleFromBits, long bits) {
    // The bits are reinterpreted unchanged as an IEEE 754 double, so 0x3FF0000000000000L gives
    // 1.0.
    return Double.longBitsToDouble(bits);
  }

  @InlineOnly
  @SinceKotlin(
      version = "1.2"
  )
  public static final float floatFromBits(FloatCompanionObject $this$floatFromBits, int bits) {
    // 32-bit counterpart: 0x3F800000 gives 1.0f.
    return Float.intBitsToFloat(bits);
  }

  @InlineOnly
  public static final boolean isFinite(double $this$isFinite) {
    // Both checks are needed: NaN is not infinite, yet it must still make the result false.
    return !Double.isInfinite($this$isFinite) && !Double.isNaN($this$isFinite);
  }

  @InlineOnly
  public static final boolean isFinite(float $this$isFinite) {
    // Same two checks for float; Float.POSITIVE_INFINITY and NaN both give false.
    return !Float.isInfinite($this$isFinite) && !Float.isNaN($this$isFinite);
  }

  @InlineOnly
  public static final boolean isInfinite(double $this$isInfinite) {
    return Double.isInfinite($this$isInfinite);
  }

  @InlineOnly
  public static final boolean isInfinite(float $this$isInfinite) {
    return Float.isInfinite($this$isInfinite);
  }

  @InlineOnly
  public static final boolean isNaN(double $this$isNaN) {
    return Double.isNaN($this$isNaN);
  }

  @InlineOnly
  public static final boolean isNaN(float $this$isNaN) {
    return Float.isNaN($this$isNaN);
  }

  @ExperimentalStdlibApi
  @InlineOnly
  @SinceKotlin(
      version = "1.3"
  )
  public static final int rotateLeft(int $this$rotateLeft, int bitCount) {
    // Bits pushed out on the left re-enter on the right; only the low five bits of bitCount count,
    // so 33 acts as 1 and a negative count rotates right.
    return Integer.rotateLeft($this$rotateLeft, bitCount);
  }

  @ExperimentalStdlibApi
  @InlineOnly
  @SinceKotlin(
      version = "1.3"
  )
  public static final long rotateLeft(long $this$rotateLeft, int bitCount) {
    // Only the low six bits of bitCount count, so a count of 64 leaves the value unchanged.
    return Long.rotateLeft($this$rotateLeft, bitCount);
  }

  @ExperimentalStdlibApi
  @InlineOnly
  @SinceKotlin(
      version = "1.3"
  )
  public static final int rotateRight(int $this$rotateRight, int bitCount) {
    // Mirror of rotateLeft: 1 rotated right by 1 gives Integer.MIN_VALUE.
    return Integer.rotateRight($this$rotateRight, bitCount);
  }

  @ExperimentalStdlibApi
  @InlineOnly
  @SinceKotlin(
      version = "1.3"
  )
  public static final long rotateRight(long $this$rotateRight, int bitCount) {
    return Long.rotateRight($this$rotateRight, bitCount);
  }

  @InlineOnly
  @WasExperimental(
      markerClass = {ExperimentalStdlibApi.class}
  )
  @SinceKotlin(
      version = "1.4"
  )
  public static final int takeHighestOneBit(int $this$takeHighestOneBit) {
    // Keeps only the highest set bit: 10 (1010) gives 8, 0 gives 0, and any negative value gives
    // Integer.MIN_VALUE.
    return Integer.highestOneBit($this$takeHighestOneBit);
  }

  @InlineOnly
  @WasExperimental(
      markerClass = {ExperimentalStdlibApi.class}
  )
  @SinceKotlin(
      version = "1.4"
  )
  public static final long takeHighestOneBit(long $this$takeHighestOneBit) {
    return Long.highestOneBit($this$takeHighestOneBit);
  }

  @InlineOnly
  @WasExperimental(
      markerClass = {ExperimentalStdlibApi.class}
  )
  @SinceKotlin(
      version = "1.4"
  )
  public static final int takeLowestOneBit(int $this$takeLowestOneBit) {
    // Keeps only the lowest set bit: 12 (1100) gives 4 and 0 gives 0.
    return Integer.lowestOneBit($this$takeLowestOneBit);
  }

  @InlineOnly
  @WasExperimental(
      markerClass = {ExperimentalStdlibApi.class}
  )
  @SinceKotlin(
      version = "1.4"
  )
  public static final long takeLowestOneBit(long $this$takeLowestOneBit) {
    return Long.lowestOneBit($this$takeLowestOneBit);
  }

  @InlineOnly
  @SinceKotlin(
      version = "1.2"
  )
  public static final int toBits(float $this$toBits) {
    // All NaN inputs collapse to one canonical pattern, so different NaNs yield equal bits;
    // toRawBits keeps them apart.
    return Float.floatToIntBits($this$toBits);
  }

  @InlineOnly
  @SinceKotlin(
      version = "1.2"
  )
  public static final long toBits(double $this$toBits) {
    // Same canonical-NaN collapse over 64 bits.
    return Double.doubleToLongBits($this$toBits);
  }

  @InlineOnly
  @SinceKotlin(
      version = "1.2"
  )
  public static final int toRawBits(float $this$toRawBits) {
    // Keeps the exact pattern, NaN payload included, so it round-trips through floatFromBits.
    return Float.floatToRawIntBits($this$toRawBits);
  }

  @InlineOnly
  @SinceKotlin(
      version = "1.2"
  )
  public static final long toRawBits(double $this$toRawBits) {
    // Exact 64-bit pattern; round-trips through doubleFromBits.
    return Double.doubleToRawLongBits($this$toRawBits);
  }
}
