package com.mc.cpyr.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_mine.databinding.MineFragmentSettingBindingImpl;
import com.mc.cpyr.module_mine.databinding.MineItemAboutOpt2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two layouts (the settings page and its option row) to their binding classes,
 * and lists the library mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. 0 therefore means
   * the layout is not this module's.
   */
  public static final int LAYOUT_MINEFRAGMENTSETTING = 1;

  public static final int LAYOUT_MINEITEMABOUTOPT2 = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_mine.R.layout.mine_fragment_setting, LAYOUT_MINEFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_mine.R.layout.mine_item_about_opt2, LAYOUT_MINEITEMABOUTOPT2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module yields 0 here, and null is returned so another mapper can
    // handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag, of the form layout/<name>_0, is what selects the binding. A view without one
      // cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEFRAGMENTSETTING: {
          // Only the _0 configuration exists. Any other tag throws rather than binding the wrong
          // views.
          if ("layout/mine_fragment_setting_0".equals(tag)) {
            return new MineFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMABOUTOPT2: {
          if ("layout/mine_item_about_opt2_0".equals(tag)) {
            return new MineItemAboutOpt2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_about_opt2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several roots. So a null or empty array gives null, and otherwise only
    // the first view's tag is checked before null is returned.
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
    // A null tag maps to 0, meaning unknown.
    if (tag == null) {
      return 0;
    }
    // Unknown tags also map to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id this module does not know.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 16 matches the 16 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.platformlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.adsmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // These ids must agree with this module's BR values. 0 is _all.
      sKeys.put(0, "_all");
      sKeys.put(1, "customerOpt");
      sKeys.put(2, "entity");
      sKeys.put(3, "item");
      sKeys.put(4, "layout");
      sKeys.put(5, "opt");
      sKeys.put(6, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // The keys are the root tags checked in getDataBinder.
      sKeys.put("layout/mine_fragment_setting_0", com.mc.cpyr.module_mine.R.layout.mine_fragment_setting);
      sKeys.put("layout/mine_item_about_opt2_0", com.mc.cpyr.module_mine.R.layout.mine_item_about_opt2);
    }
  }
}
