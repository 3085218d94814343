package com.tz.gg.zz.nfs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.zz.nfs.R;

/**
 * Binding for nf_layout_tab_news_feed_list, the news page with category tabs: the tab strip, the
 * pager of category feeds and the loading view, found by id.
 */
public abstract class NfLayoutTabNewsFeedListBinding extends ViewDataBinding {
  @NonNull
  public final View cateLoading;

  @NonNull
  public final ViewPager2 pagers;

  @NonNull
  public final TabLayout tabs;

  /**
   * The Impl passes slots 3, 2 and 1 as cateLoading, pagers and tabs, so this parameter order must
   * match its casts.
   */
  protected NfLayoutTabNewsFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cateLoading,
      ViewPager2 pagers,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateLoading = cateLoading;
    this.pagers = pagers;
    this.tabs = tabs;
  }

  @NonNull
  public static NfLayoutTabNewsFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The deprecated overload lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfLayoutTabNewsFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NfLayoutTabNewsFeedListBinding)inflateInternal(inflater, R.layout.nf_layout_tab_news_feed_list, root, attachToRoot, component);
  }
}
