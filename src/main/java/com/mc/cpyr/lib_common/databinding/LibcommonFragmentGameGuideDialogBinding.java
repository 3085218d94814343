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
 * Binding for libcommon_fragment_game_guide_dialog, the game guide dialog (GameGuideDialog): title and go button.
 */
public abstract class LibcommonFragmentGameGuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton gameGuideBtn;

  @NonNull
  public final AppCompatImageView gameGuideCloseIv;

  @NonNull
  public final AppCompatTextView gameGuideTitleTv;

  /**
   * Arguments run button, close icon, title. The Impl reads them from slots 3, 1 and 2.
   */
  protected LibcommonFragmentGameGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton gameGuideBtn,
      AppCompatImageView gameGuideCloseIv,
      AppCompatTextView gameGuideTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameGuideBtn = gameGuideBtn;
    this.gameGuideCloseIv = gameGuideCloseIv;
    this.gameGuideTitleTv = gameGuideTitleTv;
  }

  @NonNull
  public static LibcommonFragmentGameGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short form supplies DataBindingUtil's default component, null when none has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonFragmentGameGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for the layout resource named here. A different id would throw a
    // ClassCastException.
    return (LibcommonFragmentGameGuideDialogBinding)inflateInternal(inflater, R.layout.libcommon_fragment_game_guide_dialog, root, attachToRoot, component);
  }
}
