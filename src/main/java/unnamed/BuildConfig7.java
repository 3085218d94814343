/*
 * Compile-time constants for a release build of a library module, with debugging off.
 */
package unnamed;

public final class BuildConfig7 {
    public static final String LIBRARY_PACKAGE_NAME = "com.example.lib_base";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
