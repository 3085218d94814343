package com.tz.gg.zz.adsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.media2.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tz.gg.zz.adsmodule.R;

/**
 * View binding of layout ads_item_api_native_r1 (the video api ad view), in the form the view-binding generator
 * writes.
 */
public final class AdsItemApiNativeR1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the media2 VideoView, not the platform one.
   */
  @NonNull
  public final VideoView video;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Button btn;

  private AdsItemApiNativeR1Binding(@NonNull LinearLayout rootView,
      @NonNull VideoView video,
      @NonNull ImageView icon,
      @NonNull TextView title,
      @NonNull TextView subTitle,
      @NonNull Button btn) {
    this.rootView = rootView;
    this.video = video;
    this.icon = icon;
    this.title = title;
    this.subTitle = subTitle;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsItemApiNativeR1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that bind sees the layout root. Attaching is then done
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ads_item_api_native_r1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsItemApiNativeR1Binding bind(@NonNull View rootView) {
    // A view missing from the layout ends the block with its id, which is reported below.
    int id;
    missingId: {
      // The video view is checked first, so a layout without it is reported as missing video even
      // if other views are also absent.
      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new AdsItemApiNativeR1Binding((LinearLayout) rootView, video, icon, title, subTitle, btn);
    }
    // Reports the first view found missing by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
