package com.mc.cpyr.module_lottery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_lottery.databinding.LotteryFragmentDialBindingImpl;
import com.mc.cpyr.module_lottery.databinding.LotteryLayoutDialBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the lottery module's two layouts (the page and its included dial card) to their binding classes, and lists the library mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean "not this module's layout".
   */
  public static final int LAYOUT_LOTTERYFRAGMENTDIAL = 1;

  /**
   * The included dial card's index. A new layout takes the next number, never 0.
   */
  public static final int LAYOUT_LOTTERYLAYOUTDIAL = 2;

  /**
   * Every entry put here needs a matching case in getDataBinder and a matching tag in
   * LotteryLayoutTagMap.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // Keys are resource ids, because getDataBinder receives layoutId as a resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_lottery.R.layout.lottery_fragment_dial, LAYOUT_LOTTERYFRAGMENTDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_lottery.R.layout.lottery_layout_dial, LAYOUT_LOTTERYLAYOUTDIAL);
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
        case  LAYOUT_LOTTERYFRAGMENTDIAL: {
          // The tag is compared exactly. It is the same string LotteryLayoutTagMap maps back to
          // this layout.
          if ("layout/lottery_fragment_dial_0".equals(tag)) {
            return new LotteryFragmentDialBindingImpl(component, view);
          }
          // A registered layout with a foreign tag throws rather than returning null.
          throw new IllegalArgumentException("The tag for lottery_fragment_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTERYLAYOUTDIAL: {
          if ("layout/lottery_layout_dial_0".equals(tag)) {
            return new LotteryLayoutDialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_layout_dial is invalid. Received: " + tag);
        }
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
      // Only views[0] is checked. After a non-null tag, the result is still always null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unmatched tag both return 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LotteryLayoutTagMap.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..6 return null.
    String tmpVal = LotteryBrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the entries added. New mapper instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // Each library's mapper is listed, so bindings for that library's layouts also resolve through
    // this module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    // Modules with no layouts are still listed; their mappers map nothing.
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

  /**
   * The reverse lookup used by getLayoutId.
   */
  public static class LotteryLayoutTagMap {

    public static final HashMap<String, Integer> layoutTagToId;

    static {
      // The capacity of 2 matches the two layouts.
      layoutTagToId = new HashMap<String, Integer>(2);
      // These keys must match the strings compared in getDataBinder.
      layoutTagToId.put("layout/lottery_fragment_dial_0", com.mc.cpyr.module_lottery.R.layout.lottery_fragment_dial);
      layoutTagToId.put("layout/lottery_layout_dial_0", com.mc.cpyr.module_lottery.R.layout.lottery_layout_dial);
    }
  }

  public static class LotteryBrIdNames {

    /**
     * Names for the module's BR ids 0 to 6, read by convertBrIdToString.
     */
    public static final SparseArray<String> brIdToName;

    static {
      brIdToName = new SparseArray<String>(7);
      // 0 is the data-binding id for all properties.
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
