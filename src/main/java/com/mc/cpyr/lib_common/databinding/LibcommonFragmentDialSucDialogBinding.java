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
 * Binding for libcommon_fragment_dial_suc_dialog, the lottery gold award dialog (GameGoldAwardDialog).
 */
public abstract class LibcommonFragmentDialSucDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton dialSucBtn;

  @NonNull
  public final AppCompatImageView dialSucCloseIv;

  @NonNull
  public final AppCompatTextView dialSucMoneyTv;

  /**
   * Order is button, close icon, money text. This differs from the slot order in the Impl, which
   * still passes its casts in this order.
   */
  protected LibcommonFragmentDialSucDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton dialSucBtn,
      AppCompatImageView dialSucCloseIv,
      AppCompatTextView dialSucMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialSucBtn = dialSucBtn;
    this.dialSucCloseIv = dialSucCloseIv;
    this.dialSucMoneyTv = dialSucMoneyTv;
  }

  @NonNull
  public static LibcommonFragmentDialSucDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonFragmentDialSucDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Works only while libcommon_fragment_dial_suc_dialog maps to this binding class. Otherwise
    // the cast fails.
    return (LibcommonFragmentDialSucDialogBinding)inflateInternal(inflater, R.layout.libcommon_fragment_dial_suc_dialog, root, attachToRoot, component);
  }
}
