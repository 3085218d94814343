package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding for libcommon_dialog_money_task, the money task video dialog (MoneyTaskDialog): balance text and watch button.
 */
public abstract class LibcommonDialogMoneyTaskBinding extends ViewDataBinding {
  /**
   * Views come from fixed ids; each must be present, or the non-null contract breaks for callers.
   */
  @NonNull
  public final AppCompatButton moneyTaskBtn;

  @NonNull
  public final AppCompatImageView moneyTaskCloseIv;

  @NonNull
  public final AppCompatTextView moneyTaskContentTv;

  /**
   * The order is alphabetical by field name, and the subclass casts its slots to match it.
   */
  protected LibcommonDialogMoneyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton moneyTaskBtn,
      AppCompatImageView moneyTaskCloseIv,
      AppCompatTextView moneyTaskContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTaskBtn = moneyTaskBtn;
    this.moneyTaskCloseIv = moneyTaskCloseIv;
    this.moneyTaskContentTv = moneyTaskContentTv;
  }

  @NonNull
  public static LibcommonDialogMoneyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; a null root means the view is not attached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogMoneyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout resource producing this binding type.
    return (LibcommonDialogMoneyTaskBinding)inflateInternal(inflater, R.layout.libcommon_dialog_money_task, root, attachToRoot, component);
  }
}
