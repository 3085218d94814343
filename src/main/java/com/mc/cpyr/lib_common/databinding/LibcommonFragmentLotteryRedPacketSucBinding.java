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
 * Binding for libcommon_fragment_lottery_red_packet_suc, the opened red packet award dialog (GameRedPacketAwardSucDialog).
 */
public abstract class LibcommonFragmentLotteryRedPacketSucBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton lotteryRedPacketSucBtn;

  @NonNull
  public final AppCompatImageView lotteryRedPacketSucCloseIv;

  @NonNull
  public final AppCompatTextView lotteryRedPacketSucMoneyTv;

  /**
   * The parameters are in alphabetical order by field name, so the Impl passes slot 3 first. If
   * this order changes, the casts there must change with it.
   */
  protected LibcommonFragmentLotteryRedPacketSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton lotteryRedPacketSucBtn,
      AppCompatImageView lotteryRedPacketSucCloseIv,
      AppCompatTextView lotteryRedPacketSucMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryRedPacketSucBtn = lotteryRedPacketSucBtn;
    this.lotteryRedPacketSucCloseIv = lotteryRedPacketSucCloseIv;
    this.lotteryRedPacketSucMoneyTv = lotteryRedPacketSucMoneyTv;
  }

  @NonNull
  public static LibcommonFragmentLotteryRedPacketSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonFragmentLotteryRedPacketSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns whatever binding this layout maps to. The cast holds only while that
    // binding is a subclass of this type.
    return (LibcommonFragmentLotteryRedPacketSucBinding)inflateInternal(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, root, attachToRoot, component);
  }
}
