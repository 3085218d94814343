/*
 * Compile-time constants for a release build of the library package, with debug off and version 1
 * named "1.0".
 */
package unnamed;

public final class BuildConfig2 {
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.tz.gg.kits";

    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
