package com.example.module_desktop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for ads_open_redpacket_fragment. No file reads its views, so it binds none of its own.
 */
public abstract class AdsOpenRedpacketFragmentBinding extends ViewDataBinding {

  /**
   * The impl passes 0: no observable fields are tracked.
   */
  protected AdsOpenRedpacketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
