package com.vellafen.openlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.databinding.OpenDialogAdBindingImpl;
import com.vellafen.openlib.databinding.OpenFragmentCleanBindingImpl;
import com.vellafen.openlib.databinding.OpenLayoutPrelandingBindingImpl;
import com.vellafen.openlib.databinding.OpenLayoutSplashAdBindingImpl;
import com.vellafen.openlib.databinding.OpenLayoutWallpaperBindingImpl;
import com.vellafen.openlib.databinding.OpenLayoutWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module's data-binding mapper, in the generated form: the splash ad, welcome and wallpaper
 * layouts of the start-up flow, the full-screen ad dialog, the pre-landing ad page and the clean-up page.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means the
   * layout is not in this module.
   */
  private static final int LAYOUT_OPENDIALOGAD = 1;

  private static final int LAYOUT_OPENFRAGMENTCLEAN = 2;

  private static final int LAYOUT_OPENLAYOUTPRELANDING = 3;

  private static final int LAYOUT_OPENLAYOUTSPLASHAD = 4;

  private static final int LAYOUT_OPENLAYOUTWALLPAPER = 5;

  private static final int LAYOUT_OPENLAYOUTWELCOME = 6;

  /**
   * Maps resource layout ids to the local ids above. Any layout not in this table gets null from
   * getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_dialog_ad, LAYOUT_OPENDIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_fragment_clean, LAYOUT_OPENFRAGMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_layout_prelanding, LAYOUT_OPENLAYOUTPRELANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_layout_splash_ad, LAYOUT_OPENLAYOUTSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_layout_wallpaper, LAYOUT_OPENLAYOUTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_layout_welcome, LAYOUT_OPENLAYOUTWELCOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout gives 0, so the method falls through to null and the layout is left to
    // another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag, in the form "layout/<name>_0", ties the view to its layout. An untagged
      // view of a known layout throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OPENDIALOGAD: {
          // A tag naming a different layout throws, so no binding is ever built over the wrong
          // views.
          if ("layout/open_dialog_ad_0".equals(tag)) {
            return new OpenDialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENFRAGMENTCLEAN: {
          if ("layout/open_fragment_clean_0".equals(tag)) {
            return new OpenFragmentCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENLAYOUTPRELANDING: {
          if ("layout/open_layout_prelanding_0".equals(tag)) {
            return new OpenLayoutPrelandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_prelanding is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENLAYOUTSPLASHAD: {
          if ("layout/open_layout_splash_ad_0".equals(tag)) {
            return new OpenLayoutSplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENLAYOUTWALLPAPER: {
          if ("layout/open_layout_wallpaper_0".equals(tag)) {
            return new OpenLayoutWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENLAYOUTWELCOME: {
          if ("layout/open_layout_welcome_0".equals(tag)) {
            return new OpenLayoutWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_welcome is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every path here returns null. The only other outcome is a throw when the first view of a
    // known layout has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "not found" value that getDataBinder checks for.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered. Any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the base adapters mapper so that its bindings also resolve through this module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Keys must match, character for character, the tags checked in getDataBinder, including the
      // _0 suffix.
      sKeys.put("layout/open_dialog_ad_0", R.layout.open_dialog_ad);
      sKeys.put("layout/open_fragment_clean_0", R.layout.open_fragment_clean);
      sKeys.put("layout/open_layout_prelanding_0", R.layout.open_layout_prelanding);
      sKeys.put("layout/open_layout_splash_ad_0", R.layout.open_layout_splash_ad);
      sKeys.put("layout/open_layout_wallpaper_0", R.layout.open_layout_wallpaper);
      sKeys.put("layout/open_layout_welcome_0", R.layout.open_layout_welcome);
    }
  }
}
