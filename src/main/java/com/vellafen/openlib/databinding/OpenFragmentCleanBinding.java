package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.R;

/**
 * Binding for open_fragment_clean: the clean-up page's container, into which the cleaning and result pages are placed.
 */
public abstract class OpenFragmentCleanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout containerLayout;

  public OpenFragmentCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view this binding exposes. The pages described above go in as its children.
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static OpenFragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenFragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed. Callers choose only whether root adopts the inflated view.
    return (OpenFragmentCleanBinding)inflateInternal(inflater, R.layout.open_fragment_clean, root, attachToRoot, component);
  }
}
