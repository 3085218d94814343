package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.model.LotteryViewModel;
import com.mc.cpyr.module_lottery.widget.LotteryTipTitleView;

import unnamed.DataBindingIds;

/**
 * Binding for lottery_layout_dial: views found by id, and the vm variable, which no expression
 * reads.
 */
public class LotteryLayoutDialBindingImpl extends LotteryLayoutDialBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included in this card.
        sIncludes = null;
        // The six id views go into slots 1 to 6, and slot 0 is the root LinearLayout. The
        // constructor casts by these indexes, so they must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lotteryTipTitle, 1);
        sViewsWithIds.put(R.id.lotteryDialIv, 2);
        sViewsWithIds.put(R.id.lotteryPointerIv, 3);
        sViewsWithIds.put(R.id.lotteryPointerAnim, 4);
        sViewsWithIds.put(R.id.lotteryListView, 5);
        sViewsWithIds.put(R.id.lotteryAd, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public LotteryLayoutDialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LotteryLayoutDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (LotteryTipTitleView) bindings[1]
            );
        // The root has no id, so it is kept here from slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag, which marks a full rebind.
                mDirtyFlags = 0x2L;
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
        // Only vm is accepted. Other ids return false.
        if (DataBindingIds.vm == variableId) {
            setVm((LotteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LotteryViewModel Vm) {
        // Stores the value only and marks nothing dirty, since no expression reads vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags and sets nothing, because no view takes its value from an
            // expression.
            mDirtyFlags = 0L;
        }
        // batch finished
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
