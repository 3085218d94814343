package com.tz.gg.kits.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tz.gg.kits.R;

/**
 * Binding for a layout with no bound expressions. It only exposes the views that have ids and
 * tracks one dirty flag.
 */
public class KitsLayoutTabHomeBindingImpl extends KitsLayoutTabHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fix the binding indices: the root at 0, pager at 1, bottomTab at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.bottomTab, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public KitsLayoutTabHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views in all, matching the indices set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public KitsLayoutTabHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 (bottomTab) comes first because the base constructor takes bottomTab before
        // pager.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag. It makes hasPendingBindings report one pass until executeBindings
                // clears it.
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
        // No cases: nothing here is observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // this layout has no bound expressions, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
