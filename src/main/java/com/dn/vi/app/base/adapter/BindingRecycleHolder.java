package com.dn.vi.app.base.adapter;

import org.jetbrains.annotations.NotNull;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder over a data binding; the item view is the binding's root.
 */
public abstract class BindingRecycleHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    @NotNull private final B binding;

    public BindingRecycleHolder(@NotNull B binding) {
        // The root becomes itemView, so inflate the binding without attaching it to a parent;
        // RecyclerView adds it itself.
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public final B getBinding() {
        return binding;
    }

    public abstract void onBindViewHolder(T data, int position);
}
