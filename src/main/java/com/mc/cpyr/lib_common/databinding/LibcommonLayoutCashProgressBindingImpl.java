/*
 * Drives a cash progress widget from four observable fields of a CashProgressLayout: a text, a
 * progress value, a mode and a maximum. Calling setLayout, or changing any of those fields, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then copies and clears the bits and
 * refreshes only the view groups whose bits were set. Progress is split across two ProgressBars at
 * 30 and picks filled or empty icons at thresholds 0, 30 and 100, while mode picks visibilities
 * and the pop text background. mDirtyFlags is shared state, guarded by synchronizing on this
 * binding.
 */
package com.mc.cpyr.lib_common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import unnamed.BR;

public class LibcommonLayoutCashProgressBindingImpl extends LibcommonLayoutCashProgressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every view through the binding tags in the layout
        // rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LibcommonLayoutCashProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 and the eight bound views, which the next constructor
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LibcommonLayoutCashProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four field-observer slots, the local field ids 0 to 3 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (ProgressBar) bindings[2]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[1]
            );
        // Each bound view's binding tag is cleared once the view has been located.
        this.cashProgressFillEndIv.setTag(null);
        this.cashProgressFillEndTv.setTag(null);
        this.cashProgressFillMiddleIv.setTag(null);
        this.cashProgressFillMiddleTv.setTag(null);
        this.cashProgressFillStartIv.setTag(null);
        this.cashProgressPb1.setTag(null);
        this.cashProgressPb2.setTag(null);
        this.cashProgressPopTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with flag 5 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every group mask of executeBindings, so a plain assignment still
                // rebinds all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist here, so pending work means only a nonzero dirty mask.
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
        // Only BR.layout is accepted, and the cast throws ClassCastException for an object that is
        // not a CashProgressLayout. Any other id returns false, so the caller knows nothing was
        // bound.
        if (BR.layout == variableId) {
            setLayout((CashProgressLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable CashProgressLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Flag 4 (0x10) is in all four group masks, so the next pass re-reads every field from
            // the new layout and moves each observer registration onto the new fields.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells observers of this binding that its layout property changed,
        // and requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.layout);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the text,
        // 1 the progress, 2 the mode and 3 the maximum. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSMAX((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLayoutMProgress((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeLayoutMMode((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeLayoutMMaxProgress((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSMAX(ObservableField<String> LayoutSMAX, int fieldId) {
        // Only a whole-object change (BR._all), which an ObservableField reports on set, marks the
        // bit. Other field ids are ignored and return false; the three handlers below follow the
        // same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMProgress(ObservableField<Integer> LayoutMProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMMode(ObservableField<Integer> LayoutMMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMMaxProgress(ObservableField<Integer> LayoutMMaxProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a field change during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CashProgressLayout layout = this.mLayout;
        String layoutSMAXGet = null;
        int layoutMProgressGet = 0;
        boolean progressAboveThirty = false;
        Drawable fillEndDrawable = null;
        Drawable fillMiddleDrawable = null;
        Drawable fillStartDrawable = null;
        int popVisibility = 0;
        int fillVisibility = 0;
        Drawable popBackground = null;
        int layoutMMaxProgressGet = 0;

        // 0x3f covers flags 0 to 5. Each group below tests its own field bit together with 0x10 (a
        // new layout) and 0x20 (invalidateAll); for example, 0x31 selects the text group.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> layoutSMAX = null;
                if (layout != null) {
                    layoutSMAX = layout.getSMAX();
                }
                // updateRegistration observes the field under slot 0 and drops the observer on any
                // previous field. A null layout or field leaves the slot unobserved and the text
                // null.
                updateRegistration(0, layoutSMAX);
                if (layoutSMAX != null) {
                    layoutSMAXGet = layoutSMAX.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Integer> layoutMProgress = null;
                if (layout != null) {
                    layoutMProgress = layout.getMProgress();
                }
                updateRegistration(1, layoutMProgress);
                // safeUnbox turns a null Integer into 0, so a missing layout or an empty field
                // counts as progress 0.
                layoutMProgressGet = ViewDataBinding.safeUnbox(layoutMProgress != null ? layoutMProgress.get() : null);
                boolean progressFull = layoutMProgressGet >= 100;
                boolean progressAtLeastThirty = layoutMProgressGet >= 30;
                progressAboveThirty = layoutMProgressGet > 30;
                boolean progressStarted = layoutMProgressGet >= 0;
                // These bits add the outcome of each comparison to the local copy; only 0x200
                // (progress above 30) is read again, when the second bar's value is computed.
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= progressFull ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= progressAtLeastThirty ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (progressAboveThirty) {
                        dirtyFlags |= 0x200L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= progressStarted ? 0x800L : 0x400L;
                }
                // Each icon shows the fill drawable once progress reaches its threshold. For
                // example, progress 45 gives a filled start icon (>= 0) and middle icon (>= 30)
                // and an unfilled end icon (< 100).
                fillEndDrawable = AppCompatResources.getDrawable(cashProgressFillEndIv.getContext(),
                        progressFull ? R.drawable.libcommon_icon_withdraw_cash_fill
                        : R.drawable.libcommon_icon_withdraw_cash_not_fill);
                fillMiddleDrawable = AppCompatResources.getDrawable(cashProgressFillMiddleIv.getContext(),
                        progressAtLeastThirty ? R.drawable.libcommon_icon_withdraw_cash_fill
                        : R.drawable.libcommon_icon_withdraw_cash_not_fill);
                fillStartDrawable = AppCompatResources.getDrawable(cashProgressFillStartIv.getContext(),
                        progressStarted ? R.drawable.libcommon_icon_withdraw_cash_fill
                        : R.drawable.libcommon_icon_withdraw_cash_not_fill);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Integer> layoutMMode = null;
                if (layout != null) {
                    layoutMMode = layout.getMMode();
                }
                updateRegistration(2, layoutMMode);
                int layoutMModeGet = ViewDataBinding.safeUnbox(layoutMMode != null ? layoutMMode.get() : null);
                // Mode 0 shows the five fill icons and labels, mode 4 hides the pop text, and mode
                // 3 gives the pop text a green background instead of gray. With a null field, the
                // mode is 0.
                boolean modeIsZero = layoutMModeGet == 0;
                boolean modeIsFour = layoutMModeGet == 4;
                boolean modeIsThree = layoutMModeGet == 3;
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= modeIsZero ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= modeIsFour ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= modeIsThree ? 0x2000L : 0x1000L;
                }
                fillVisibility = modeIsZero ? View.VISIBLE : View.GONE;
                popVisibility = modeIsFour ? View.GONE : View.VISIBLE;
                popBackground = AppCompatResources.getDrawable(cashProgressPopTv.getContext(),
                        modeIsThree ? R.drawable.libcommon_icon_pop_cash_green : R.drawable.libcommon_icon_pop_cash_gray);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Integer> layoutMMaxProgress = null;
                if (layout != null) {
                    layoutMMaxProgress = layout.getMMaxProgress();
                }
                updateRegistration(3, layoutMMaxProgress);
                // With a null layout or field, the maximum becomes 0.
                layoutMMaxProgressGet = ViewDataBinding.safeUnbox(layoutMMaxProgress != null ? layoutMMaxProgress.get() : null);
            }
        }
        // the first bar shows progress up to 30, the second bar the remainder above 30
        long progressDirty = dirtyFlags & 0x32L;
        // For example, progress 45 gives a first bar of 30 and a second bar of 45 - 30 = 15, while
        // progress 20 gives 20 and 0. Both values stay 0 and go unused when the progress group is
        // clean.
        int firstBarProgress = progressDirty != 0 ? (progressAboveThirty ? 30 : layoutMProgressGet) : 0;
        int secondBarProgress = progressDirty != 0
                ? ViewDataBinding.safeUnbox(Integer.valueOf(progressAboveThirty
                ? ((dirtyFlags & 0x200L) != 0 ? layoutMProgressGet - 30 : 0) : 0)) : 0;
        // Icons and bar positions are written only when the progress field, a new layout or a full
        // invalidate marked this group.
        if (progressDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(cashProgressFillEndIv, fillEndDrawable);
            ImageViewBindingAdapter.setImageDrawable(cashProgressFillMiddleIv, fillMiddleDrawable);
            ImageViewBindingAdapter.setImageDrawable(cashProgressFillStartIv, fillStartDrawable);
            cashProgressPb1.setProgress(firstBarProgress);
            cashProgressPb2.setProgress(secondBarProgress);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            cashProgressFillEndIv.setVisibility(fillVisibility);
            cashProgressFillEndTv.setVisibility(fillVisibility);
            cashProgressFillMiddleIv.setVisibility(fillVisibility);
            cashProgressFillMiddleTv.setVisibility(fillVisibility);
            cashProgressFillStartIv.setVisibility(fillVisibility);
            ViewBindingAdapter.setBackground(cashProgressPopTv, popBackground);
            cashProgressPopTv.setVisibility(popVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Only the second bar's maximum follows the field, so the remainder above 30 is shown
            // as a fraction of this value.
            cashProgressPb2.setMax(layoutMMaxProgressGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The pop text shows the text field's current value, or null when there is no layout
            // or field.
            TextViewBindingAdapter.setText(cashProgressPopTv, layoutSMAXGet);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Layout.SMAX
        flag 1 (0x2L): Layout.mProgress
        flag 2 (0x4L): Layout.mMode
        flag 3 (0x8L): Layout.mMaxProgress
        flag 4 (0x10L): layout
        flag 5 (0x20L): null
        flag 6 (0x40L): Layout.mMode != 0
        flag 7 (0x80L): Layout.mMode == 0
        flag 8 (0x100L): Layout.mProgress <= 30
        flag 9 (0x200L): Layout.mProgress > 30
        flag 10 (0x400L): Layout.mProgress < 0
        flag 11 (0x800L): Layout.mProgress >= 0
        flag 12 (0x1000L): Layout.mMode != 3
        flag 13 (0x2000L): Layout.mMode == 3
        flag 14 (0x4000L): Layout.mProgress <= 30
        flag 15 (0x8000L): Layout.mProgress > 30
        flag 16 (0x10000L): Layout.mProgress < 30
        flag 17 (0x20000L): Layout.mProgress >= 30
        flag 18 (0x40000L): Layout.mMode != 4
        flag 19 (0x80000L): Layout.mMode == 4
        flag 20 (0x100000L): Layout.mProgress < 100
        flag 21 (0x200000L): Layout.mProgress >= 100
    flag mapping end*/
}
