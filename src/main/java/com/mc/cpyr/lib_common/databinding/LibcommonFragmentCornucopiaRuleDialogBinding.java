package com.mc.cpyr.lib_common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for libcommon_fragment_cornucopia_rule_dialog. No file reads its views, so it binds none of its own.
 */
public abstract class LibcommonFragmentCornucopiaRuleDialogBinding extends ViewDataBinding {

  protected LibcommonFragmentCornucopiaRuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
