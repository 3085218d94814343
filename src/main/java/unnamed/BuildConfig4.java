/*
 * Build-time constants for a release library build. DEBUG is parsed from a string literal and is
 * false.
 */
package unnamed;

public final class BuildConfig4 {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String LIBRARY_PACKAGE_NAME = "com.vellafen.openlib";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.4";
    public static final int VERSION_CODE = 1004;
}
