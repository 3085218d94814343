package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KParameter;
import kotlin.reflect.KVisibility;

/**
 * Represents a callable entity at runtime.
 *
 * @param <R> the return type of this callable.
 */
public interface CallableInfo<R> extends AnnotatedDeclaration {
    @NonNull2
    String getName();

    @NonNull2
    List<KParameter> getParameters();

    /**
     * The return type of this callable.
     */
    @NonNull2
    TypeRef getReturnType();

    /**
     * A list of type parameters of this callable.
     */
    @NonNull2
    List<TypeParameter> getTypeParameters();

    /**
     * Nullable, unlike the other getters here.
     */
    @Nullable2
    KVisibility getVisibility();

    boolean isFinal();

    boolean isOpen();

    boolean isAbstract();

    boolean isSuspend();

    final class Annotations {
        @SinceKotlin(version = "1.1")
        public static void getTypeParameters$annotations() {
        }

        @SinceKotlin(version = "1.1")
        public static void getVisibility$annotations() {
        }

        @SinceKotlin(version = "1.1")
        public static void isAbstract$annotations() {
        }

        @SinceKotlin(version = "1.1")
        public static void isFinal$annotations() {
        }

        @SinceKotlin(version = "1.1")
        public static void isOpen$annotations() {
        }

        @SinceKotlin(version = "1.3")
        public static void isSuspend$annotations() {
        }
    }

    /**
     * Takes arguments by position; callBy instead keys each argument by its KParameter.
     */
    R call(@NonNull2 Object... args);

    R callBy(@NonNull2 Map<KParameter, ? extends Object> args);
}
