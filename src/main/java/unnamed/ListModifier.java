/*
 * Mutation operations on a list of items: appending single items or whole lists at the end or at
 * an index, refreshing with a list, and removing items.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import java.util.List;

public interface ListModifier<T> {
    public void append(@NotNull List<? extends T> items);

    public void append(int index, T element);

    public void append(T element);

    public void appendAllAt(int index, @NotNull List<? extends T> items);

    public void refresh(@Nullable List<T> items);

    @Nullable
    public T remove(int index);

    public T remove(T element);

    public void removeAll();
}
