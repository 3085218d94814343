package com.tz.gg.zz.nfs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tz.gg.zz.nfs.R;

/**
 * Binding for nf_inc_news_feed_list, the news feed page: the feed list inside a pull-to-refresh
 * view, found by id.
 */
public abstract class NfIncNewsFeedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Fields are set as passed. The Impl passes slot 2 as feedList and slot 1 as pullToRefresh, so
   * this order must match its casts.
   */
  protected NfIncNewsFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedList,
      SwipeRefreshLayout pullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedList = feedList;
    this.pullToRefresh = pullToRefresh;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static NfIncNewsFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfIncNewsFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NfIncNewsFeedListBinding)inflateInternal(inflater, R.layout.nf_inc_news_feed_list, root, attachToRoot, component);
  }
}
