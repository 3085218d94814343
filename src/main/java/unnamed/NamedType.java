/*
 * Annotation for classes carrying one required string, kept at run time so reflection can read it;
 * the Kotlin annotations repeat the same retention and target.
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
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@DocumentedMarker
@KotlinRetention(AnnotationRetention.RUNTIME)
@KotlinTarget(allowedTargets = AnnotationTarget.CLASS)
public @interface NamedType {
    String value();
}
