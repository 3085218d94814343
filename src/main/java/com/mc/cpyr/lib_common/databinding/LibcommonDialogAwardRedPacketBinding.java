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
 * Binding for libcommon_dialog_award_red_packet, the red packet welfare dialog (AwardRedPacketDialog): packets left and open button.
 */
public abstract class LibcommonDialogAwardRedPacketBinding extends ViewDataBinding {
  /**
   * The three views are final and assigned once in the constructor; each id must exist in the
   * layout, since callers rely on the non-null annotation and never check.
   */
  @NonNull
  public final AppCompatButton awardRedPacketBtn;

  @NonNull
  public final AppCompatImageView awardRedPacketCloseIv;

  @NonNull
  public final AppCompatTextView awardRedPacketNumTv;

  /**
   * Parameters are ordered by field name, not layout order; the subclass passes its array slots in
   * exactly this order.
   */
  protected LibcommonDialogAwardRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton awardRedPacketBtn,
      AppCompatImageView awardRedPacketCloseIv,
      AppCompatTextView awardRedPacketNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardRedPacketBtn = awardRedPacketBtn;
    this.awardRedPacketCloseIv = awardRedPacketCloseIv;
    this.awardRedPacketNumTv = awardRedPacketNumTv;
  }

  /**
   * Uses the default binding component; root may be null, and then there is no parent to attach to
   * whatever attachToRoot says.
   */
  @NonNull
  public static LibcommonDialogAwardRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogAwardRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout resource produces this binding type; any other layout
    // fails here with ClassCastException.
    return (LibcommonDialogAwardRedPacketBinding)inflateInternal(inflater, R.layout.libcommon_dialog_award_red_packet, root, attachToRoot, component);
  }
}
