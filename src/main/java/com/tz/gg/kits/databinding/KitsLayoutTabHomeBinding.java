package com.tz.gg.kits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tz.gg.kits.R;

/**
 * Binding for kits_layout_tab_home, the bottom-tab page: the pager over the bottom menu, found by
 * id.
 */
public abstract class KitsLayoutTabHomeBinding extends ViewDataBinding {
  /**
   * Found by id. No expression binds it.
   */
  @NonNull
  public final BottomNavigationView bottomTab;

  @NonNull
  public final ViewPager pager;

  /**
   * The base constructor takes bottomTab before pager.
   */
  protected KitsLayoutTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomTab, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTab = bottomTab;
    this.pager = pager;
  }

  /**
   * Uses the app's default binding component.
   */
  @NonNull
  public static KitsLayoutTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on kits_layout_tab_home being mapped to a KitsLayoutTabHomeBinding subclass.
   */
  @Deprecated
  @NonNull
  public static KitsLayoutTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (KitsLayoutTabHomeBinding)inflateInternal(inflater, R.layout.kits_layout_tab_home, root, attachToRoot, component);
  }
}
