/*
 * A javax.inject scope annotation, kept at runtime under both Java and Kotlin retention, for
 * scoped bindings.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import kotlin.annotation.AnnotationRetention;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@KotlinRetention(AnnotationRetention.RUNTIME)
public @interface FeatureScope2 {
}
