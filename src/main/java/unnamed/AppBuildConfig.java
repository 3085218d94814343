/*
 * Fixed build constants for this library module: a release build, not debug, version 1 named
 * "1.0".
 */
package unnamed;

public final class AppBuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.mc.cpyr.page";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
