/*
 * Overloads differ only in argument shape: an int or Object field, optionally followed by longs
 * and Objects. No overload reads its arguments.
 */
package unnamed;

// Placeholder implementations that only return default values.
@SinceKotlin(version = "1.2")
public class MagicApiCalls {
    /**
     * Every anyMagicApiCall overload returns null, so a caller unboxing the generic result into a
     * primitive gets a NullPointerException.
     */
    public static <T> T anyMagicApiCall(int field) {
        return null;
    }

    public static <T> T anyMagicApiCall(int field, long first, long second, Object value) {
        return null;
    }

    public static <T> T anyMagicApiCall(int field, long first, Object value) {
        return null;
    }

    public static <T> T anyMagicApiCall(int field, Object first, Object second) {
        return null;
    }

    public static <T> T anyMagicApiCall(int field, Object first, Object second, Object third, Object fourth) {
        return null;
    }

    public static <T> T anyMagicApiCall(Object field) {
        return null;
    }

    /**
     * Both voidMagicApiCall overloads return without any effect.
     */
    public static void voidMagicApiCall(int field) {
    }

    public static void voidMagicApiCall(Object field) {
    }

    /**
     * Every intMagicApiCall overload returns 0, whatever the field or extra arguments.
     */
    public static int intMagicApiCall(int field) {
        return 0;
    }

    public static int intMagicApiCall(int field, long first, long second, Object value) {
        return 0;
    }

    public static int intMagicApiCall(int field, long first, Object value) {
        return 0;
    }

    public static int intMagicApiCall(int field, Object first, Object second) {
        return 0;
    }

    public static int intMagicApiCall(int field, Object first, Object second, Object third, Object fourth) {
        return 0;
    }

    public static int intMagicApiCall(Object field) {
        return 0;
    }
}
