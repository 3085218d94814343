package com.mc.cpyr.lib_common.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.R;
import androidx.annotation.Nullable;

/**
 * Binding for libcommon_fragment_stage_dialolg, the stage red packet dialog: picture, title, open
 * button and close icon, found by id.
 */
public abstract class LibcommonFragmentStageDialolgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView stageCloseIv;

  @NonNull
  public final AppCompatImageView stageMainIv;

  @NonNull
  public final AppCompatTextView stageMainTitle;

  @NonNull
  public final AppCompatButton stageOpenBtn;

  /**
   * Parameters are in alphabetical order by field name. Any subclass must pass its views in this
   * order.
   */
  protected LibcommonFragmentStageDialolgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView stageCloseIv,
      AppCompatImageView stageMainIv,
      AppCompatTextView stageMainTitle,
      AppCompatButton stageOpenBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stageCloseIv = stageCloseIv;
    this.stageMainIv = stageMainIv;
    this.stageMainTitle = stageMainTitle;
    this.stageOpenBtn = stageOpenBtn;
  }

  @NonNull
  public static LibcommonFragmentStageDialolgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonFragmentStageDialolgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout maps to a subclass of this binding type.
    return (LibcommonFragmentStageDialolgBinding)inflateInternal(inflater, R.layout.libcommon_fragment_stage_dialolg, root, attachToRoot, component);
  }
}
