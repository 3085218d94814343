/*
 * Describes a property for reflection-style access: its getter, which links back to its property,
 * and whether the property is lateinit or const. PropertyAnnotations holds empty methods that
 * carry the SinceVersion markers for those two flags.
 */
package unnamed;

public interface KPropertyMetadata<V> extends CallableMember<V> {
    public interface HasProperty<V> {
        @NotNull
        KPropertyMetadata<V> getProperty();
    }

    public interface PropertyGetter<V> extends HasProperty<V>, FunctionModifiers<V> {
    }

    @NotNull
    KPropertyMetadata.PropertyGetter<V> getGetter();

    boolean isLateinit();

    boolean isConst();

    public final class PropertyAnnotations {
        @SinceVersion(
                version = "1.1"
        )
        public static void isLateinit$annotations() {
        }

        @SinceVersion(
                version = "1.1"
        )
        public static void isConst$annotations() {
        }
    }
}
