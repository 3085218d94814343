/*
 * Generated data binding that mirrors a WebViewModel's two LiveData values onto the layout:
 * progress drives the ProgressBar and web state drives the error panel. Setters and change
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots those bits, re-reads only the affected LiveData, re-registers
 * its observers and writes to the views. The WebView and retry button are handed to the base class
 * but never bound here.
 */
package com.tz.gg.pipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tz.gg.pipe.R;
import com.tz.gg.pipe.web.WebViewModel;

import unnamed.DataBindingIds;
import unnamed.ImageLoader;
import unnamed.Resource;

public class PiLayoutWebBindingImpl extends PiLayoutWebBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions get slots 3 and 4 of the five-entry bindings
        // array; slots 0 to 2 are the root frame, the progress bar and the error panel, which are
        // found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.retryBtn, 4);
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ProgressBar mboundView1;

    public PiLayoutWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PiLayoutWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (progress) and 1 (web
        // state) used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[2]
            , (Button) bindings[4]
            , (WebView) bindings[3]
            );
        // Those tags were only needed by mapBindings to locate the views, so they are cleared once
        // the views are stored in fields.
        this.loadErrorPage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so with no vm the views get progress 0 and both
        // visibility flags true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: bit 0x8 is in both masks used by
                // executeBindings (0xd and 0xe), so every expression is refreshed.
                mDirtyFlags = 0x8L;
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
        // Only the vm variable exists in this layout, so any other id returns false.
        if (DataBindingIds.vm == variableId) {
            setVm((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WebViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new vm, even null, re-reads both values and moves the
            // observers to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration; returning true asks for
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressBarProgress((MutableLiveData<Resource<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeVmWebState((MutableLiveData<Resource<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressBarProgress(MutableLiveData<Resource<java.lang.Integer>> VmProgressBarProgress, int fieldId) {
        // Example: a progress emission sets 0x1, and since 0x1 & 0xe is 0, the web-state branch is
        // skipped on the next pass.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWebState(MutableLiveData<Resource<java.lang.Boolean>> VmWebState, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Resource<java.lang.Integer>> VmProgressBarProgress = null;
        boolean vmProgressBarProgressNotLoading = false;
        LiveData<Resource<java.lang.Boolean>> VmWebState = null;
        boolean vmWebStateNotError = false;
        java.lang.Integer vmProgressBarProgressData = null;
        boolean vmProgressBarProgressLoading = false;
        int vmProgressBarProgressDataInt0 = 0;
        Resource<java.lang.Boolean> vmWebStateValue = null;
        boolean vmWebStateErrorValue = false;
        Resource<java.lang.Integer> vmProgressBarProgressValue = null;
        WebViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.progressBarProgress
                        VmProgressBarProgress = vm.getProgressBarProgress();
                    }
                    // Registering a null LiveData drops the observer on the previous one, so an
                    // old vm stops driving these views.
                    updateLiveDataRegistration(0, VmProgressBarProgress);


                    if (VmProgressBarProgress != null) {
                        // read vm.progressBarProgress.getValue()
                        vmProgressBarProgressValue = VmProgressBarProgress.getValue();
                    }


                    // With no value yet, data stays null and loading stays false; safeUnbox then
                    // yields progress 0 and notLoading is true.
                    if (vmProgressBarProgressValue != null) {
                        // read vm.progressBarProgress.getValue().getData()
                        vmProgressBarProgressData = vmProgressBarProgressValue.getData();
                        // read vm.progressBarProgress.getValue().isLoading()
                        vmProgressBarProgressLoading = vmProgressBarProgressValue.isLoading();
                    }


                    // read ViewDataBinding.safeUnbox(vm.progressBarProgress.getValue().getData())
                    vmProgressBarProgressDataInt0 = ViewDataBinding.safeUnbox(vmProgressBarProgressData);
                // read !(vm.progressBarProgress.getValue().isLoading())
                vmProgressBarProgressNotLoading = !vmProgressBarProgressLoading;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.webState
                        VmWebState = vm.getWebState();
                    }
                    updateLiveDataRegistration(1, VmWebState);


                    if (VmWebState != null) {
                        // read vm.webState.getValue()
                        vmWebStateValue = VmWebState.getValue();
                    }


                    if (vmWebStateValue != null) {
                        // read vm.webState.getValue().isError()
                        vmWebStateErrorValue = vmWebStateValue.isError();
                    }
                // read !(vm.webState.getValue().isError())
                vmWebStateNotError = !vmWebStateErrorValue;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: isError() true passes false to the error panel; an absent value counts as
            // not error and passes true.
            ImageLoader.bindIsGone(this.loadErrorPage, vmWebStateNotError);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setProgress(vmProgressBarProgressDataInt0);
            ImageLoader.bindIsGone(this.mboundView1, vmProgressBarProgressNotLoading);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.progressBarProgress
        flag 1 (0x2L): vm.webState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
