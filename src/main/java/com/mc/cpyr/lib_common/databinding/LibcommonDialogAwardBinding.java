package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding for libcommon_dialog_award, the award dialog (AwardDialog): amount, balance, collect or double button, ad slot.
 */
public abstract class LibcommonDialogAwardBinding extends ViewDataBinding {
  /**
   * The slot where the dialog places its ad view.
   */
  @NonNull
  public final FrameLayout dialogAwardAdLayout;

  /**
   * The collect or double button.
   */
  @NonNull
  public final AppCompatButton dialogAwardBtn;

  @NonNull
  public final AppCompatImageView dialogAwardCloseIv;

  @NonNull
  public final AppCompatTextView dialogAwardSubTitleTv;

  @NonNull
  public final AppCompatTextView dialogAwardTitleTv;

  /**
   * Parameter order is alphabetical by field, not layout order. The Impl passes slots 5, 4, 1, 3,
   * 2 to match.
   */
  protected LibcommonDialogAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogAwardAdLayout,
      AppCompatButton dialogAwardBtn,
      AppCompatImageView dialogAwardCloseIv,
      AppCompatTextView dialogAwardSubTitleTv,
      AppCompatTextView dialogAwardTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAwardAdLayout = dialogAwardAdLayout;
    this.dialogAwardBtn = dialogAwardBtn;
    this.dialogAwardCloseIv = dialogAwardCloseIv;
    this.dialogAwardSubTitleTv = dialogAwardSubTitleTv;
    this.dialogAwardTitleTv = dialogAwardTitleTv;
  }

  @NonNull
  public static LibcommonDialogAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks this binding class. With attachToRoot true, the view is added to root.
    return (LibcommonDialogAwardBinding)inflateInternal(inflater, R.layout.libcommon_dialog_award, root, attachToRoot, component);
  }
}
