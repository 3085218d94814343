/*
 * Describes a type parameter by its name, reified flag, variance and upper bounds.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.KVariance;

@SinceKotlin(version = "1.1")
public interface TypeParameter extends VersionedMarker {
   @NonNull
   String getName();

   boolean isReified();

   @NonNull
   KVariance getVariance();

   @NonNull
   List<TypeRef> getUpperBounds();
}
