package com.mc.cpyr.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding for libcommon_dialog_more_gold: views found by id only, no expressions.
 */
public class LibcommonDialogMoreGoldBindingImpl extends LibcommonDialogMoreGoldBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are the child ids; slot 0 is the ConstraintLayout root.
        sViewsWithIds.put(R.id.dialogMoreCountdownTv, 1);
        sViewsWithIds.put(R.id.dialogMoreCloseIv, 2);
        sViewsWithIds.put(R.id.dialogMoreGoldNumTv, 3);
        sViewsWithIds.put(R.id.dialogMoreGoldTv, 4);
        sViewsWithIds.put(R.id.dialogMoreBtn, 5);
        sViewsWithIds.put(R.id.dialogMoreAdLayout, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LibcommonDialogMoreGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six child ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LibcommonDialogMoreGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ad holder is slot 6 and the gold number view slot 3; the order here follows the
        // parent's parameters.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (AppCompatButton) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (com.mc.cpyr.lib_common.dialog.moreGold.GoldNumTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks flag 0x1 dirty and requests a rebind, so one pass is pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist; the call stores nothing and returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Local field count is 0, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound; this only resets the flags.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
