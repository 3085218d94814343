/*
 * An unsigned 32-bit value kept as its bit pattern in a signed int, with arithmetic, comparison
 * and conversion as static methods that take that raw int as the first argument. Addition,
 * subtraction, multiplication, shifts and bitwise operations reuse signed int operators, because
 * two's-complement results match unsigned ones modulo 2^32. Division, remainder and comparison
 * differ, so they go through UnsignedKt helpers. Byte and short operands are zero-extended by
 * masking; with a long operand this value is masked into a ULong instead. An object exists only
 * after box_impl, and equals, hashCode and toString delegate to their static forms.
 */
package unnamed;

/**
 * Unsigned 32-bit integer kept in a plain int.
 */
@ExperimentalUnsigned
@SinceKotlin(
    version = "1.3"
)
public final class UInt implements Comparable {
  /**
   * Raw bit pattern; values above Integer.MAX_VALUE show as negative here.
   */
  public final int data;
  @NotNull
  public static final UInt.Companion Companion = new UInt.Companion(null);
  public static final int MIN_VALUE = 0;
  /**
   * All 32 bits set, read as 4294967295.
   */
  public static final int MAX_VALUE = -1;
  public static final int SIZE_BYTES = 4;
  public static final int SIZE_BITS = 32;

  @PublishedApi
  public UInt(int data) {
    this.data = data;
  }

  @InlineOnly
  public static final int rem(int $this, short other) {
    // other & 0xffff zero-extends the short, so (short)-1 becomes 65535 rather than -1.
    return UnsignedKt.uintRemainder_J1ME1BU($this, constructor_impl(other & 0xffff));
  }

  @InlineOnly
  public static final int shl(int $this, int bitCount) {
    return constructor_impl($this << bitCount);
  }

  @InlineOnly
  public static final int shr(int $this, int bitCount) {
    // >>> fills with zeros, the unsigned shift: 0x80000000 shifted by 1 gives 0x40000000, where >>
    // would keep the sign bit.
    return constructor_impl($this >>> bitCount);
  }

  @InlineOnly
  public static final int times(int $this, byte other) {
    // The byte is zero-extended first; the product then wraps modulo 2^32 like an unsigned one.
    return constructor_impl($this * constructor_impl(other & 0xff));
  }

  @InlineOnly
  public static final long times(int $this, long other) {
    // Masking widens this value without sign, so raw -1 becomes 4294967295L before the 64-bit
    // multiply.
    return ULong.constructor_impl(ULong.constructor_impl($this & 0xffffffffL) * other);
  }

  @InlineOnly
  public static final int times(int $this, int other) {
    // Signed and unsigned products share the same low 32 bits, so plain * is enough.
    return constructor_impl($this * other);
  }

  @InlineOnly
  public static final int times(int $this, short other) {
    return constructor_impl($this * constructor_impl(other & 0xffff));
  }

  @InlineOnly
  public static final double toDouble(int $this) {
    // A plain cast would read values above Integer.MAX_VALUE as negative, so the helper does the
    // conversion.
    return UnsignedKt.uintToDouble($this);
  }

  @InlineOnly
  public static final float toFloat(int $this) {
    return (float) UnsignedKt.uintToDouble($this);
  }

  @InlineOnly
  public static final byte toUByte(int $this) {
    // Keeps only the low 8 bits: 300 gives 44.
    return UByte.constructor_impl((byte) $this);
  }

  @InlineOnly
  public static final long toULong(int $this) {
    // Zero-extends: raw -1 becomes 4294967295L.
    return ULong.constructor_impl($this & 0xffffffffL);
  }

  @InlineOnly
  public static final short toUShort(int $this) {
    return UShort.constructor_impl((short) $this);
  }

  @InlineOnly
  public static final int xor(int $this, int other) {
    return constructor_impl($this ^ other);
  }

  @InlineOnly
  public static final int and(int $this, int other) {
    return constructor_impl($this & other);
  }

  @InlineOnly
  public static final int compareTo(int $this, byte other) {
    return UnsignedKt.uintCompare($this, constructor_impl(other & 0xff));
  }

  @InlineOnly
  public static final int compareTo(int $this, long other) {
    return UnsignedKt.ulongCompare(ULong.constructor_impl($this & 0xffffffffL), other);
  }

  @InlineOnly
  private int compareTo(int other) {
    // Used by compareTo(Object) after the other instance is unboxed.
    return compareTo(this.data, other);
  }

  @InlineOnly
  public static int compareTo(int $this, int other) {
    // Signed < would be wrong here: raw -1 means 4294967295 and must compare greater than 1.
    return UnsignedKt.uintCompare($this, other);
  }

  @InlineOnly
  public static final int compareTo(int $this, short other) {
    return UnsignedKt.uintCompare($this, constructor_impl(other & 0xffff));
  }

  @InlineOnly
  public static final int dec(int $this) {
    // Wraps around: dec of 0 gives raw -1, the maximum value.
    return constructor_impl($this - 1);
  }

  @InlineOnly
  public static final int div(int $this, byte other) {
    return UnsignedKt.uintDivide_J1ME1BU($this, constructor_impl(other & 0xff));
  }

  @InlineOnly
  public static final long div(int $this, long other) {
    return UnsignedKt.ulongDivide_eb3DHEI(ULong.constructor_impl($this & 0xffffffffL), other);
  }

  @InlineOnly
  public static final int div(int $this, int other) {
    // Needs unsigned semantics: signed -2 / 2 gives -1, but unsigned 4294967294 / 2 is 2147483647.
    return UnsignedKt.uintDivide_J1ME1BU($this, other);
  }

  @InlineOnly
  public static final int div(int $this, short other) {
    return UnsignedKt.uintDivide_J1ME1BU($this, constructor_impl(other & 0xffff));
  }

  @InlineOnly
  public static final int inc(int $this) {
    // inc of MAX_VALUE wraps to 0.
    return constructor_impl($this + 1);
  }

  @InlineOnly
  public static final int inv(int $this) {
    // Flips all 32 bits, so inv of 0 gives MAX_VALUE.
    return constructor_impl(~$this);
  }

  @InlineOnly
  public static final int minus(int $this, byte other) {
    return constructor_impl($this - constructor_impl(other & 0xff));
  }

  @InlineOnly
  public static final long minus(int $this, long other) {
    return ULong.constructor_impl(ULong.constructor_impl($this & 0xffffffffL) - other);
  }

  @InlineOnly
  public static final int minus(int $this, int other) {
    // Wraps modulo 2^32: 1 minus 2 gives raw -1, read as 4294967295.
    return constructor_impl($this - other);
  }

  @InlineOnly
  public static final int minus(int $this, short other) {
    return constructor_impl($this - constructor_impl(other & 0xffff));
  }

  @InlineOnly
  public static final int or(int $this, int other) {
    return constructor_impl($this | other);
  }

  @InlineOnly
  public static final int plus(int $this, byte other) {
    return constructor_impl($this + constructor_impl(other & 0xff));
  }

  @InlineOnly
  public static final long plus(int $this, long other) {
    return ULong.constructor_impl(ULong.constructor_impl($this & 0xffffffffL) + other);
  }

  @NotNull
  public static String toString_impl(int $this) {
    // Masking to long prints the unsigned value, so raw -1 prints as 4294967295.
    return String.valueOf($this & 0xffffffffL);
  }

  @InlineOnly
  public static final int plus(int $this, int other) {
    return constructor_impl($this + other);
  }

  @InlineOnly
  public static final int plus(int $this, short other) {
    return constructor_impl($this + constructor_impl(other & 0xffff));
  }

  @InlineOnly
  public static final UIntRange rangeTo(int $this, int other) {
    return new UIntRange($this, other, null);
  }

  @InlineOnly
  public static final int rem(int $this, byte other) {
    return UnsignedKt.uintRemainder_J1ME1BU($this, constructor_impl(other & 0xff));
  }

  @InlineOnly
  public static final long rem(int $this, long other) {
    return UnsignedKt.ulongRemainder_eb3DHEI(ULong.constructor_impl($this & 0xffffffffL), other);
  }

  @InlineOnly
  public static final int rem(int $this, int other) {
    // Like division, remainder goes through the unsigned helper.
    return UnsignedKt.uintRemainder_J1ME1BU($this, other);
  }

  @Override
  public int compareTo(Object other) {
    // The cast means a non-UInt argument throws ClassCastException.
    return this.compareTo(((UInt) other).unbox_impl());
  }

  @Override
  public boolean equals(Object other) {
    // Needs another UInt with identical bits; an Integer holding the same number is not equal.
    return equals_impl(this.data, other);
  }

  @Override
  public int hashCode() {
    return hashCode_impl(this.data);
  }

  @Override
  @NotNull
  public String toString() {
    return toString_impl(this.data);
  }

  @InlineOnly
  public static final byte toByte(int $this) {
    // Truncates to the low 8 bits, which can flip the sign: raw 200 gives -56.
    return (byte) $this;
  }

  @InlineOnly
  public static final int toInt(int $this) {
    return $this;
  }

  @InlineOnly
  public static final long toLong(int $this) {
    // Zero-extends, so the resulting long is never negative.
    return $this & 0xffffffffL;
  }

  @InlineOnly
  public static final short toShort(int $this) {
    return (short) $this;
  }

  @InlineOnly
  public static final int toUInt(int $this) {
    return $this;
  }

  public static final UInt box_impl(int value) {
    // Wraps the raw value in an object for use where one is required, such as Comparable.
    return new UInt(value);
  }

  @PublishedApi
  public static int constructor_impl(int data) {
    // Every bit pattern is a valid value, so the raw int passes through with no check.
    return data;
  }

  public static boolean equals_impl(int $this, Object other) {
    return other instanceof UInt && $this == ((UInt) other).unbox_impl();
  }

  public static final boolean equals_impl0(int first, int second) {
    return first == second;
  }

  @PublishedApi
  public static void getData$annotations() {
  }

  public static int hashCode_impl(int $this) {
    // The bits themselves serve as the hash, which agrees with equals_impl.
    return $this;
  }

  public final int unbox_impl() {
    return this.data;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
