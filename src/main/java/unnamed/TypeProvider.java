/*
 * Extends cp0 with an accessor returning a reflective java.lang.reflect.Type.
 */
package unnamed;

import java.lang.reflect.Type;

@hb0(
        version = "1.4"
)
public interface TypeProvider extends cp0 {
    @h71
    Type getJavaType();
}
