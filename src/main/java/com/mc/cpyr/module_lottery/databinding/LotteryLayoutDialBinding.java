package com.mc.cpyr.module_lottery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.mvvm.model.LotteryViewModel;
import com.mc.cpyr.module_lottery.widget.LotteryTipTitleView;

/**
 * Binding for lottery_layout_dial, the dial card included in the lottery page: the dial, its
 * pointer, the title row, the award list and the ad slot.
 */
public abstract class LotteryLayoutDialBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout lotteryAd;

  @NonNull
  public final ImageView lotteryDialIv;

  @NonNull
  public final RecyclerView lotteryListView;

  @NonNull
  public final ImageView lotteryPointerAnim;

  @NonNull
  public final ImageView lotteryPointerIv;

  @NonNull
  public final LotteryTipTitleView lotteryTipTitle;

  /**
   * Holds the view model last passed to setVm. It is null until then.
   */
  @Bindable
  protected LotteryViewModel mVm;

  /**
   * The Impl passes 0 local fields, because nothing in this layout is observed.
   */
  protected LotteryLayoutDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lotteryAd, ImageView lotteryDialIv, RecyclerView lotteryListView,
      ImageView lotteryPointerAnim, ImageView lotteryPointerIv, LotteryTipTitleView lotteryTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryAd = lotteryAd;
    this.lotteryDialIv = lotteryDialIv;
    this.lotteryListView = lotteryListView;
    this.lotteryPointerAnim = lotteryPointerAnim;
    this.lotteryPointerIv = lotteryPointerIv;
    this.lotteryTipTitle = lotteryTipTitle;
  }

  /**
   * The Impl stores the value only. No expression reads it.
   */
  public abstract void setVm(@Nullable LotteryViewModel vm);

  @Nullable
  public LotteryViewModel getVm() {
    return mVm;
  }
}
