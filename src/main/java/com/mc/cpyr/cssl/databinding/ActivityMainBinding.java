/*
 * Abstract binding for the activity_main layout, exposing its bottom tab bar, divider and view
 * pager as final fields. Every static bind and inflate factory ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_main. That call returns whatever binding the registered
 * mapper builds, and the cast relies on it being an ActivityMainBinding. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.mc.cpyr.cssl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.cssl.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mainBottomLayout;

  @NonNull
  public final View mainDivider;

  @NonNull
  public final ViewPager mainViewpager;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ActivityMainBindingImpl passes 0.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mainBottomLayout, View mainDivider, ViewPager mainViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottomLayout = mainBottomLayout;
    this.mainDivider = mainDivider;
    this.mainViewpager = mainViewpager;
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view goes through the mapper, which checks the view's tag; through
    // DataBinderMapperImpl a wrongly tagged view throws IllegalArgumentException.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned root view has no parent
    // until the caller adds it.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
