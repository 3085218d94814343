package com.example.module_desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_desktop.R;

/**
 * Binding for ads_toast_dialog, the "video finished" toast dialog: its one tappable text.
 */
public abstract class AdsToastDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView textFinishVideo;

  /**
   * Called only from the Impl, with the view it found by id. The field is final, so it stays fixed
   * for the life of the binding.
   */
  protected AdsToastDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textFinishVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFinishVideo = textFinishVideo;
  }

  @NonNull
  public static AdsToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. To pass a component yourself, use the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdsToastDialogBinding)inflateInternal(inflater, R.layout.ads_toast_dialog, root, attachToRoot, component);
  }
}
