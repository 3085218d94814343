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
 * Binding for libcommon_dialog_red_packet, the dialog shown after a red packet is claimed (RedPacketDialog).
 */
public abstract class LibcommonDialogRedPacketBinding extends ViewDataBinding {
  /**
   * The close icon id is dialogCloseIv, the same id as in the un-red-packet layout; the other ids
   * carry the dialogRedPacket prefix.
   */
  @NonNull
  public final AppCompatImageView dialogCloseIv;

  @NonNull
  public final AppCompatButton dialogRedPacketBtn;

  /**
   * A library widget type; the layout must declare this exact class at that id, or the subclass
   * cast fails.
   */
  @NonNull
  public final CashProgressLayout dialogRedPacketProgressLayout;

  @NonNull
  public final AppCompatTextView dialogRedPacketRewardTv;

  @NonNull
  public final AppCompatTextView dialogRedPacketTipTv;

  @NonNull
  public final AppCompatTextView dialogRedPacketTotalTv;

  /**
   * Parameters follow field name order; the subclass supplies slots 1, 6, 4, 2, 5, 3 in that
   * order.
   */
  protected LibcommonDialogRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dialogCloseIv,
      AppCompatButton dialogRedPacketBtn,
      CashProgressLayout dialogRedPacketProgressLayout,
      AppCompatTextView dialogRedPacketRewardTv,
      AppCompatTextView dialogRedPacketTipTv,
      AppCompatTextView dialogRedPacketTotalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCloseIv = dialogCloseIv;
    this.dialogRedPacketBtn = dialogRedPacketBtn;
    this.dialogRedPacketProgressLayout = dialogRedPacketProgressLayout;
    this.dialogRedPacketRewardTv = dialogRedPacketRewardTv;
    this.dialogRedPacketTipTv = dialogRedPacketTipTv;
    this.dialogRedPacketTotalTv = dialogRedPacketTotalTv;
  }

  @NonNull
  public static LibcommonDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; a null root leaves the view unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is only valid while this layout resource produces this binding type.
    return (LibcommonDialogRedPacketBinding)inflateInternal(inflater, R.layout.libcommon_dialog_red_packet, root, attachToRoot, component);
  }
}
