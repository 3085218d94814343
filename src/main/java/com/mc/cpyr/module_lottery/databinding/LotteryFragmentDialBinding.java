package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.model.LotteryViewModel;

/**
 * Binding for lottery_fragment_dial, the lottery page: the header slot, the included dial card and
 * the flying coin.
 */
public abstract class LotteryFragmentDialBinding extends ViewDataBinding {

  @NonNull
  public final ImageView lotteryAnimIv;

  @NonNull
  public final LotteryLayoutDialBinding lotteryInc;

  @NonNull
  public final FrameLayout lotteryRootLyt;

  @NonNull
  public final FrameLayout lotteryToolbar;

  @Bindable
  protected LotteryViewModel mVm;

  /**
   * The Impl passes 1 as the local field count, because the included dial card is observed as
   * field 0.
   */
  protected LotteryFragmentDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lotteryAnimIv, LotteryLayoutDialBinding lotteryInc, FrameLayout lotteryRootLyt,
      FrameLayout lotteryToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryAnimIv = lotteryAnimIv;
    this.lotteryInc = lotteryInc;
    this.lotteryRootLyt = lotteryRootLyt;
    this.lotteryToolbar = lotteryToolbar;
  }

  /**
   * The Impl only stores the value. No expression in either layout reads vm.
   */
  public abstract void setVm(@Nullable LotteryViewModel vm);

  @Nullable
  public LotteryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LotteryFragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default on DataBindingUtil. The root's layout tag decides which
    // binding class comes back.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryFragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the mapper returns this layout's Impl for
    // R.layout.lottery_fragment_dial.
    return (LotteryFragmentDialBinding)inflateInternal(inflater, R.layout.lottery_fragment_dial, root, attachToRoot, component);
  }
}
