package com.dn.vi.app.base.adapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.annotation.SuppressLint;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;
import java.util.Objects;

/**
 * Multi-type adapter whose items come from submitted lists, diffed off the main thread by the
 * items' equals.
 */
public class MultiTypeDiffAdapter extends MultiTypeAdapter {

    /**
     * Diffing runs on a background executor; results reach this adapter on the main thread through
     * AdapterListUpdateCallback.
     */
    private final AsyncListDiffer<Object> differ = new AsyncListDiffer<>(
            new AdapterListUpdateCallback(this),
            new AsyncDifferConfig.Builder<>(new EqualsCallback()).build());

    @NotNull
    @Override
    public List<Object> getItems() {
        return differ.getCurrentList();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setItems(@NotNull List<?> items) {
        // Submitting the same list object again is ignored, so pass a new list after changes and
        // never mutate a submitted one.
        differ.submitList((List<Object>) items);
    }

    /** A null list clears the adapter. */
    @SuppressWarnings("unchecked")
    public final void submitList(@Nullable List<?> list) {
        differ.submitList((List<Object>) list);
    }

    public final boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Items match only when equal, so an edited item is removed and reinserted instead of updated
     * in place.
     */
    private static final class EqualsCallback extends DiffUtil.ItemCallback<Object> {
        @Override
        public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
            return Objects.equals(oldItem, newItem);
        }
    }
}
