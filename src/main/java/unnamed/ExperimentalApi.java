/*
 * Marks an API as experimental. Kotlin callers get a warning unless they opt in, and the marker is
 * kept in class files but not visible through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;

@Documented
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
        level = RequiresOptIn.Level.WARNING
)
@MustBeDocumented
public @interface ExperimentalApi {
}
