package unnamed;

// Receiving side of a channel element hand-off.
public interface ky0<E> {
    void completeResumeReceive(E element);

    @NotNull
    Object getOfferResult();

    /**
     * The result and otherOp are both nullable, so callers must handle a null return.
     */
    @Nullable
    w01 tryResumeReceive(E element, @Nullable g01.d otherOp);
}
