package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * 类型注解，保留到 class 文件中
 */
@Target({})
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface TypeAnnotation2 {

}
