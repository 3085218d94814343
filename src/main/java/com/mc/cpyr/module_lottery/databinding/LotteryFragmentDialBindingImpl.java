package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.model.LotteryViewModel;

import unnamed.DataBindingIds;

/**
 * Binding for lottery_fragment_dial: the root, the header slot and the coin by id, and the included
 * lottery_layout_dial (slot 1). The included binding is observed as local field 0 and rebinds with
 * this one; the vm variable is read by no expression.
 */
public class LotteryFragmentDialBindingImpl extends LotteryFragmentDialBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the included card, 2 the header slot and 3 the
        // coin. The include sits under slot 0 and is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"lottery_layout_dial"},
            new int[] {1},
            new int[] {R.layout.lottery_layout_dial});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so they are found by id into slots 2 and 3. The
        // constructor reads them by these indexes.
        sViewsWithIds.put(R.id.lotteryToolbar, 2);
        sViewsWithIds.put(R.id.lotteryAnimIv, 3);
    }

    public LotteryFragmentDialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must be the highest slot plus one. Adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LotteryFragmentDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LotteryLayoutDialBinding) bindings[1]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[2]
            );
        // Clears the layout tag used during mapping. setRootTag then puts this binding on the
        // root.
        this.lotteryRootLyt.setTag(null);
        // Registers the included binding as local field 0, so its changes reach
        // onChangeLotteryInc.
        setContainedBinding(this.lotteryInc);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null flag, which forces a full pass. The included binding is
                // invalidated as well, so both rebind together.
                mDirtyFlags = 0x4L;
        }
        lotteryInc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending here.
        if (lotteryInc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted. Any other id returns false, so the caller can tell the variable is
        // not in this layout.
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
        // Stores the value only. Nothing is marked dirty and no rebind is requested, since no
        // expression reads vm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included card gets the same owner, so both layouts follow one lifecycle.
        lotteryInc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLotteryInc((LotteryLayoutDialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLotteryInc(LotteryLayoutDialBinding LotteryInc, int fieldId) {
        // Only the _all change marks flag 0. Any other field id is ignored and returns false.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The flags are cleared first, then the included card runs its own pending bindings.
        executeBindingsOn(lotteryInc);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lotteryInc
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
