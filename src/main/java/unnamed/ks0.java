package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

// Source-only marker for properties.
@Retention(RetentionPolicy.SOURCE)
@Target({})
@qc0(AnnotationRetention.SOURCE)
@rc0(allowedTargets = AnnotationTarget.PROPERTY)
public @interface ks0 {}
