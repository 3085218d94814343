package com.tz.gg.appproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.cssl.R;
import com.tz.gg.appproxy.props.ConsoleViewModel;

/**
 * Binding for ppp_layout_console, the debug console: the debug switch (bound to vm.debugable) and
 * the item list.
 */
public abstract class PppLayoutConsoleBinding extends ViewDataBinding {
  /**
   * Found by id only. No expression here binds its content.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Set through setVm. Its debugable live data drives the check box.
   */
  @Bindable
  protected ConsoleViewModel mVm;

  protected PppLayoutConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setVm(@Nullable ConsoleViewModel vm);

  @Nullable
  public ConsoleViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app's default binding component.
   */
  @NonNull
  public static PppLayoutConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ppp_layout_console being mapped to a PppLayoutConsoleBinding subclass.
   */
  @Deprecated
  @NonNull
  public static PppLayoutConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PppLayoutConsoleBinding)inflateInternal(inflater, R.layout.ppp_layout_console, root, attachToRoot, component);
  }
}
