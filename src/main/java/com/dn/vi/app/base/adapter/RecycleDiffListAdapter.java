package com.dn.vi.app.base.adapter;

import org.jetbrains.annotations.NotNull;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * List adapter whose submitted lists are diffed by the items' equals.
 */
public abstract class RecycleDiffListAdapter<T, Holder extends RecyclerView.ViewHolder>
        extends ListAdapter<T, Holder> {

    @NotNull private final LayoutInflater inflater;

    public RecycleDiffListAdapter(@NotNull Context context) {
        // Identity and content are both equals, so an edited item shows as remove plus insert,
        // never as a change.
        super(new EqualsCallback<T>());
        // The inflater keeps the constructor's context for the adapter's lifetime; pass the one
        // whose theme item views should use.
        this.inflater = LayoutInflater.from(context);
    }

    @NotNull
    public final LayoutInflater getInflater() {
        return inflater;
    }

    private static final class EqualsCallback<T> extends DiffUtil.ItemCallback<T> {
        @Override
        public boolean areItemsTheSame(@NotNull T oldItem, @NotNull T newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NotNull T oldItem, @NotNull T newItem) {
            return Objects.equals(oldItem, newItem);
        }
    }
}
