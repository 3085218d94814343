package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.R;

/**
 * Binding for open_layout_splash_ad: the splash ad's background image and the container the ad is loaded into.
 */
public abstract class OpenLayoutSplashAdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bgSplash;

  @NonNull
  public final android.widget.FrameLayout container;

  public OpenLayoutSplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bgSplash,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSplash = bgSplash;
    this.container = container;
  }

  /**
   * For a view inflated elsewhere. Its root tag must be "layout/open_layout_splash_ad_0", or the
   * mapper throws.
   */
  public static OpenLayoutSplashAdBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenLayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenLayoutSplashAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper with this layout id. An untagged view, or one tagged for another
    // layout, throws there.
    return (OpenLayoutSplashAdBinding)bind(component, view, R.layout.open_layout_splash_ad);
  }

  @Deprecated
  @NonNull
  public static OpenLayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OpenLayoutSplashAdBinding)inflateInternal(inflater, R.layout.open_layout_splash_ad, root, attachToRoot, component);
  }

  @NonNull
  public static OpenLayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent-derived layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenLayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to add the view to a parent.
    return (OpenLayoutSplashAdBinding)inflateInternal(inflater, R.layout.open_layout_splash_ad, null, false, component);
  }
}
