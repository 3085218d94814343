/*
 * Holds the int limits and sizes: the minimum and maximum values, 32 bits and 4 bytes, plus a
 * singleton INSTANCE. The two empty static methods only carry SinceKotlin annotations.
 */
package unnamed;

public final class IntCompanion {
    
    public static final int MAX_VALUE = Integer.MAX_VALUE;
    
    public static final int MIN_VALUE = Integer.MIN_VALUE;
    public static final int SIZE_BITS = 32;
    public static final int SIZE_BYTES = 4;
    
    @NotNull
    public static final IntCompanion INSTANCE = new IntCompanion();

    @SinceKotlin(
            version = "1.3"
    )
    public static void getSIZE_BITS$annotations() {
    }

    @SinceKotlin(
            version = "1.3"
    )
    public static void getSIZE_BYTES$annotations() {
    }
}
