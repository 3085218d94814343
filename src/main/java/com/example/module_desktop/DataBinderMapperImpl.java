/*
 * Maps this module's four data-binding layouts to their generated binding classes. getDataBinder
 * first translates a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag string before it constructs the matching
 * binding. getLayoutId works the other way, from tag to resource id, through LayoutTagMap.
 * convertBrIdToString resolves binding-variable ids through BrIdNames, and collectDependencies
 * lists the other libraries' mappers that handle layouts this one does not.
 */
package com.example.module_desktop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_desktop.databinding.AdsOpenRedpacketFragmentBindingImpl;
import com.example.module_desktop.databinding.AdsShowDialogBindingImpl;
import com.example.module_desktop.databinding.AdsToastDialogBindingImpl;
import com.example.module_desktop.databinding.AdsVideoShowDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends  DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * always means "not a layout of this module".
   */
  public static final int LAYOUT_ADSOPENREDPACKETFRAGMENT = 1;

  public static final int LAYOUT_ADSSHOWDIALOG = 2;

  public static final int LAYOUT_ADSTOASTDIALOG = 3;

  public static final int LAYOUT_ADSVIDEOSHOWDIALOG = 4;

  /**
   * Maps a resource id to a local constant; the initial capacity of 4 matches the four entries put
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_open_redpacket_fragment, LAYOUT_ADSOPENREDPACKETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_show_dialog, LAYOUT_ADSSHOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_toast_dialog, LAYOUT_ADSTOASTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_video_show_dialog, LAYOUT_ADSVIDEOSHOWDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, so the code skips the block and returns null, which leaves
    // the id to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to a layout variant, so this is raised as an
      // error rather than returned as null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADSOPENREDPACKETFRAGMENT: {
          // The tag must name both the layout and its "_0" variant. For example, passing the
          // ads_open_redpacket_fragment id with a view tagged "layout/ads_show_dialog_0" throws
          // instead of building the wrong binding.
          if ("layout/ads_open_redpacket_fragment_0".equals(tag)) {
            return new AdsOpenRedpacketFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_open_redpacket_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSSHOWDIALOG: {
          if ("layout/ads_show_dialog_0".equals(tag)) {
            return new AdsShowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_show_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSTOASTDIALOG: {
          if ("layout/ads_toast_dialog_0".equals(tag)) {
            return new AdsToastDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_toast_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSVIDEOSHOWDIALOG: {
          if ("layout/ads_video_show_dialog_0".equals(tag)) {
            return new AdsVideoShowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_video_show_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the switch below has no cases, so even a known
      // id with a tag ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0. For example, "layout/ads_toast_dialog_0" gives
    // R.layout.ads_toast_dialog, while any unlisted string gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 6 give null, because SparseArray.get returns null for a missing key.
    String tmpVal = BrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen mappers added below, so the list never grows.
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

  public static class BrIdNames {
    /**
     * Ids 0 to 6 follow ascending order of the variable names, so "_all" comes first and "vm"
     * last.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(7);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "customerOpt");
      brIdToName.put(2, "entity");
      brIdToName.put(3, "item");
      brIdToName.put(4, "layout");
      brIdToName.put(5, "opt");
      brIdToName.put(6, "vm");
    }
  }

  public static class LayoutTagMap {
    /**
     * The keys are the exact tag strings checked in getDataBinder, so a new layout needs an entry
     * in both this map and INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      tagToLayoutId.put("layout/ads_open_redpacket_fragment_0", R.layout.ads_open_redpacket_fragment);
      tagToLayoutId.put("layout/ads_show_dialog_0", R.layout.ads_show_dialog);
      tagToLayoutId.put("layout/ads_toast_dialog_0", R.layout.ads_toast_dialog);
      tagToLayoutId.put("layout/ads_video_show_dialog_0", R.layout.ads_video_show_dialog);
    }
  }
}
