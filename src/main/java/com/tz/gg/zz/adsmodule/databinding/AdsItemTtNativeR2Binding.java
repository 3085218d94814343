package com.tz.gg.zz.adsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.zz.adsmodule.R;

/**
 * Binding for ads_item_tt_native_r2.
 */
public abstract class AdsItemTtNativeR2Binding extends ViewDataBinding {
  /**
   * The layout root has no id here, so there is no container field, only the child views.
   */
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

  /**
   * Video is a plain FrameLayout, not a MediaView, so the player view has to be added into it.
   */
  @NonNull
  public final android.widget.FrameLayout video;

  /**
   * Parameters are in alphabetical order of their ids, so an impl must pass its slots in this
   * order.
   */
  protected AdsItemTtNativeR2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btn, android.view.View btnAnim, android.widget.ImageView cover, android.widget.ImageView icon, android.widget.TextView subTitle, android.widget.TextView title, android.widget.FrameLayout video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnAnim = btnAnim;
    this.cover = cover;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
    this.video = video;
  }

  @NonNull
  public static AdsItemTtNativeR2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsItemTtNativeR2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding mapper picks the concrete binding for this layout id.
    return ViewDataBinding.<AdsItemTtNativeR2Binding>inflateInternal(inflater, R.layout.ads_item_tt_native_r2, root, attachToRoot, component);
  }

  @NonNull
  public static AdsItemTtNativeR2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsItemTtNativeR2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root gets no layout params from one and stays detached.
    return ViewDataBinding.<AdsItemTtNativeR2Binding>inflateInternal(inflater, R.layout.ads_item_tt_native_r2, null, false, component);
  }

  public static AdsItemTtNativeR2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsItemTtNativeR2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdsItemTtNativeR2Binding)bind(component, view, R.layout.ads_item_tt_native_r2);
  }
}
