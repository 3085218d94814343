/*
 * Exposes an Android Menu as a sequence of its items in index order. Each iterator records the
 * menu size when created; hasNext compares it with the current size and throws
 * ConcurrentModificationException if they differ, and next checks hasNext before reading the item
 * at the running index. Removal through the iterator is not supported.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MenuItemIterable implements Sequence<MenuItem> {
    public final Menu menu;

    public MenuItemIterable( @NonNull2 Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        this.menu = menu;
    }

    @Override
    @NonNull2
    public Iterator<MenuItem> iterator() {
        return new MenuItemIterable.MenuItemIterator(this.menu);
    }

    public final static class MenuItemIterator implements Iterator<MenuItem>, KMappedMarker {
        public final Menu menu;
        public final int count;
        public int index;

        public MenuItemIterator( @NonNull2 Menu menu) {
            Intrinsics.checkParameterIsNotNull(menu, "menu");
            this.menu = menu;
            this.count = this.menu.size();
        }

        @Override
        public boolean hasNext() {
            // Only a change in size is detected; replacing an item while keeping the count goes
            // unnoticed.
            if (this.count != this.menu.size()) {
                throw new ConcurrentModificationException();
            } else {
                return this.index < this.count;
            }
        }

        @Override
        @NonNull2
        public MenuItem next() {
            if (!this.hasNext()) {
                throw new NoSuchElementException();
            } else {
                Menu currentMenu = this.menu;
                // Post-increment returns the item at the old index: with 3 items the calls read 0,
                // 1 and 2, and a fourth call throws NoSuchElementException.
                int position = this.index++;
                MenuItem item = currentMenu.getItem(position);
                Intrinsics.checkExpressionValueIsNotNull(item, "menu.getItem(index++)");
                return item;
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
