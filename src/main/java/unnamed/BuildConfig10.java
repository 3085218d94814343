/*
 * Build constants for a library module: a release build with debugging off, version name 1.0.4 and
 * version code 1004.
 */
package unnamed;

public final class BuildConfig10 {
   public static final String LIBRARY_PACKAGE_NAME = "com.vellafen.dd";
   public static final boolean DEBUG = false;
   public static final String BUILD_TYPE = "release";
   public static final int VERSION_CODE = 1004;
   public static final String VERSION_NAME = "1.0.4";

   public BuildConfig10() {
   }
}
