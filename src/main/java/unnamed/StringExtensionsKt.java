/*
 * Declares nothing itself, and all its members come from StringsKt___StringsKt, which it extends.
 */
package unnamed;

import kotlin.text.StringsKt___StringsKt;

public final class StringExtensionsKt extends StringsKt___StringsKt {
}
