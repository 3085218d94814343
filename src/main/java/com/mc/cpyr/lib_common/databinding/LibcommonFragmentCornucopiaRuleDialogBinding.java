package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding for libcommon_fragment_cornucopia_rule_dialog, the cornucopia rule dialog (RuleDialog): rule text.
 */
public abstract class LibcommonFragmentCornucopiaRuleDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ruleCloseIv;

  @NonNull
  public final AppCompatTextView ruleContentTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The Impl passes 0.
   */
  protected LibcommonFragmentCornucopiaRuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ruleCloseIv,
      AppCompatTextView ruleContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleCloseIv = ruleCloseIv;
    this.ruleContentTv = ruleContentTv;
  }

  @NonNull
  public static LibcommonFragmentCornucopiaRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, null if none is set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonFragmentCornucopiaRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on libcommon_fragment_cornucopia_rule_dialog resolving to this binding type.
    // Any other layout id throws here.
    return (LibcommonFragmentCornucopiaRuleDialogBinding)inflateInternal(inflater, R.layout.libcommon_fragment_cornucopia_rule_dialog, root, attachToRoot, component);
  }
}
