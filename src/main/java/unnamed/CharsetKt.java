/*
 * Wraps Charset.forName, which throws for unknown or illegal names, and asserts that the returned
 * Charset is non-null.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CharsetKt {
    @InlineOnly
    public static final Charset forName(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        Intrinsics.checkNotNullExpressionValue(charset, "Charset.forName(charsetName)");
        return charset;
    }
}
