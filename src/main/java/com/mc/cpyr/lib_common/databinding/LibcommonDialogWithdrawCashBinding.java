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
 * Binding for libcommon_dialog_withdraw_cash, the withdraw-cash progress dialog (WithdrawCashDialog).
 */
public abstract class LibcommonDialogWithdrawCashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dialogCloseIv;

  @NonNull
  public final AppCompatButton dialogWithdrawCashBtn;

  @NonNull
  public final AppCompatTextView dialogWithdrawCashContentTv;

  @NonNull
  public final CashProgressLayout dialogWithdrawCashProgressLayout;

  @NonNull
  public final AppCompatTextView dialogWithdrawCashTipTv;

  /**
   * Parameters follow field-name order, not the slot order of the bindings array. The subclass
   * must pass each cast view in this order.
   */
  protected LibcommonDialogWithdrawCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dialogCloseIv,
      AppCompatButton dialogWithdrawCashBtn,
      AppCompatTextView dialogWithdrawCashContentTv,
      CashProgressLayout dialogWithdrawCashProgressLayout,
      AppCompatTextView dialogWithdrawCashTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCloseIv = dialogCloseIv;
    this.dialogWithdrawCashBtn = dialogWithdrawCashBtn;
    this.dialogWithdrawCashContentTv = dialogWithdrawCashContentTv;
    this.dialogWithdrawCashProgressLayout = dialogWithdrawCashProgressLayout;
    this.dialogWithdrawCashTipTv = dialogWithdrawCashTipTv;
  }

  @NonNull
  public static LibcommonDialogWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default DataBindingComponent registered with DataBindingUtil, or null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast only holds while this layout resource maps to this binding type. Another layout id
    // here would fail with a ClassCastException.
    return (LibcommonDialogWithdrawCashBinding)inflateInternal(inflater, R.layout.libcommon_dialog_withdraw_cash, root, attachToRoot, component);
  }
}
