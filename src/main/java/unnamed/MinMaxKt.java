/*
 * Min and max helpers for primitives and Comparable values, in two-argument, three-argument and
 * vararg forms. Primitive versions delegate to Math.min and Math.max, so floating types follow
 * their rules on NaN and signed zero. Generic versions compare with compareTo and keep the earlier
 * argument on ties. Vararg forms fold the extra values into the first one left to right, so an
 * empty vararg returns the first argument unchanged.
 */
package unnamed;

public class MinMaxKt extends rf0 {
    @hb0(version = "1.1")
    @nh0
    public static final byte minByte(byte a, byte b) {
        // Bytes widen to int for Math.min; the result is always one of the inputs, so the cast
        // back never truncates, e.g. minByte(-128, 5) gives -128.
        return (byte)Math.min(a, b);
    }

    @hb0(version = "1.1")
    @nh0
    public static final byte minByte(byte a, byte b, byte c) {
        // The inner call picks the smaller of b and c, then that is compared with a.
        return (byte)Math.min(a, Math.min(b, c));
    }

    @hb0(version = "1.1")
    @nh0
    public static final double minDouble(double a, double b) {
        // Math.min returns NaN if either argument is NaN, and ranks -0.0 below 0.0, so
        // minDouble(0.0, -0.0) is -0.0.
        return Math.min(a, b);
    }

    @hb0(version = "1.1")
    @nh0
    public static final double minDouble(double a, double b, double c) {
        return Math.min(a, Math.min(b, c));
    }

    @hb0(version = "1.1")
    @nh0
    public static final float minFloat(float a, float b) {
        // Same NaN and signed-zero rules as the double version apply to floats.
        return Math.min(a, b);
    }

    @hb0(version = "1.1")
    @nh0
    public static final float minFloat(float a, float b, float c) {
        return Math.min(a, Math.min(b, c));
    }

    @hb0(version = "1.1")
    @nh0
    public static final int minInt(int a, int b) {
        return Math.min(a, b);
    }

    @hb0(version = "1.1")
    @nh0
    public static final int minInt(int a, int b, int c) {
        return Math.min(a, Math.min(b, c));
    }

    @hb0(version = "1.1")
    @nh0
    public static final long minLong(long a, long b) {
        return Math.min(a, b);
    }

    @hb0(version = "1.1")
    @nh0
    public static final long minLong(long a, long b, long c) {
        return Math.min(a, Math.min(b, c));
    }

    @hb0(version = "1.1")
    @nh0
    public static final short minShort(short a, short b) {
        // Shorts widen to int; the result equals an input, so the narrowing cast is exact, e.g.
        // minShort(-3, 7) gives -3.
        return (short)Math.min(a, b);
    }

    @hb0(version = "1.1")
    @nh0
    public static final short minShort(short a, short b, short c) {
        return (short)Math.min(a, Math.min(b, c));
    }

    @g71
    @hb0(version = "1.1")
    public static final <T extends Comparable<? super T>> T maxOf(@g71 T a, @g71 T b) {
        rl0.checkNotNullParameter(a, "a");
        rl0.checkNotNullParameter(b, "b");
        // Only a strictly smaller a yields b; equal values return a, so when x.compareTo(y) is 0,
        // maxOf(x, y) returns x.
        return a.compareTo(b) < 0 ? b : a;
    }

    @g71
    @hb0(version = "1.1")
    public static final <T extends Comparable<? super T>> T minOf(@g71 T a, @g71 T b) {
        rl0.checkNotNullParameter(a, "a");
        rl0.checkNotNullParameter(b, "b");
        // Mirror of maxOf: b wins only when a is strictly greater, so ties return a.
        return a.compareTo(b) > 0 ? b : a;
    }

    @hb0(version = "1.1")
    @nh0
    public static final byte maxByte(byte a, byte b) {
        // Widening and exact narrowing as in minByte, e.g. maxByte(-1, 100) gives 100.
        return (byte)Math.max(a, b);
    }

    @hb0(version = "1.1")
    @nh0
    public static final byte maxByte(byte a, byte b, byte c) {
        return (byte)Math.max(a, Math.max(b, c));
    }

    @hb0(version = "1.1")
    @nh0
    public static final double maxDouble(double a, double b) {
        // Math.max returns NaN if any input is NaN and ranks 0.0 above -0.0.
        return Math.max(a, b);
    }

    @hb0(version = "1.1")
    @nh0
    public static final double maxDouble(double a, double b, double c) {
        return Math.max(a, Math.max(b, c));
    }

    @hb0(version = "1.1")
    @nh0
    public static final float maxFloat(float a, float b) {
        // Float maximum with the same NaN and signed-zero handling as the double form.
        return Math.max(a, b);
    }

    @hb0(version = "1.1")
    @nh0
    public static final float maxFloat(float a, float b, float c) {
        return Math.max(a, Math.max(b, c));
    }

    @hb0(version = "1.1")
    @nh0
    public static final int maxInt(int a, int b) {
        // Int maximum; since the result is one of the inputs, no overflow can occur.
        return Math.max(a, b);
    }

    @hb0(version = "1.1")
    @nh0
    public static final int maxInt(int a, int b, int c) {
        return Math.max(a, Math.max(b, c));
    }

    @hb0(version = "1.1")
    @nh0
    public static final long maxLong(long a, long b) {
        return Math.max(a, b);
    }

    @hb0(version = "1.1")
    @nh0
    public static final long maxLong(long a, long b, long c) {
        // Inner max of b and c first, then compared with a; maxLong(1, 9, 4) gives 9.
        return Math.max(a, Math.max(b, c));
    }

    @hb0(version = "1.1")
    @nh0
    public static final short maxShort(short a, short b) {
        // Shorts widen to int and the maximum narrows back exactly, e.g. maxShort(-5, 2) gives 2.
        return (short)Math.max(a, b);
    }

    @hb0(version = "1.1")
    @nh0
    public static final short maxShort(short a, short b, short c) {
        return (short)Math.max(a, Math.max(b, c));
    }

    @g71
    @hb0(version = "1.1")
    public static final <T extends Comparable<? super T>> T maxOf(@g71 T a, @g71 T b, @g71 T c) {
        rl0.checkNotNullParameter(a, "a");
        rl0.checkNotNullParameter(b, "b");
        rl0.checkNotNullParameter(c, "c");
        // Each argument is null-checked first; the nested call keeps the earliest of equal values,
        // since b wins ties with c and a wins ties with that result.
        return maxOf(a, maxOf(b, c));
    }

    @g71
    @hb0(version = "1.1")
    public static final <T extends Comparable<? super T>> T minOf(@g71 T a, @g71 T b, @g71 T c) {
        rl0.checkNotNullParameter(a, "a");
        rl0.checkNotNullParameter(b, "b");
        rl0.checkNotNullParameter(c, "c");
        return minOf(a, minOf(b, c));
    }

    @g71
    @hb0(version = "1.4")
    public static final <T extends Comparable<? super T>> T maxOf(@g71 T a, @g71 T... other) {
        rl0.checkNotNullParameter(a, "a");
        rl0.checkNotNullParameter(other, "other");
        // Local aliases for the array and its length; the loop reads each element once in order.
        T[] values = other;
        int size = other.length;

        for(int index = 0; index < size; ++index) {
            T element = values[index];
            // Running maximum held in a; an equal element never replaces it, so the first of equal
            // values survives.
            a = maxOf(a, element);
        }

        return a;
    }

    @g71
    @hb0(version = "1.4")
    public static final <T extends Comparable<? super T>> T minOf(@g71 T a, @g71 T... other) {
        rl0.checkNotNullParameter(a, "a");
        rl0.checkNotNullParameter(other, "other");
        T[] values = other;
        // With no extra values the loop does not run and a is returned as given.
        int size = other.length;

        for(int index = 0; index < size; ++index) {
            T element = values[index];
            // Running minimum; for a = 4 and other = {7, 2, 2}, a stays 4, then becomes 2 and
            // stays 2.
            a = minOf(a, element);
        }

        return a;
    }

    @hb0(version = "1.4")
    public static final byte maxOf(byte a, @g71 byte... other) {
        // Only the array is null-checked; primitive a cannot be null.
        rl0.checkNotNullParameter(other, "other");
        byte[] values = other;
        int size = other.length;

        for(int index = 0; index < size; ++index) {
            byte element = values[index];
            // Each step widens to int and narrows back exactly; for a = 3 and other = {-8, 12}, a
            // goes 3, 3, 12.
            a = (byte)Math.max(a, element);
        }

        return a;
    }

    @hb0(version = "1.4")
    public static final byte minOf(byte a, @g71 byte... other) {
        rl0.checkNotNullParameter(other, "other");
        byte[] values = other;
        int size = other.length;

        for(int index = 0; index < size; ++index) {
            byte element = values[index];
            // Running byte minimum, cast back after every step like the maximum above.
            a = (byte)Math.min(a, element);
        }

        return a;
    }

    @hb0(version = "1.4")
    public static final short maxOf(short a, @g71 short... other) {
        rl0.checkNotNullParameter(other, "other");
        short[] values = other;
        int size = other.length;

        for(int index = 0; index < size; ++index) {
            short element = values[index];
            // Running short maximum; an empty vararg returns a unchanged.
            a = (short)Math.max(a, element);
        }

        return a;
    }

    @hb0(version = "1.4")
    public static final short minOf(short a, @g71 short... other) {
        rl0.checkNotNullParameter(other, "other");
        short[] values = other;
        int size = other.length;

        for(int index = 0; index < size; ++index) {
            short element = values[index];
            a = (short)Math.min(a, element);
        }

        return a;
    }

    @hb0(version = "1.4")
    public static final int maxOf(int a, @g71 int... other) {
        rl0.checkNotNullParameter(other, "other");
        int[] values = other;
        int size = other.length;

        for(int index = 0; index < size; ++index) {
            int element = values[index];
            // Running int maximum; for a = 0 and other = {-1, 5}, a ends at 5.
            a = Math.max(a, element);
        }

        return a;
    }

    @hb0(version = "1.4")
    public static final int minOf(int a, @g71 int... other) {
        rl0.checkNotNullParameter(other, "other");
        int[] values = other;
        int size = other.length;

        for(int index = 0; index < size; ++index) {
            int element = values[index];
            a = Math.min(a, element);
        }

        return a;
    }

    @hb0(version = "1.4")
    public static final long maxOf(long a, @g71 long... other) {
        rl0.checkNotNullParameter(other, "other");
        long[] values = other;
        int size = other.length;

        for(int index = 0; index < size; ++index) {
            long element = values[index];
            a = Math.max(a, element);
        }

        return a;
    }

    @hb0(version = "1.4")
    public static final long minOf(long a, @g71 long... other) {
        rl0.checkNotNullParameter(other, "other");
        long[] values = other;
        int size = other.length;

        for(int index = 0; index < size; ++index) {
            long element = values[index];
            a = Math.min(a, element);
        }

        return a;
    }

    @hb0(version = "1.4")
    public static final float maxOf(float a, @g71 float... other) {
        rl0.checkNotNullParameter(other, "other");
        float[] values = other;
        int size = other.length;

        for(int index = 0; index < size; ++index) {
            float element = values[index];
            // A NaN anywhere makes the result NaN from that step on, since Math.max propagates it.
            a = Math.max(a, element);
        }

        return a;
    }

    @hb0(version = "1.4")
    public static final float minOf(float a, @g71 float... other) {
        rl0.checkNotNullParameter(other, "other");
        float[] values = other;
        int size = other.length;

        for(int index = 0; index < size; ++index) {
            float element = values[index];
            // Float minimum fold; a single NaN element turns the final result into NaN.
            a = Math.min(a, element);
        }

        return a;
    }

    @hb0(version = "1.4")
    public static final double maxOf(double a, @g71 double... other) {
        rl0.checkNotNullParameter(other, "other");
        double[] values = other;
        int size = other.length;

        for(int index = 0; index < size; ++index) {
            double element = values[index];
            // Double maximum fold; for a = -0.0 and other = {0.0}, the result is 0.0.
            a = Math.max(a, element);
        }

        return a;
    }

    @hb0(version = "1.4")
    public static final double minOf(double a, @g71 double... other) {
        rl0.checkNotNullParameter(other, "other");
        double[] values = other;
        int size = other.length;

        for(int index = 0; index < size; ++index) {
            double element = values[index];
            // Double minimum fold with NaN propagation and -0.0 ranked below 0.0.
            a = Math.min(a, element);
        }

        return a;
    }
}
