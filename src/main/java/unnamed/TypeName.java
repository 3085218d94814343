/*
 * Redeclares getTypeName as abstract, so implementers must supply their own text.
 */
package unnamed;

import java.lang.reflect.Type;

@TypeMarker
public interface TypeName extends Type {
    @Override // java.lang.reflect.Type
    @NonNull
    String getTypeName();
}
