/*
 * Kept in class files but not at runtime. Its Java target list is empty, so it can only be applied
 * where Kotlin allows type annotations.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({})
@Retention2(AnnotationRetention.BINARY)
@Target2(allowedTargets = {AnnotationTarget.TYPE})
public @interface TypeAnnotation {
}
