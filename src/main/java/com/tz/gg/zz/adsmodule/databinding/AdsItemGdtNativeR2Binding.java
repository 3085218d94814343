package com.tz.gg.zz.adsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.zz.adsmodule.R;

/**
 * Binding for ads_item_gdt_native_r2.
 */
public abstract class AdsItemGdtNativeR2Binding extends ViewDataBinding {
  /**
   * adContainer is the layout root, slot 0 in the impl, not a child view.
   */
  @NonNull
  public final com.qq.e.ads.nativ.widget.NativeAdContainer adContainer;

  @NonNull
  public final android.widget.TextView btn;

  /**
   * btnAnim is a plain View, so no widget type can be assumed for it.
   */
  @NonNull
  public final android.view.View btnAnim;

  @NonNull
  public final android.widget.ImageView cover;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.qq.e.ads.nativ.MediaView video;

  /**
   * Fields and parameters come in alphabetical order of their ids, not layout order. The impl
   * passes its bindings in exactly this order.
   */
  protected AdsItemGdtNativeR2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qq.e.ads.nativ.widget.NativeAdContainer adContainer, android.widget.TextView btn, android.view.View btnAnim, android.widget.ImageView cover, android.widget.ImageView icon, android.widget.TextView subTitle, android.widget.TextView title, com.qq.e.ads.nativ.MediaView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btn = btn;
    this.btnAnim = btnAnim;
    this.cover = cover;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
    this.video = video;
  }

  @NonNull
  public static AdsItemGdtNativeR2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsItemGdtNativeR2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding mapper picks the concrete binding for this layout id.
    return ViewDataBinding.<AdsItemGdtNativeR2Binding>inflateInternal(inflater, R.layout.ads_item_gdt_native_r2, root, attachToRoot, component);
  }

  @NonNull
  public static AdsItemGdtNativeR2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsItemGdtNativeR2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root gets no layout params from one and stays detached.
    return ViewDataBinding.<AdsItemGdtNativeR2Binding>inflateInternal(inflater, R.layout.ads_item_gdt_native_r2, null, false, component);
  }

  public static AdsItemGdtNativeR2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsItemGdtNativeR2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdsItemGdtNativeR2Binding)bind(component, view, R.layout.ads_item_gdt_native_r2);
  }
}
