/*
 * Calling this body directly always throws UnsupportedOperationException. A working typeOf result
 * must come from the intrinsic named in the message.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.reflect.KType;

public final class TypeOfKt {
    @da0
    @SinceKotlin(
            version = "1.3"
    )
    public static final <T> KType typeOf() {
        throw new UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.");
    }
}
