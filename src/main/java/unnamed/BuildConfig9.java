/*
 * Holds fixed settings for a release library build, with debugging off, version code -1 and an
 * empty version name.
 */
package unnamed;

public final class BuildConfig9 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dravarex.ads.embed";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
