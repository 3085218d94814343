package com.mc.cpyr.lib_common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for libcommon_dialog_award_double_red_packet. No file reads its views, so it binds none of its own.
 */
public abstract class LibcommonDialogAwardDoubleRedPacketBinding extends ViewDataBinding {

  protected LibcommonDialogAwardDoubleRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
