/*
 * Base RecyclerView adapter over a nullable mutable list that subclasses render through the shared
 * context and inflater. Each ListModifier operation changes the list first and then sends the
 * matching notify call, so a RecyclerView attached to it sees the same positions. When the list is
 * null, reads act as if it were empty. The single-item appends do nothing then, while the list
 * appends create a fresh mutable copy of their argument.
 */
package com.dn.vi.app.base.adapter;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.ListModifier;

public abstract class RecycleMutableAdapter<Holder extends RecyclerView.ViewHolder, T>
        extends RecyclerView.Adapter<Holder>
        implements ListModifier<T> {

    @NotNull public Context context;
    @NotNull public LayoutInflater inflater;
    /**
     * Held directly rather than copied, so edits made by the adapter also change the caller's list
     * and the reverse.
     */
    @Nullable public List<T> data;

    public RecycleMutableAdapter(@NotNull Context context, @Nullable List<T> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @NotNull
    public final LayoutInflater getInflater() {
        return inflater;
    }

    public final void setInflater(@NotNull LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Nullable
    public final List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Nullable
    public final T getItem(int position) {
        // Out-of-range positions give null instead of throwing, so callers can probe positions
        // freely.
        if (data == null || position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public void refresh(@Nullable List<T> data) {
        // Lists that are equal by equals() are not swapped. A different list replaces the old one,
        // but the old list is cleared first, which also empties any outside reference to it.
        // notifyDataSetChanged runs in both cases.
        if (!Intrinsics.areEqual(this.data, data)) {
            if (this.data != null) {
                this.data.clear();
            }
            this.data = null;
            this.data = data;
        }
        notifyDataSetChanged();
    }

    @Override
    public void removeAll() {
        if (data != null) data.clear();
        notifyDataSetChanged();
    }

    @Override
    public void append(T data) {
        // With no list yet, the item is dropped and no notify is sent.
        if (this.data != null) {
            this.data.add(data);
            notifyItemInserted(this.data.size() - 1);
        }
    }

    @Override
    public void append(int idx, T data) {
        if (this.data != null) {
            // idx must lie between 0 and the current size, or List.add throws.
            this.data.add(idx, data);
            notifyItemInserted(idx);
        }
    }

    @Override
    public T remove(T item) {
        if (this.data != null) {
            int index = this.data.indexOf(item);
            if (index >= 0) {
                this.data.remove(index);
                notifyItemRemoved(index);
            }
        }
        // The argument is returned even when it was not found and nothing was removed.
        return item;
    }

    @Nullable
    @Override
    public T remove(int index) {
        if (data == null || index < 0 || index >= data.size()) {
            return null;
        }
        T item = data.get(index);
        data.remove(index);
        notifyItemRemoved(index);
        return item;
    }

    @Override
    public void append(@NotNull List<? extends T> data) {
        if (this.data != null) {
            int s = this.data.size();
            this.data.addAll(data);
            notifyItemRangeInserted(s, data.size());
        } else {
            // A copy is taken, so later edits do not touch the caller's list.
            this.data = CollectionsKt.toMutableList(data);
            notifyItemRangeInserted(0, (this.data == null ? 0 : this.data.size()));
        }
    }

    public final void append(int idx, @NotNull List<? extends T> data) {
        if (this.data != null) {
            this.data.size();
            // Unlike appendAllAt, idx is not clamped and must lie between 0 and size.
            this.data.addAll(idx, data);
            notifyItemRangeInserted(idx, data.size());
        } else {
            this.data = CollectionsKt.toMutableList(data);
            notifyItemRangeInserted(0, (this.data == null ? 0 : this.data.size()));
        }
    }

    @Override
    public void appendAllAt(int index, @NotNull List<? extends T> data) {
        if (this.data != null) {
            // Indexes at or past the end are clamped. With size 3 and index 10, items go in at 3
            // and positions 3 onward are notified.
            if (index >= this.data.size()) {
                // past the end: insert at the current end of the list
                index = this.data.size();
                this.data.addAll(data);
            } else {
                this.data.addAll(index, data);
            }
            notifyItemRangeInserted(index, data.size());
        } else {
            this.data = CollectionsKt.toMutableList(data);
            notifyItemRangeInserted(0, (this.data == null ? 0 : this.data.size()));
        }
    }

    public final boolean isEmpty() {
        return getItemCount() == 0;
    }

}
