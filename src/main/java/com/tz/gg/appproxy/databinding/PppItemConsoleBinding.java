package com.tz.gg.appproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.cssl.R;
import com.tz.gg.appproxy.props.ConsoleFragment;

/**
 * Binding for ppp_item_console, one row of the debug console: the item's numbered title and its
 * state text.
 */
public abstract class PppItemConsoleBinding extends ViewDataBinding {
  /**
   * Set only by setItem in the implementation. Read back by getItem and executeBindings.
   */
  @Bindable
  protected ConsoleFragment.ConsoleItem mItem;

  protected PppItemConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ConsoleFragment.ConsoleItem item);

  @Nullable
  public ConsoleFragment.ConsoleItem getItem() {
    return mItem;
  }

  /**
   * Uses the app's default binding component.
   */
  @NonNull
  public static PppItemConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ppp_item_console being mapped to a PppItemConsoleBinding subclass.
   */
  @Deprecated
  @NonNull
  public static PppItemConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PppItemConsoleBinding)inflateInternal(inflater, R.layout.ppp_item_console, root, attachToRoot, component);
  }
}
