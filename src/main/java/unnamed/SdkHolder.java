/*
 * Creates one SdkController when the class loads and hands out the current instance.
 */
package unnamed;

public final class SdkHolder {
    public static SdkController instance;

    static {
        instance = new SdkController();
    }

    public static SdkController getInstance() {
        return instance;
    }
}
