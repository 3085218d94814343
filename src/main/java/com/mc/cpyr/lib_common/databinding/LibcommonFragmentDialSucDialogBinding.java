package com.mc.cpyr.lib_common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for libcommon_fragment_dial_suc_dialog. No file reads its views, so it binds none of its own.
 */
public abstract class LibcommonFragmentDialSucDialogBinding extends ViewDataBinding {

  protected LibcommonFragmentDialSucDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
