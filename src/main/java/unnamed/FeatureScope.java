package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import kotlin.annotation.AnnotationRetention;

/**
 * Injection scope annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Scope
@unnamed.Retention(value = AnnotationRetention.RUNTIME)
public @interface FeatureScope {
}
