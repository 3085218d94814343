/*
 * Reads the processor count once at class load, and reads system properties, returning null when a
 * property is absent or a SecurityException blocks the read.
 */
package unnamed;

public final class SystemUtils {
    /**
     * 获取系统可用的核心数量
     */
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();

    public static final int getAVAILABLE_PROCESSORS() {
        return AVAILABLE_PROCESSORS;
    }

    @Nullable2
    public static final String systemProp(@NonNull2 String propertyName) {
        String value = null;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {
            // property not readable here, null is returned
        }
        return value;
    }
}
