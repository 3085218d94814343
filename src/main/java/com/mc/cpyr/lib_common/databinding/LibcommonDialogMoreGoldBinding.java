package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding for libcommon_dialog_more_gold, the gold reward dialog with an ad slot (MoreGoldDialogFragment).
 */
public abstract class LibcommonDialogMoreGoldBinding extends ViewDataBinding {
  /**
   * dialogMoreAdLayout is a FrameLayout holder; the other five views are fixed controls and texts.
   */
  @NonNull
  public final FrameLayout dialogMoreAdLayout;

  @NonNull
  public final AppCompatButton dialogMoreBtn;

  @NonNull
  public final AppCompatImageView dialogMoreCloseIv;

  @NonNull
  public final AppCompatTextView dialogMoreCountdownTv;

  /**
   * A library widget type; the layout must use exactly this class at that id, or the subclass cast
   * fails.
   */
  @NonNull
  public final com.mc.cpyr.lib_common.dialog.moreGold.GoldNumTextView dialogMoreGoldNumTv;

  @NonNull
  public final AppCompatTextView dialogMoreGoldTv;

  /**
   * Six views in name order; the subclass casts slots 6, 5, 2, 1, 3, 4 to fill them.
   */
  protected LibcommonDialogMoreGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogMoreAdLayout,
      AppCompatButton dialogMoreBtn,
      AppCompatImageView dialogMoreCloseIv,
      AppCompatTextView dialogMoreCountdownTv,
      com.mc.cpyr.lib_common.dialog.moreGold.GoldNumTextView dialogMoreGoldNumTv,
      AppCompatTextView dialogMoreGoldTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMoreAdLayout = dialogMoreAdLayout;
    this.dialogMoreBtn = dialogMoreBtn;
    this.dialogMoreCloseIv = dialogMoreCloseIv;
    this.dialogMoreCountdownTv = dialogMoreCountdownTv;
    this.dialogMoreGoldNumTv = dialogMoreGoldNumTv;
    this.dialogMoreGoldTv = dialogMoreGoldTv;
  }

  @NonNull
  public static LibcommonDialogMoreGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; root may be null when nothing is to be attached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogMoreGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if this layout resource stops producing this binding type.
    return (LibcommonDialogMoreGoldBinding)inflateInternal(inflater, R.layout.libcommon_dialog_more_gold, root, attachToRoot, component);
  }
}
