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
 * Binding for libcommon_fragment_gift_big_dialog, the lottery gift bag award dialog (GameGiftBagAwardDialog).
 */
public abstract class LibcommonFragmentGiftBigDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton giftBigBtn;

  @NonNull
  public final AppCompatImageView giftBigCloseIv;

  @NonNull
  public final AppCompatTextView giftBigMoneyTv;

  /**
   * Order is button, close icon, money text. The Impl maps them from slots 3, 1 and 2.
   */
  protected LibcommonFragmentGiftBigDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton giftBigBtn,
      AppCompatImageView giftBigCloseIv,
      AppCompatTextView giftBigMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftBigBtn = giftBigBtn;
    this.giftBigCloseIv = giftBigCloseIv;
    this.giftBigMoneyTv = giftBigMoneyTv;
  }

  @NonNull
  public static LibcommonFragmentGiftBigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, or null when DataBindingUtil has none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonFragmentGiftBigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Holds only while libcommon_fragment_gift_big_dialog maps to this class. Otherwise the cast
    // fails at runtime.
    return (LibcommonFragmentGiftBigDialogBinding)inflateInternal(inflater, R.layout.libcommon_fragment_gift_big_dialog, root, attachToRoot, component);
  }
}
