package com.mc.cpyr.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
 * Binding for libcommon_fragment_open_red_packet: views found by id only, no expressions.
 */
public class LibcommonFragmentOpenRedPacketBindingImpl extends LibcommonFragmentOpenRedPacketBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root has no entry here because it sits in slot 0. It is reached as
        // openRedPacketRoot, so this class needs no mboundView0.
        sViewsWithIds.put(R.id.openRedPacketCloseIv, 1);
        sViewsWithIds.put(R.id.openRedPacketTv, 2);
        sViewsWithIds.put(R.id.openRedPacketAwardMoneyTv, 3);
        sViewsWithIds.put(R.id.openRedPacketBtn, 4);
    }
    // views

    public LibcommonFragmentOpenRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four id'd views, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LibcommonFragmentOpenRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout, which the base class stores as
        // openRedPacketRoot.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatButton) bindings[4]
            , (com.mc.cpyr.lib_common.dialog.vest.CountDownCloseImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        // The root is cleared through its public field because that field is the root. setRootTag
        // then stores this binding in the tag.
        this.openRedPacketRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and it marks one pending pass.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
