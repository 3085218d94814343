/*
 * Abstract descriptor that works against an AtomicOp through prepare and complete, keeping the op
 * in a field that is set after construction.
 */
package unnamed;

public abstract class AtomicDesc {
    
    public @NonNull2
    AtomicOp<?> atomicOp;
    
    public final @NonNull2
    AtomicOp<?> getAtomicOp() {
        AtomicOp<?> atomicOp = this.atomicOp;
        // Reading before setAtomicOp has run throws an uninitialized-property exception instead of
        // returning null.
        if (atomicOp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("atomicOp");
        }
        return atomicOp;
    }
    
    public final void setAtomicOp(@NonNull2
    AtomicOp<?> atomicOp) {
        this.atomicOp = atomicOp;
    }
    
    @Nullable2
    public abstract Object prepare(@NonNull2
    AtomicOp<?> op);
    
    public abstract void complete(@NonNull2
    AtomicOp<?> op, @Nullable2
    Object failure);
}
