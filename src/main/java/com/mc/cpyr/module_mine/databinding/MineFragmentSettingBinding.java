package com.mc.cpyr.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_mine.R;

/**
 * Binding for mine_fragment_setting, the settings page: its option list and the sign-out button.
 */
public abstract class MineFragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final RecyclerView list;

  /**
   * The Impl passes 0 local fields, since nothing in this layout is observed.
   */
  protected MineFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.list = list;
  }

  @NonNull
  public static MineFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the mapper returns MineFragmentSettingBindingImpl for this
    // layout's tag.
    return (MineFragmentSettingBinding)inflateInternal(inflater, R.layout.mine_fragment_setting, root, attachToRoot, component);
  }
}
