package com.tz.gg.zz.adsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.zz.adsmodule.R;

/**
 * Binding for ads_item_tt_native_r3.
 */
public abstract class AdsItemTtNativeR3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.view.View adMark;

  @NonNull
  public final android.view.View adSource;

  @NonNull
  public final android.widget.ImageView cover;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Views are stored exactly as passed, so the Impl's casts must follow this parameter order. The
   * Impl passes 0 for _localFieldCount because nothing is observed.
   */
  protected AdsItemTtNativeR3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer, android.view.View adMark, android.view.View adSource, android.widget.ImageView cover, android.widget.TextView subTitle, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adMark = adMark;
    this.adSource = adSource;
    this.cover = cover;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static AdsItemTtNativeR3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsItemTtNativeR3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsItemTtNativeR3Binding>inflateInternal(inflater, R.layout.ads_item_tt_native_r3, root, attachToRoot, component);
  }

  @NonNull
  public static AdsItemTtNativeR3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsItemTtNativeR3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated views get no layout params from a container and are not attached.
    return ViewDataBinding.<AdsItemTtNativeR3Binding>inflateInternal(inflater, R.layout.ads_item_tt_native_r3, null, false, component);
  }

  /**
   * The view must have been inflated from ads_item_tt_native_r3, because the layout id passed here
   * picks the binding.
   */
  public static AdsItemTtNativeR3Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsItemTtNativeR3Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdsItemTtNativeR3Binding)bind(component, view, R.layout.ads_item_tt_native_r3);
  }
}
