/*
 * Converts primitive numbers to unsigned longs held in a plain long. Floats are widened to double
 * and, like doubles, go through UnsignedMath.doubleToULong. Integral values are widened to long
 * for ULong.constructor_impl, and that widening sign-extends. For example, byte -1 arrives as a
 * long with all 64 bits set, not as 255.
 */
package unnamed;

public final class UnsignedLongsKt {

    @ExperimentalUnsigned
    @SinceVersion(version = "1.3")
    @Experimental
    static public final long floatToULong(float f) {
        return UnsignedMath.doubleToULong(f);
    }

    @ExperimentalUnsigned
    @SinceVersion(version = "1.3")
    @Experimental
    static public final long doubleToULong(double d) {
        return UnsignedMath.doubleToULong(d);
    }

    @ExperimentalUnsigned
    @SinceVersion(version = "1.3")
    @Experimental
    static public final long byteToULong(byte b) {
        return ULong.constructor_impl(b);
    }

    @ExperimentalUnsigned
    @SinceVersion(version = "1.3")
    @Experimental
    static public final long shortToULong(short s) {
        return ULong.constructor_impl(s);
    }

    @ExperimentalUnsigned
    @SinceVersion(version = "1.3")
    @Experimental
    static public final long intToULong(int i) {
        return ULong.constructor_impl(i);
    }

    @ExperimentalUnsigned
    @SinceVersion(version = "1.3")
    @Experimental
    static public final long longToULong(long j) {
        return ULong.constructor_impl(j);
    }
}
