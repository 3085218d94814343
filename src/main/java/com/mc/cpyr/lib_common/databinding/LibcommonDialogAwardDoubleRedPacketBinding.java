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
 * Binding for libcommon_dialog_award_double_red_packet, the double award dialog (AwardRedPacketDoubleDialog): amount and double button.
 */
public abstract class LibcommonDialogAwardDoubleRedPacketBinding extends ViewDataBinding {
  /**
   * The button that doubles the award.
   */
  @NonNull
  public final AppCompatButton awardDoubleBtn;

  @NonNull
  public final AppCompatImageView awardDoubleCloseIv;

  /**
   * Shows the award amount.
   */
  @NonNull
  public final AppCompatTextView awardDoubleMoneyTv;

  /**
   * The order is alphabetical by field. The Impl passes slots 3, 1, 2 to match.
   */
  protected LibcommonDialogAwardDoubleRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton awardDoubleBtn,
      AppCompatImageView awardDoubleCloseIv,
      AppCompatTextView awardDoubleMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardDoubleBtn = awardDoubleBtn;
    this.awardDoubleCloseIv = awardDoubleCloseIv;
    this.awardDoubleMoneyTv = awardDoubleMoneyTv;
  }

  @NonNull
  public static LibcommonDialogAwardDoubleRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogAwardDoubleRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks this binding class. With attachToRoot true, the view is added to root.
    return (LibcommonDialogAwardDoubleRedPacketBinding)inflateInternal(inflater, R.layout.libcommon_dialog_award_double_red_packet, root, attachToRoot, component);
  }
}
