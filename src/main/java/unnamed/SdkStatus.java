/*
 * hasSdk is true exactly when the subclass's getSdk returns non-null, and it checks again on every
 * call.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
public abstract class SdkStatus<T> {

    @Nullable
    public abstract T getSdk();

    public final boolean hasSdk() {
        return getSdk() != null;
    }
}
