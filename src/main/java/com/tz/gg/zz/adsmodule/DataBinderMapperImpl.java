package com.tz.gg.zz.adsmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.zz.adsmodule.databinding.AdsItemGdtNativeR2BindingImpl;
import com.tz.gg.zz.adsmodule.databinding.AdsItemGdtSplashR1BindingImpl;
import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR1BindingImpl;
import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR2BindingImpl;
import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's ad item layouts to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 5, one per layout. 0 stays unused because a SparseIntArray miss
   * returns 0.
   */
  public static final int LAYOUT_ADSITEMGDTNATIVER2 = 1;

  public static final int LAYOUT_ADSITEMGDTSPLASHR1 = 2;

  public static final int LAYOUT_ADSITEMTTNATIVER1 = 3;

  public static final int LAYOUT_ADSITEMTTNATIVER2 = 4;

  public static final int LAYOUT_ADSITEMTTNATIVER3 = 5;

  /**
   * Maps each layout resource id to its local id for the switch in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tz.gg.zz.adsmodule.R.layout.ads_item_gdt_native_r2, LAYOUT_ADSITEMGDTNATIVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tz.gg.zz.adsmodule.R.layout.ads_item_gdt_splash_r1, LAYOUT_ADSITEMGDTSPLASHR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tz.gg.zz.adsmodule.R.layout.ads_item_tt_native_r1, LAYOUT_ADSITEMTTNATIVER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tz.gg.zz.adsmodule.R.layout.ads_item_tt_native_r2, LAYOUT_ADSITEMTTNATIVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tz.gg.zz.adsmodule.R.layout.ads_item_tt_native_r3, LAYOUT_ADSITEMTTNATIVER3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module gives 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every root bound here must carry its layout tag; an untagged view throws.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADSITEMGDTNATIVER2: {
          // Each case binds only its own exact tag. A mismatched tag throws instead of building
          // the wrong binding.
          if ("layout/ads_item_gdt_native_r2_0".equals(tag)) {
            return new AdsItemGdtNativeR2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_item_gdt_native_r2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSITEMGDTSPLASHR1: {
          if ("layout/ads_item_gdt_splash_r1_0".equals(tag)) {
            return new AdsItemGdtSplashR1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_item_gdt_splash_r1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSITEMTTNATIVER1: {
          if ("layout/ads_item_tt_native_r1_0".equals(tag)) {
            return new AdsItemTtNativeR1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_item_tt_native_r1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSITEMTTNATIVER2: {
          if ("layout/ads_item_tt_native_r2_0".equals(tag)) {
            return new AdsItemTtNativeR2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_item_tt_native_r2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSITEMTTNATIVER3: {
          if ("layout/ads_item_tt_native_r3_0".equals(tag)) {
            return new AdsItemTtNativeR3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_item_tt_native_r3 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts binds several root views, so a known layout only has its first view's
    // tag checked, and the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is listed, so any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's base adapters mapper is the one dependency listed.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // These keys must match the tag strings checked in getDataBinder exactly. If one changes
      // without the other, that layout's tag maps to 0.
      sKeys.put("layout/ads_item_gdt_native_r2_0", com.tz.gg.zz.adsmodule.R.layout.ads_item_gdt_native_r2);
      sKeys.put("layout/ads_item_gdt_splash_r1_0", com.tz.gg.zz.adsmodule.R.layout.ads_item_gdt_splash_r1);
      sKeys.put("layout/ads_item_tt_native_r1_0", com.tz.gg.zz.adsmodule.R.layout.ads_item_tt_native_r1);
      sKeys.put("layout/ads_item_tt_native_r2_0", com.tz.gg.zz.adsmodule.R.layout.ads_item_tt_native_r2);
      sKeys.put("layout/ads_item_tt_native_r3_0", com.tz.gg.zz.adsmodule.R.layout.ads_item_tt_native_r3);
    }
  }
}
