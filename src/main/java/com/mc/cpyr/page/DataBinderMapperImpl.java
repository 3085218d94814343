/*
 * Holds no data-bound layouts of its own, so its lookups answer with nothing and it mainly
 * supplies the list of other libraries' mappers. INTERNAL_LAYOUT_ID_LOOKUP and PageLayoutTagMap
 * are both empty. As a result, both getDataBinder methods return null for every layout id, and
 * getLayoutId returns 0 for every tag. Binding-id names still come from PageBrIdNames, and
 * collectDependencies returns 17 mappers.
 */
package com.mc.cpyr.page;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty, so any get on it returns 0 and no tag check below is ever reached.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Always 0 here, so the method goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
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
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read. Any other tag misses the empty map and also
    // gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PageLayoutTagMap.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 6 give a name, and any other id gives null.
    String tmpVal = PageBrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 matches the 17 new mapper instances added on each call. This list has one more
    // entry than the lists in the other modules shown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpye.vest.base.DataBinderMapperImpl());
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

  public static class PageLayoutTagMap {

    public static final HashMap<String, Integer> layoutTagToId;

    static {
      // Created empty, with no entries added, so getLayoutId has nothing to match against.
      layoutTagToId = new HashMap<String, Integer>(0);
    }
  }

  public static class PageBrIdNames {

    /**
     * The same seven ids and names as in the other modules, filled once when the class loads.
     */
    public static final SparseArray<String> brIdToName;

    static {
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
