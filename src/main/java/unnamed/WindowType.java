/*
 * Runtime-retained annotation for fields and parameters that hold a window type int, with 1 for
 * normal, 2 for fullscreen and 100 for template.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
@kotlin.annotation.Target(
   allowedTargets = {AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER}
)
public @interface WindowType {
   public static final int NORMAL = 1;
   public static final int FULLSCREEN = 2;
   public static final int TEMPLATE = 100;
   @NonNull
   public static final Constants Companion = Constants.INSTANCE;

   // Holder that repeats the same three constants; its single instance is exposed as Companion on
   // the annotation.
   public static final class Constants {
      public static final int NORMAL = 1;
      public static final int FULLSCREEN = 2;
      public static final int TEMPLATE = 100;
      public static final Constants INSTANCE;

      static {
         Constants instance = new Constants();
         INSTANCE = instance;
      }
   }
}
