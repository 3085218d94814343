package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.R;

/**
 * Binding for open_dialog_ad: the full-screen ad dialog's ad container and the loading view shown until the ad is up.
 */
public abstract class OpenDialogAdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adLayout;

  @NonNull
  public final android.widget.FrameLayout loadingLayout;

  public OpenDialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adLayout,
      android.widget.FrameLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.loadingLayout = loadingLayout;
  }

  @NonNull
  public static OpenDialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenDialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    // The mapper's result is cast to this type.
    return (OpenDialogAdBinding)inflateInternal(inflater, R.layout.open_dialog_ad, root, attachToRoot, component);
  }
}
