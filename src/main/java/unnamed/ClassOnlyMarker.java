/*
 * A runtime-retained marker annotation that may be placed only on classes, restricted both by the
 * Java Target and by the Kotlin target list.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Target({ElementType.TYPE})
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS})
@SinceVersion(version = "1.4")
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassOnlyMarker {
}
