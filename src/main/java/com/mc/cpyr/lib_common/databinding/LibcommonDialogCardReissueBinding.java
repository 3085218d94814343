package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding for libcommon_dialog_card_reissue, the cornucopia reward dialog (CardReissueDialog).
 */
public abstract class LibcommonDialogCardReissueBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name; reissueRoot is also the root view of the layout, not a child.
   */
  @NonNull
  public final AppCompatTextView reissueAwardTv;

  @NonNull
  public final AppCompatImageView reissueBtnIv;

  @NonNull
  public final AppCompatTextView reissueBtnTv;

  @NonNull
  public final AppCompatImageView reissueCloseIv;

  @NonNull
  public final ConstraintLayout reissueRoot;

  @NonNull
  public final AppCompatTextView reissueTips;

  /**
   * Parameter order must match the casts in the subclass, which read slots 2, 4, 5, 1, 0, 3 in
   * turn.
   */
  protected LibcommonDialogCardReissueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView reissueAwardTv,
      AppCompatImageView reissueBtnIv,
      AppCompatTextView reissueBtnTv,
      AppCompatImageView reissueCloseIv,
      ConstraintLayout reissueRoot,
      AppCompatTextView reissueTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reissueAwardTv = reissueAwardTv;
    this.reissueBtnIv = reissueBtnIv;
    this.reissueBtnTv = reissueBtnTv;
    this.reissueCloseIv = reissueCloseIv;
    this.reissueRoot = reissueRoot;
    this.reissueTips = reissueTips;
  }

  /**
   * Uses the default binding component; root may be null, in which case nothing is attached.
   */
  @NonNull
  public static LibcommonDialogCardReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogCardReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fails with ClassCastException if this layout resource ever produces a different binding
    // type.
    return (LibcommonDialogCardReissueBinding)inflateInternal(inflater, R.layout.libcommon_dialog_card_reissue, root, attachToRoot, component);
  }
}
