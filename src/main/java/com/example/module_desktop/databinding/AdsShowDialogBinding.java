package com.example.module_desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_desktop.R;

/**
 * Binding for ads_show_dialog, the desktop ad dialog: the ad container and its close button.
 */
public abstract class AdsShowDialogBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adsShowContainer;

  @NonNull
  public final ImageView btnClose;

  protected AdsShowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adsShowContainer, ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are found in the layout by id and are never null.
    this.adsShowContainer = adsShowContainer;
    this.btnClose = btnClose;
  }

  @NonNull
  public static AdsShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return (AdsShowDialogBinding)inflateInternal(inflater, R.layout.ads_show_dialog, root, attachToRoot, component);
  }
}
