package com.tz.gg.appproxy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.appproxy.databinding.PppItemConsoleBindingImpl;
import com.tz.gg.appproxy.databinding.PppLayoutConsoleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts (the debug console and its row) to their binding classes and lists
 * the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_PPPITEMCONSOLE = 1;

  public static final int LAYOUT_PPPLAYOUTCONSOLE = 2;

  /**
   * Maps R layout ids to the local constants. SparseIntArray gives 0 for an unknown id, which
   * means the layout is not this module's.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.cssl.R.layout.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.cssl.R.layout.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout belongs to another mapper. Returning null lets the merged mapper ask the
    // next one.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PPPITEMCONSOLE: {
          // The tag names the layout and its variant (_0). Any other tag means the view was not
          // inflated from this layout, so it is rejected.
          if ("layout/ppp_item_console_0".equals(tag)) {
            return new PppItemConsoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ppp_item_console is invalid. Received: " + tag);
        }
        case  LAYOUT_PPPLAYOUTCONSOLE: {
          if ("layout/ppp_layout_console_0".equals(tag)) {
            return new PppLayoutConsoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ppp_layout_console is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-view layouts, none is mapped here, so after the tag check this always returns
    // null.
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
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters' mapper resolves the data-binding library's own ids.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/ppp_item_console_0", com.mc.cpyr.cssl.R.layout.ppp_item_console);
      sKeys.put("layout/ppp_layout_console_0", com.mc.cpyr.cssl.R.layout.ppp_layout_console);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "customerOpt");
      sKeys.put(2, "entity");
      sKeys.put(3, "item");
      sKeys.put(4, "layout");
      sKeys.put(5, "opt");
      sKeys.put(6, "vm");
    }
  }
}
