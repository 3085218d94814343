package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.R;

/**
 * Binding for open_layout_wallpaper: the wallpaper offer with its set and skip buttons.
 */
public abstract class OpenLayoutWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView wallpaperSet;

  @NonNull
  public final android.widget.TextView wallpaperSkip;

  public OpenLayoutWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView wallpaperSet,
      android.widget.TextView wallpaperSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperSet = wallpaperSet;
    this.wallpaperSkip = wallpaperSkip;
  }

  /**
   * For a view inflated elsewhere. Its root tag must be "layout/open_layout_wallpaper_0", or the
   * mapper throws.
   */
  public static OpenLayoutWallpaperBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenLayoutWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenLayoutWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only because the mapper builds a wallpaper binding for this layout id.
    return (OpenLayoutWallpaperBinding)bind(component, view, R.layout.open_layout_wallpaper);
  }

  @Deprecated
  @NonNull
  public static OpenLayoutWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OpenLayoutWallpaperBinding)inflateInternal(inflater, R.layout.open_layout_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static OpenLayoutWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variant. The returned view is not attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenLayoutWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to add the view to a parent.
    return (OpenLayoutWallpaperBinding)inflateInternal(inflater, R.layout.open_layout_wallpaper, null, false, component);
  }
}
