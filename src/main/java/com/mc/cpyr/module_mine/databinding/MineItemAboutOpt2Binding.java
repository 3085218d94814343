package com.mc.cpyr.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_mine.R;
import com.mc.cpyr.module_mine.view.fragment.MineSettingFragment;

/**
 * Binding for mine_item_about_opt2, one row of the settings list; its one variable is the row's
 * option (name, sub-text, arrow).
 */
public abstract class MineItemAboutOpt2Binding extends ViewDataBinding {
  /**
   * Null until setOpt is called. The Impl then binds the row as empty, with no arrow.
   */
  @Bindable
  protected MineSettingFragment.AboutOptItem mOpt;

  /**
   * No view has an id, so the row's views are held only by the Impl.
   */
  protected MineItemAboutOpt2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOpt(@Nullable MineSettingFragment.AboutOptItem opt);

  @Nullable
  public MineSettingFragment.AboutOptItem getOpt() {
    return mOpt;
  }

  @NonNull
  public static MineItemAboutOpt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemAboutOpt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the mapper returns MineItemAboutOpt2BindingImpl for this layout's
    // tag.
    return (MineItemAboutOpt2Binding)inflateInternal(inflater, R.layout.mine_item_about_opt2, root, attachToRoot, component);
  }
}
