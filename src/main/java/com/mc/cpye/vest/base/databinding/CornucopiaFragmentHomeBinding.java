package com.mc.cpye.vest.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpye.vest.base.R;

/**
 * Binding for cornucopia_fragment_home, the cornucopia home page: the rule and about buttons and the
 * containers of the main card and the task list.
 */
public abstract class CornucopiaFragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout cornucopiaMainTaskLyt;

  @NonNull
  public final FrameLayout cornucopiaMainViewLyt;

  @NonNull
  public final TextView cornucopiaToolbarRuleTv;

  @NonNull
  public final TextView cornucopiaToolbarSettingTv;

  /**
   * The parameters follow field-name order, not bindings-array order. cornucopiaMainTaskLyt is
   * index 4 and cornucopiaMainViewLyt is index 3.
   */
  protected CornucopiaFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cornucopiaMainTaskLyt, FrameLayout cornucopiaMainViewLyt,
      TextView cornucopiaToolbarRuleTv, TextView cornucopiaToolbarSettingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornucopiaMainTaskLyt = cornucopiaMainTaskLyt;
    this.cornucopiaMainViewLyt = cornucopiaMainViewLyt;
    this.cornucopiaToolbarRuleTv = cornucopiaToolbarRuleTv;
    this.cornucopiaToolbarSettingTv = cornucopiaToolbarSettingTv;
  }

  @NonNull
  public static CornucopiaFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. The deprecated overload takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CornucopiaFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CornucopiaFragmentHomeBinding)inflateInternal(inflater, R.layout.cornucopia_fragment_home, root, attachToRoot, component);
  }
}
