/*
 * Declares an annotation for classes that is kept at runtime, so it can be read back by
 * reflection. Each member has a short JvmName and a default, letting a class carry a version
 * number, integer arrays and string arrays.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@KotlinTarget(allowedTargets = AnnotationTarget.CLASS)
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@SinceKotlin(version = "1.3")
public @interface ClassMetadata {
    /**
     * Defaults to 1 when omitted, while the arrays default to empty and never to null.
     */
    @JvmName(name = "v")
    int v() default 1;

    @JvmName(name = "m")
    String m() default "";

    @JvmName(name = "f")
    String f() default "";

    @JvmName(name = "i")
    int[] i() default {};

    @JvmName(name = "l")
    int[] l() default {};

    @JvmName(name = "c")
    String c() default "";

    @JvmName(name = "n")
    String[] n() default {};

    @JvmName(name = "s")
    String[] s() default {};

}
