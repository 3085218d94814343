package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.R;

/**
 * Binding for open_layout_welcome, shared by the welcome pages and the welcome confirm dialog: title, sub-title, text and the agree / disagree buttons.
 */
public abstract class OpenLayoutWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView welcomeAgree;

  @NonNull
  public final android.widget.TextView welcomeContent;

  @NonNull
  public final android.widget.TextView welcomeDisagree;

  @NonNull
  public final android.widget.TextView welcomeSubTitle;

  @NonNull
  public final android.widget.TextView welcomeTitle;

  /**
   * Parameters run in name order, not screen order. The subclass picks each one from its own slot.
   */
  public OpenLayoutWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView welcomeAgree,
      android.widget.TextView welcomeContent,
      android.widget.TextView welcomeDisagree,
      android.widget.TextView welcomeSubTitle,
      android.widget.TextView welcomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeAgree = welcomeAgree;
    this.welcomeContent = welcomeContent;
    this.welcomeDisagree = welcomeDisagree;
    this.welcomeSubTitle = welcomeSubTitle;
    this.welcomeTitle = welcomeTitle;
  }

  /**
   * Serves both the welcome pages and the dialog. The view's root tag must be
   * "layout/open_layout_welcome_0".
   */
  public static OpenLayoutWelcomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenLayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenLayoutWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper with this layout id. A missing or foreign tag throws there.
    return (OpenLayoutWelcomeBinding)bind(component, view, R.layout.open_layout_welcome);
  }

  @Deprecated
  @NonNull
  public static OpenLayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OpenLayoutWelcomeBinding)inflateInternal(inflater, R.layout.open_layout_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static OpenLayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variant, so the caller decides where the view goes.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenLayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives the view no parent layout params.
    return (OpenLayoutWelcomeBinding)inflateInternal(inflater, R.layout.open_layout_welcome, null, false, component);
  }
}
