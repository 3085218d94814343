/*
 * Opt-in requirement marker kept at runtime; APIs annotated with it require callers to opt in
 * explicitly.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@RequiresOptIn
public @interface RuntimeMarker {
}
