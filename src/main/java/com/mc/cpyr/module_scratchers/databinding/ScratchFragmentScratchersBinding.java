package com.mc.cpyr.module_scratchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_scratchers.R;

/**
 * Binding for scratch_fragment_scratchers, the scratch card page: the header slot, the remaining
 * count and the included scratch card layout.
 */
public abstract class ScratchFragmentScratchersBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout scratchHeader;

  /**
   * The binding of the included card, not a view; the card's views are reached through it.
   */
  @NonNull
  public final ScratchLayoutScratchersBinding scratchInc;

  @NonNull
  public final AppCompatTextView scratchResidueTv;

  protected ScratchFragmentScratchersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout scratchHeader, ScratchLayoutScratchersBinding scratchInc, AppCompatTextView scratchResidueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scratchHeader = scratchHeader;
    this.scratchInc = scratchInc;
    this.scratchResidueTv = scratchResidueTv;
  }

  /**
   * Uses the component set with DataBindingUtil.setDefaultComponent, which may be null.
   */
  @NonNull
  public static ScratchFragmentScratchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScratchFragmentScratchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout passed is scratch_fragment_scratchers.
    return (ScratchFragmentScratchersBinding)inflateInternal(inflater, R.layout.scratch_fragment_scratchers, root, attachToRoot, component);
  }
}
