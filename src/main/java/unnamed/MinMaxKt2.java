/*
 * Int and long min and max helpers that pass both arguments unchanged to the matching
 * UnsignedComparisons function, which decides the ordering. The experimental unsigned annotations
 * make Kotlin callers opt in.
 */
package unnamed;

public final class MinMaxKt2 {

    @ExperimentalUnsigned
    @Experimental
    @SinceKotlin(version = "1.3")
    public static final int minInt(int a, int b) {
        return UnsignedComparisons.minOf_J1ME1BU(a, b);
    }

    @ExperimentalUnsigned
    @Experimental
    @SinceKotlin(version = "1.3")
    public static final int maxInt(int a, int b) {
        return UnsignedComparisons.maxOf_J1ME1BU(a, b);
    }

    @ExperimentalUnsigned
    @Experimental
    @SinceKotlin(version = "1.3")
    public static final long minLong(long a, long b) {
        return UnsignedComparisons.minOf_eb3DHEI(a, b);
    }

    @ExperimentalUnsigned
    @Experimental
    @SinceKotlin(version = "1.3")
    public static final long maxLong(long a, long b) {
        return UnsignedComparisons.maxOf_eb3DHEI(a, b);
    }

}
