package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/**
 * Binding for libcommon_dialog_un_red_packet, the dialog for a red packet not yet reachable (UnRedPacketDialog).
 */
public abstract class LibcommonDialogUnRedPacketBinding extends ViewDataBinding {
  /**
   * Shares the dialogCloseIv id with the red packet layout; the other ids carry the
   * dialogUnRedPacket prefix.
   */
  @NonNull
  public final AppCompatImageView dialogCloseIv;

  @NonNull
  public final AppCompatButton dialogUnRedPacketBtn;

  @NonNull
  public final AppCompatTextView dialogUnRedPacketContentTv;

  /**
   * The layout must use this exact widget class at that id, or the subclass cast fails.
   */
  @NonNull
  public final CashProgressLayout dialogUnRedPacketProgressLayout;

  @NonNull
  public final AppCompatTextView dialogUnRedPacketTipTv;

  /**
   * Five views in name order; the subclass passes slots 1, 5, 2, 3, 4 to match.
   */
  protected LibcommonDialogUnRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dialogCloseIv,
      AppCompatButton dialogUnRedPacketBtn,
      AppCompatTextView dialogUnRedPacketContentTv,
      CashProgressLayout dialogUnRedPacketProgressLayout,
      AppCompatTextView dialogUnRedPacketTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCloseIv = dialogCloseIv;
    this.dialogUnRedPacketBtn = dialogUnRedPacketBtn;
    this.dialogUnRedPacketContentTv = dialogUnRedPacketContentTv;
    this.dialogUnRedPacketProgressLayout = dialogUnRedPacketProgressLayout;
    this.dialogUnRedPacketTipTv = dialogUnRedPacketTipTv;
  }

  @NonNull
  public static LibcommonDialogUnRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; root may be null, and then nothing is attached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogUnRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A ClassCastException here means this layout resource no longer produces this binding type.
    return (LibcommonDialogUnRedPacketBinding)inflateInternal(inflater, R.layout.libcommon_dialog_un_red_packet, root, attachToRoot, component);
  }
}
