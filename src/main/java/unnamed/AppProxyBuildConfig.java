/*
 * Build-time constants for the library package named in LIBRARY_PACKAGE_NAME, fixed to a non-debug
 * release build at version 1.0 (code 1).
 */
package unnamed;

public final class AppProxyBuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.tz.gg.appproxy";

  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
