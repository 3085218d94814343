package com.mc.cpyr.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_base.R;

/**
 * Binding for layout_splash, the launcher page's layout. It binds no views of its own.
 */
public abstract class LayoutSplashBinding extends ViewDataBinding {

  /**
   * There are no view fields, only the root. Subclasses pass the component, root and field count.
   */
  public LayoutSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutSplashBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_splash. That layout id selects this binding class.
    return (LayoutSplashBinding)bind(component, view, R.layout.layout_splash);
  }

  @Deprecated
  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSplashBinding)inflateInternal(inflater, R.layout.layout_splash, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Used by SplashActivity. The root comes back unattached, for setContentView.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null with attachToRoot false: the inflated view is not added to any parent.
    return (LayoutSplashBinding)inflateInternal(inflater, R.layout.layout_splash, null, false, component);
  }
}
