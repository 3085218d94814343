package com.mc.cpyr.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mc.cpyr.module_mine.view.fragment.MineSettingFragment;

import unnamed.BR;

/**
 * Binds an option row: the name, the sub-text, and the arrow shown only for TYPE_ARROW rows.
 */
public class MineItemAboutOpt2BindingImpl extends MineItemAboutOpt2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id. The root and the three text views are found by their binding tags
        // into slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public MineItemAboutOpt2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MineItemAboutOpt2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag. executeBindings tests the mask 0x3, so a full invalidation
                // rebinds the same way a new option does.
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
        if (BR.opt == variableId) {
            setOpt((MineSettingFragment.AboutOptItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpt(@Nullable MineSettingFragment.AboutOptItem Opt) {
        // The order matters: store, mark dirty, notify observers of BR.opt, then schedule the pass
        // that reads mOpt.
        this.mOpt = Opt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.opt);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared under the lock. A setOpt during binding then sets a fresh flag
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // mOpt is read once, so the name, sub-text and arrow all come from the same option.
        MineSettingFragment.AboutOptItem opt = mOpt;
        CharSequence optName = null;
        String optSubText = null;
        int optType = 0;
        int arrowVisibility = 0;

        // The mask 0x3 is the opt flag (0x1) together with the null flag (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (opt != null) {
                optName = opt.getName();
                optSubText = opt.getSubText();
                optType = opt.getType();
            }
            // A null option counts as type 0, so its row shows no arrow.
            arrowVisibility = optType == MineSettingFragment.AboutOptItem.TYPE_ARROW ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null option sets null text, which leaves both views empty.
            TextViewBindingAdapter.setText(mboundView1, optName);
            TextViewBindingAdapter.setText(mboundView2, optSubText);
            mboundView3.setVisibility(arrowVisibility);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opt
        flag 1 (0x2L): null
    flag mapping end*/
}
