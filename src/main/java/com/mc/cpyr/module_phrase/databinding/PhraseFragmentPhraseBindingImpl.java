package com.mc.cpyr.module_phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_phrase.R;

/**
 * Binding for phrase_fragment_phrase: the root and nine views found by id, no expressions.
 */
public class PhraseFragmentPhraseBindingImpl extends PhraseFragmentPhraseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and ids take slots 1..9. A new id needs a free slot and a larger
        // count in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phraseAdLayout, 1);
        sViewsWithIds.put(R.id.phraseAnswerRecycler, 2);
        sViewsWithIds.put(R.id.phraseContentLayout, 3);
        sViewsWithIds.put(R.id.phraseDayRemainingCountTv, 4);
        sViewsWithIds.put(R.id.phraseDayRewardIv, 5);
        sViewsWithIds.put(R.id.phraseDayRewardRemainingCountTv, 6);
        sViewsWithIds.put(R.id.phraseHeader, 7);
        sViewsWithIds.put(R.id.phraseRecycler, 8);
        sViewsWithIds.put(R.id.phraseTotalRightCountTv, 9);
    }

    public PhraseFragmentPhraseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root and the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PhraseFragmentPhraseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (FrameLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (FrameLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (FrameLayout) bindings[0]
            , (AppCompatTextView) bindings[9]
            );
        // Clears the tag that mapBindings read on the root; setRootTag then marks the root as
        // belonging to this binding.
        this.phraseRootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag so that the first rebind runs; until then hasPendingBindings is
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this lock, because rebinds and invalidations can
        // come from different threads.
        synchronized(this) {
                // Bit 0 is the only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value.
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
