package com.mc.cpyr.lib_common.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Binding for libcommon_fragment_loading_dialog. No file reads its views, so it binds none of its own.
 */
public abstract class LibcommonFragmentLoadingDialogBinding extends ViewDataBinding {

  /**
   * Passes only the root through. The layout has no views with ids to hold.
   */
  protected LibcommonFragmentLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LibcommonFragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null if none is registered.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonFragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on libcommon_fragment_loading_dialog mapping to this binding class. Any
    // other layout id throws here.
    return (LibcommonFragmentLoadingDialogBinding)inflateInternal(inflater, R.layout.libcommon_fragment_loading_dialog, root, attachToRoot, component);
  }
}
