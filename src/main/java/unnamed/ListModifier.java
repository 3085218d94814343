package unnamed;

import java.util.List;

public interface ListModifier<T> {
    public void append(@NonNull2 List<? extends T> items);

    public void append(int index, T element);

    public void append(T element);

    public void appendAllAt(int index, @NonNull2 List<? extends T> items);

    /**
     * Unlike append, this accepts null. Its meaning is left to implementers.
     */
    public void refresh(@Nullable2 List<T> items);

    @Nullable2
    public T remove(int index);

    public T remove(T element);

    public void removeAll();
}
