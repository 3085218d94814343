package com.example.module_desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_desktop.R;

/**
 * Binding for ads_video_show_dialog, the award result dialog after a video: award amount, balance, cash button and ad container.
 */
public abstract class AdsVideoShowDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView accountMoney;

  @NonNull
  public final FrameLayout adsRedpacketContainer;

  @NonNull
  public final ImageView imageRec100;

  @NonNull
  public final TextView textRecNum;

  /**
   * The arguments come from the Impl's bindings array at indexes 1 to 4, in field order. Every
   * field is final.
   */
  protected AdsVideoShowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountMoney, FrameLayout adsRedpacketContainer, ImageView imageRec100, TextView textRecNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountMoney = accountMoney;
    this.adsRedpacketContainer = adsRedpacketContainer;
    this.imageRec100 = imageRec100;
    this.textRecNum = textRecNum;
  }

  @NonNull
  public static AdsVideoShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. The deprecated overload takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsVideoShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout is mapped to this binding class.
    return (AdsVideoShowDialogBinding)inflateInternal(inflater, R.layout.ads_video_show_dialog, root, attachToRoot, component);
  }
}
