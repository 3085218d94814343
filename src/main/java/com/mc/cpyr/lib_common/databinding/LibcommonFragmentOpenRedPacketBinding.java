package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding for libcommon_fragment_open_red_packet, the open-red-packet dialog (OpenRedPacketDialog).
 */
public abstract class LibcommonFragmentOpenRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView openRedPacketAwardMoneyTv;

  @NonNull
  public final AppCompatButton openRedPacketBtn;

  /**
   * This is a custom view class. The Impl casts slot 1 to it, so the layout must declare that
   * exact class for this id.
   */
  @NonNull
  public final com.mc.cpyr.lib_common.dialog.vest.CountDownCloseImageView openRedPacketCloseIv;

  /**
   * This field is the layout's root view itself (bindings[0]), not a child of it.
   */
  @NonNull
  public final ConstraintLayout openRedPacketRoot;

  @NonNull
  public final AppCompatTextView openRedPacketTv;

  /**
   * Parameters are in alphabetical order by field name. The Impl's casts must line up with this
   * order, not with slot numbers.
   */
  protected LibcommonFragmentOpenRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView openRedPacketAwardMoneyTv,
      AppCompatButton openRedPacketBtn,
      com.mc.cpyr.lib_common.dialog.vest.CountDownCloseImageView openRedPacketCloseIv,
      ConstraintLayout openRedPacketRoot,
      AppCompatTextView openRedPacketTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openRedPacketAwardMoneyTv = openRedPacketAwardMoneyTv;
    this.openRedPacketBtn = openRedPacketBtn;
    this.openRedPacketCloseIv = openRedPacketCloseIv;
    this.openRedPacketRoot = openRedPacketRoot;
    this.openRedPacketTv = openRedPacketTv;
  }

  @NonNull
  public static LibcommonFragmentOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonFragmentOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout maps to a subclass of this binding type.
    return (LibcommonFragmentOpenRedPacketBinding)inflateInternal(inflater, R.layout.libcommon_fragment_open_red_packet, root, attachToRoot, component);
  }
}
