package com.tz.gg.appproxy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.cssl.R;
import com.tz.gg.appproxy.props.ConsoleViewModel;

import unnamed.BR;

/**
 * Binds the console's check box two-way to vm.debugable (local field 0); the list is found by id.
 */
public class PppLayoutConsoleBindingImpl extends PppLayoutConsoleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list has an id, so it maps to binding index 2 and is handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CheckBox mboundView1;

    // Inverse binding: a tap on the check box writes its state back into vm.debugable.
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The box state is read first. With no vm, or no debugable live data, the tap is not
            // written back.
            boolean callbackArg_0 = mboundView1.isChecked();
            ConsoleViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> vmDebugable = vm.getDebugable();
                if (vmDebugable != null) {
                    // setValue must run on the main thread, which is where check box callbacks
                    // arrive.
                    vmDebugable.setValue(callbackArg_0);
                }
            }
        }
    };

    public PppLayoutConsoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at index 0, the check box at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PppLayoutConsoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes vm.debugable.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag. Only under it does executeBindings install the
                // inverse listener.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((ConsoleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ConsoleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks the vm as changed, so the check box is rebound against the new vm's
            // debugable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is filled only by updateLiveDataRegistration(0, ...) with vm.debugable,
                // so this cast holds.
                return onChangeVmDebugable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDebugable(MutableLiveData<Boolean> VmDebugable, int fieldId) {
        // Any change of the live data's value sets flag 0 and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConsoleViewModel vm = mVm;
        MutableLiveData<Boolean> vmDebugable = null;
        Boolean vmDebugableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDebugableGetValue = false;

        // 0x7: a change to debugable, a new vm or the catch-all flag each re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    vmDebugable = vm.getDebugable();
                }
                // Registering a null drops the old observer, so a replaced vm's live data no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, vmDebugable);

                if (vmDebugable != null) {
                    vmDebugableGetValue = vmDebugable.getValue();
                }
                // A null value (nothing loaded yet) shows unchecked.
                androidxDatabindingViewDataBindingSafeUnboxVmDebugableGetValue = ViewDataBinding.safeUnbox(vmDebugableGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter changes the box only when the state differs. A write-back through the
            // inverse listener therefore does not loop.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmDebugableGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on the catch-all pass. No plain listener is set, only the inverse
            // one.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.debugable
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
