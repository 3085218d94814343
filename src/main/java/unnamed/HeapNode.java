/*
 * Contract for an element that records its index and the NodeHeap holding it. The heap may be
 * null.
 */
package unnamed;

@InternalApi
public interface HeapNode {
    int getIndex();

    @Nullable
    NodeHeap<?> getHeap();

    void setIndex(int index);

    void setHeap(@Nullable NodeHeap<?> heap);
}
