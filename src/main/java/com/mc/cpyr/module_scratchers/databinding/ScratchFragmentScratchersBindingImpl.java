package com.mc.cpyr.module_scratchers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.module_scratchers.R;

import unnamed.DataBindingIds;

/**
 * Binding for scratch_fragment_scratchers: the root, the included scratch_layout_scratchers
 * (slot 1) and two views found by id (slots 2 and 3), no expressions. The included binding is
 * observed as local field 0 and rebinds with this one.
 */
public class ScratchFragmentScratchersBindingImpl extends ScratchFragmentScratchersBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include is a direct child of the root (slot 0) and is bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"scratch_layout_scratchers"},
            new int[] {1},
            new int[] {R.layout.scratch_layout_scratchers});
        // The ids take slots 2 and 3, after the root (0) and the include (1); 4 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scratchHeader, 2);
        sViewsWithIds.put(R.id.scratchResidueTv, 3);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ScratchFragmentScratchersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the include and two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ScratchFragmentScratchersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed as field 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (ScratchLayoutScratchersBinding) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as local field 0; without this, its changes would not mark this
        // binding dirty.
        setContainedBinding(this.scratchInc);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is this binding's own flag and bit 0 belongs to the include; the include
                // is invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        scratchInc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here as well.
        if (scratchInc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so LiveData in the include follows the same lifecycle.
        scratchInc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScratchInc((ScratchLayoutScratchersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScratchInc(ScratchLayoutScratchersBinding ScratchInc, int fieldId) {
        // Only a change to the whole include (_all) marks it dirty; single field ids are ignored.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both bits are cleared before the include's own pending bindings run.
            mDirtyFlags = 0L;
        }
        // the included card has no expressions of its own here; its pending bindings run with this pass
        executeBindingsOn(scratchInc);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scratchInc
        flag 1 (0x2L): null
    flag mapping end*/
}
