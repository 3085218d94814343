package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding for libcommon_fragment_phrase_wrong_tips_dialog, the wrong-answer tip of the idiom quiz (WrongTipsDialog).
 */
public abstract class LibcommonFragmentPhraseWrongTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton wrongTipsBtn;

  /**
   * This is a text view, unlike the image close icon wrongTipsSucClose, so code that sets an image
   * on it will not compile.
   */
  @NonNull
  public final AppCompatTextView wrongTipsClose;

  @NonNull
  public final FrameLayout wrongTipsFly;

  @NonNull
  public final AppCompatImageView wrongTipsSucClose;

  /**
   * Parameters are in alphabetical order by field name. The Impl passes slots 3, 1, 4 and 2 to
   * match this order.
   */
  protected LibcommonFragmentPhraseWrongTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton wrongTipsBtn,
      AppCompatTextView wrongTipsClose,
      FrameLayout wrongTipsFly,
      AppCompatImageView wrongTipsSucClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrongTipsBtn = wrongTipsBtn;
    this.wrongTipsClose = wrongTipsClose;
    this.wrongTipsFly = wrongTipsFly;
    this.wrongTipsSucClose = wrongTipsSucClose;
  }

  @NonNull
  public static LibcommonFragmentPhraseWrongTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonFragmentPhraseWrongTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout maps to a subclass of this binding type.
    return (LibcommonFragmentPhraseWrongTipsDialogBinding)inflateInternal(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, root, attachToRoot, component);
  }
}
