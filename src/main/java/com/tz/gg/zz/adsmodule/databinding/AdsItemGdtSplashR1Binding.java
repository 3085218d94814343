package com.tz.gg.zz.adsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.zz.adsmodule.R;

/**
 * Binding for ads_item_gdt_splash_r1.
 */
public abstract class AdsItemGdtSplashR1Binding extends ViewDataBinding {
  /**
   * adContainer is the layout root, slot 0 in the impl, not a child view.
   */
  @NonNull
  public final com.qq.e.ads.nativ.widget.NativeAdContainer adContainer;

  /**
   * The countdown view comes from another module's widget package, so that class must be on the
   * classpath to inflate this layout.
   */
  @NonNull
  public final com.tz.gg.zz.ww.widget.CountdownView countDown;

  @NonNull
  public final android.widget.ImageView cover;

  /**
   * Parameters are in alphabetical order of their ids. The impl maps countDown from slot 2 and
   * cover from slot 1 to match.
   */
  protected AdsItemGdtSplashR1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qq.e.ads.nativ.widget.NativeAdContainer adContainer, com.tz.gg.zz.ww.widget.CountdownView countDown, android.widget.ImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.countDown = countDown;
    this.cover = cover;
  }

  @NonNull
  public static AdsItemGdtSplashR1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsItemGdtSplashR1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding mapper picks the concrete binding for this layout id.
    return ViewDataBinding.<AdsItemGdtSplashR1Binding>inflateInternal(inflater, R.layout.ads_item_gdt_splash_r1, root, attachToRoot, component);
  }

  @NonNull
  public static AdsItemGdtSplashR1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsItemGdtSplashR1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root gets no layout params from one and stays detached.
    return ViewDataBinding.<AdsItemGdtSplashR1Binding>inflateInternal(inflater, R.layout.ads_item_gdt_splash_r1, null, false, component);
  }

  public static AdsItemGdtSplashR1Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsItemGdtSplashR1Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdsItemGdtSplashR1Binding)bind(component, view, R.layout.ads_item_gdt_splash_r1);
  }
}
