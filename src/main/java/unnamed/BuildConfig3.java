/*
 * Compile-time build constants marking a release build of this library with debug output switched
 * off.
 */
package unnamed;

public final class BuildConfig3 {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "com.mc.cpyr.wxsdk";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
