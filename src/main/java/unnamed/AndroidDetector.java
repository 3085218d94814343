/*
 * Checks once, when the class loads, whether android.os.Build can be loaded, and keeps the answer
 * in a static flag.
 */
package unnamed;

import kotlin.Result;

public final class AndroidDetector {
   public static final boolean ANDROID_DETECTED;

   public static final boolean getANDROID_DETECTED() {
      return ANDROID_DETECTED;
   }

   static {
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         result = Result.constructor_impl(Class.forName("android.os.Build"));
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = Result.constructor_impl(CoroutineResults.createFailure(e));
      }

      ANDROID_DETECTED = Result.isSuccess_impl(result);
   }
}
