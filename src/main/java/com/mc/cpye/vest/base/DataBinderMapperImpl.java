package com.mc.cpye.vest.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpye.vest.base.databinding.CornucopiaFragmentHomeBindingImpl;
import com.mc.cpye.vest.base.databinding.CornucopiaViewMainTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the cornucopia home's two bound layouts (the page and its task list) to their binding classes, and lists the library mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean "not this module's layout".
   */
  public static final int LAYOUT_CORNUCOPIAFRAGMENTHOME = 1;

  /**
   * Must stay distinct and above 0, since getDataBinder uses these as case labels.
   */
  public static final int LAYOUT_CORNUCOPIAVIEWMAINTASK = 2;

  /**
   * Every entry put here needs a matching case in getDataBinder and a matching tag in
   * CornucopiaLayoutTagMap.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpye.vest.base.R.layout.cornucopia_fragment_home, LAYOUT_CORNUCOPIAFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpye.vest.base.R.layout.cornucopia_view_main_task, LAYOUT_CORNUCOPIAVIEWMAINTASK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids not registered above give 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose view has no tag is an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CORNUCOPIAFRAGMENTHOME: {
          // Only the "_0" tag is accepted. Any other tag on a registered layout throws instead of
          // returning null.
          if ("layout/cornucopia_fragment_home_0".equals(tag)) {
            return new CornucopiaFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cornucopia_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CORNUCOPIAVIEWMAINTASK: {
          if ("layout/cornucopia_view_main_task_0".equals(tag)) {
            return new CornucopiaViewMainTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cornucopia_view_main_task is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout, so a caller can try the next mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. After a non-null tag, the result is still always null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A non-null tag passes the check, yet this method has no case that builds a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unmatched tag both return 0.
    if (tag == null) {
      return 0;
    }
    // Keys are whole tag strings. For example, "layout/cornucopia_view_main_task_0" gives
    // R.layout.cornucopia_view_main_task.
    Integer tmpVal = CornucopiaLayoutTagMap.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..6 return null.
    String tmpVal = CornucopiaBrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the entries added. New mapper instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // Each entry lets layouts and BR ids of that module be resolved. A module left off this list
    // gets no bindings through this mapper.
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

  public static class CornucopiaLayoutTagMap {

    /**
     * Holds two keys. getLayoutId returns 0 for anything else.
     */
    public static final HashMap<String, Integer> layoutTagToId;

    static {
      layoutTagToId = new HashMap<String, Integer>(2);
      // These keys must match the strings compared in getDataBinder.
      layoutTagToId.put("layout/cornucopia_fragment_home_0", com.mc.cpye.vest.base.R.layout.cornucopia_fragment_home);
      layoutTagToId.put("layout/cornucopia_view_main_task_0", com.mc.cpye.vest.base.R.layout.cornucopia_view_main_task);
    }
  }

  public static class CornucopiaBrIdNames {

    public static final SparseArray<String> brIdToName;

    static {
      // Ids must stay dense from 0 to 6, "_all" first and the rest in alphabetical order. A gap
      // makes convertBrIdToString return null.
      brIdToName = new SparseArray<String>(7);
      brIdToName.put(0, "_all");
      brIdToName.put(1, "customerOpt");
      brIdToName.put(2, "entity");
      brIdToName.put(3, "item");
      brIdToName.put(4, "layout");
      brIdToName.put(5, "opt");
      brIdToName.put(6, "vm");
    }
  }
}
