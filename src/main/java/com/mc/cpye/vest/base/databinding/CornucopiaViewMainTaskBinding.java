package com.mc.cpye.vest.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for cornucopia_view_main_task, the cornucopia task list.
 */
public abstract class CornucopiaViewMainTaskBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView cornucopiaGetMoneyList;

  /**
   * Only the Impl builds this binding. This class has no inflate helpers, so binding goes through
   * DataBindingUtil or the mapper.
   */
  protected CornucopiaViewMainTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cornucopiaGetMoneyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornucopiaGetMoneyList = cornucopiaGetMoneyList;
  }
}
