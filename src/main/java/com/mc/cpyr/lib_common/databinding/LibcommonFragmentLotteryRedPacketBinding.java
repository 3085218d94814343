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
 * Binding for libcommon_fragment_lottery_red_packet, the unopened red packet award dialog (GameRedPacketAwardDialog).
 */
public abstract class LibcommonFragmentLotteryRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lotteryRedPacketCloseIv;

  @NonNull
  public final AppCompatTextView lotteryRedPacketNumTv;

  @NonNull
  public final AppCompatButton lotteryRedPacketOpenBtn;

  /**
   * Arguments run close icon, count text, open button. Subclasses must pass their casts in this
   * order, whatever slots the views hold.
   */
  protected LibcommonFragmentLotteryRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView lotteryRedPacketCloseIv,
      AppCompatTextView lotteryRedPacketNumTv,
      AppCompatButton lotteryRedPacketOpenBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryRedPacketCloseIv = lotteryRedPacketCloseIv;
    this.lotteryRedPacketNumTv = lotteryRedPacketNumTv;
    this.lotteryRedPacketOpenBtn = lotteryRedPacketOpenBtn;
  }

  @NonNull
  public static LibcommonFragmentLotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default DataBindingComponent from DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonFragmentLotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only while libcommon_fragment_lottery_red_packet maps to this binding
    // type. Another layout id here fails with a ClassCastException.
    return (LibcommonFragmentLotteryRedPacketBinding)inflateInternal(inflater, R.layout.libcommon_fragment_lottery_red_packet, root, attachToRoot, component);
  }
}
