package unnamed;

public final class SegmentListKt {

    public static final int SEGMENT_SIZE = 16;
    /**
     * Stored as the last node's next pointer once the list is closed. It is compared by identity.
     */
    public static final Marker CLOSED = new Marker("CLOSED");

    public static final Object access$findSegmentInternal(Segment start, long id, Function2 createNewSegment) {
        return findSegmentInternal(start, id, createNewSegment);
    }

    /**
     * Walks forward to the first non-removed segment whose id is at least {@code id},
     * creating missing segments on the way; stops with CLOSED when the list is closed.
     */
    public static final <S extends Segment<S>> Object findSegmentInternal(@NonNull2 S start, long id, Function2<? super Long, ? super S, ? extends S> createNewSegment) {
        while (start.getId() < id || start.getRemoved()) {
            Object next = ((Node) start).getNextOrClosed();
            if (next == CLOSED) {
                return SegmentOrClosed.constructor_impl(CLOSED);
            }
            Segment seg1 = (Segment) next;
            if (seg1 == null) {
                // The new segment's id is the previous id plus one, so ids stay consecutive.
                seg1 = createNewSegment.invoke(start.getId() + 1L, start);
                // Another thread linked a next segment first. Loop again from the same start and
                // read its next.
                if (!start.trySetNext(seg1)) {
                    continue;
                }
                // start may have been marked removed meanwhile. Now that it has a successor,
                // remove() is called on it.
                if (start.getRemoved()) {
                    start.remove();
                }
            }
            start = (S) seg1;
        }
        // The result holds either the segment or CLOSED, and callers must tell them apart.
        return SegmentOrClosed.constructor_impl(start);
    }

    /**
     * Follows the list to its last node and marks it as closed.
     */
    @NonNull2
    public static final <N extends Node<N>> N close(@NonNull2 N $this$close) {
        while (true) {
            Object next = ((Node) $this$close).getNextOrClosed();
            if (next == CLOSED) {
                return $this$close;
            }
            Node seg1 = (Node) next;
            if (seg1 == null) {
                // If marking fails because a next node was linked meanwhile, re-read and keep
                // walking. The tail is returned whether this call closed it or it was already
                // closed.
                if ($this$close.markAsClosed()) {
                    return $this$close;
                }
                continue;
            }
            $this$close = (N) seg1;
        }
    }

    public static void noOp() {
    }
}
