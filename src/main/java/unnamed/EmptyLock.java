/*
 * Wraps a non-null object and prints it as Empty[...] from toString.
 */
package unnamed;

public final class EmptyLock {
    @NeverNull
    @FieldMarker
    public final Object locked;

    public EmptyLock(@NeverNull Object locked) {
        this.locked = locked;
    }

    @Override
    @NeverNull
    public String toString() {
        return "Empty[" + this.locked + "]";
    }
}
