package unnamed;

/**
 * Mathematical constants.
 */
public final class MathConstants extends MathConstantsBase {
    /**
     * A double value closest to Euler's constant e.
     */
    public static final double E = 2.718281828459045;
    
    /**
     * A double value closest to π (pi).
     */
    public static final double PI = 3.141592653589793;
    
    @SinceVersion(
    
            version = "1.2"
    )
    public static void getPI$annotations() {
    }
    
    @SinceVersion(
    
            version = "1.2"
    )
    public static void getE$annotations() {
    }
}
