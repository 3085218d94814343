package com.mc.cpyr.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_base.R;

/**
 * Binding for lib_base_home, the host page's layout: one container for the hosted fragment.
 */
public abstract class LibBaseHomeBinding extends ViewDataBinding {
  /**
   * The FrameLayout whose id BaseHomeActivity uses as the container for the routed fragment.
   */
  @NonNull
  public final FrameLayout baseHomeContainer;

  /**
   * Subclasses pass the container already found in the inflated layout.
   */
  public LibBaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseHomeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHomeContainer = baseHomeContainer;
  }

  public static LibBaseHomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibBaseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibBaseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of lib_base_home; its layout id picks this binding.
    return (LibBaseHomeBinding)bind(component, view, R.layout.lib_base_home);
  }

  @Deprecated
  @NonNull
  public static LibBaseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LibBaseHomeBinding)inflateInternal(inflater, R.layout.lib_base_home, root, attachToRoot, component);
  }

  @NonNull
  public static LibBaseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Used by BaseHomeActivity. The view is not attached; the caller sets it as content.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibBaseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null with attachToRoot false means the view gets no parent here.
    return (LibBaseHomeBinding)inflateInternal(inflater, R.layout.lib_base_home, null, false, component);
  }
}
