/*
 * Documented marker annotation for fields, kept only in source. The second retention and target
 * pair repeat the same rules with Kotlin's AnnotationRetention and AnnotationTarget.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
@MustBeDocumented
@Retention2(AnnotationRetention.SOURCE)
@Target2(allowedTargets = AnnotationTarget.FIELD)
public @interface FieldAnnotation {
}
