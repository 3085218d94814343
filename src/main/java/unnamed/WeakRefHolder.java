package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds a reference that does not keep its target alive. weakRef.get() may return null once the
 * target is collected.
 */
public final class WeakRefHolder<T> {
    /**
     * A weak reference to an instance of type T.
     */
    @NonNull2
    public final WeakReference<T> weakRef;

    /**
     * Constructor that gets the weakRef to a class instance of type T.
     */
    public WeakRefHolder(@NonNull2 WeakReference<T> weakRef) {
        Intrinsics.checkParameterIsNotNull(weakRef, "weakRef");
        this.weakRef = weakRef;
    }

    /**
     * Gets the WeakReference to the instance of type T.
     */
    @NonNull2
    public final WeakReference<T> getWeakRef() {
        return weakRef;
    }
}
