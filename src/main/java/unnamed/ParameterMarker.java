/*
 * Marker annotation for parameters with no elements, kept in class files but not visible to
 * reflection at run time; the Kotlin annotations state the same.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
@KotlinRetention(AnnotationRetention.BINARY)
@KotlinTarget(allowedTargets = AnnotationTarget.VALUE_PARAMETER)
@SinceKotlinVersion(version = "1.2")
public @interface ParameterMarker {
}
