/*
 * Marker annotation with no members, for fields only; CLASS retention keeps it in the class file
 * but hides it from runtime reflection, and Documented puts it in generated docs.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@KotlinTarget(allowedTargets = {kotlin.annotation.AnnotationTarget.FIELD})
@KotlinRetention(kotlin.annotation.AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Documented
@MustBeDocumented
public @interface FieldMarker {
}
