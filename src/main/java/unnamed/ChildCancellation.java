/*
 * Internal hook through which a child reports its cancellation cause and gets a boolean back,
 * marked with an error-level deprecation.
 */
package unnamed;

import kotlin.DeprecationLevel;

@DeprecatedApi(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalApi
public interface ChildCancellation extends CancellableWork {
    @InternalApi
    boolean childCancelled(@NonNullValue Throwable cause);
}
