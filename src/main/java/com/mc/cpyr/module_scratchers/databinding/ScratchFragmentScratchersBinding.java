package com.mc.cpyr.module_scratchers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for scratch_fragment_scratchers, the scratch card page: it holds the included scratch card
 * layout.
 */
public abstract class ScratchFragmentScratchersBinding extends ViewDataBinding {

  @NonNull
  public final ScratchLayoutScratchersBinding scratchInc;

  protected ScratchFragmentScratchersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScratchLayoutScratchersBinding scratchInc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scratchInc = scratchInc;
  }
}
