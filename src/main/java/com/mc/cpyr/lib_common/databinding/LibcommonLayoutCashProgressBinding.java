package com.mc.cpyr.lib_common.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/**
 * Binding for libcommon_layout_cash_progress, the two-bar cash progress inside CashProgressLayout;
 * its one variable is the layout whose observable fields drive the views.
 */
public abstract class LibcommonLayoutCashProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cashProgressFillEndIv;

  @NonNull
  public final AppCompatTextView cashProgressFillEndTv;

  @NonNull
  public final AppCompatImageView cashProgressFillMiddleIv;

  @NonNull
  public final AppCompatTextView cashProgressFillMiddleTv;

  @NonNull
  public final AppCompatImageView cashProgressFillStartIv;

  @NonNull
  public final ProgressBar cashProgressPb1;

  @NonNull
  public final ProgressBar cashProgressPb2;

  @NonNull
  public final TextView cashProgressPopTv;

  @Bindable
  protected CashProgressLayout mLayout;

  protected LibcommonLayoutCashProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cashProgressFillEndIv,
      AppCompatTextView cashProgressFillEndTv,
      AppCompatImageView cashProgressFillMiddleIv,
      AppCompatTextView cashProgressFillMiddleTv,
      AppCompatImageView cashProgressFillStartIv,
      ProgressBar cashProgressPb1,
      ProgressBar cashProgressPb2,
      TextView cashProgressPopTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashProgressFillEndIv = cashProgressFillEndIv;
    this.cashProgressFillEndTv = cashProgressFillEndTv;
    this.cashProgressFillMiddleIv = cashProgressFillMiddleIv;
    this.cashProgressFillMiddleTv = cashProgressFillMiddleTv;
    this.cashProgressFillStartIv = cashProgressFillStartIv;
    this.cashProgressPb1 = cashProgressPb1;
    this.cashProgressPb2 = cashProgressPb2;
    this.cashProgressPopTv = cashProgressPopTv;
  }

  /**
   * Subclasses must store the layout in mLayout so that getLayout returns it.
   */
  public abstract void setLayout(@Nullable CashProgressLayout layout);

  @Nullable
  public CashProgressLayout getLayout() {
    // This returns null before setLayout is called or after it is passed null.
    return mLayout;
  }
}
