/*
 * Maps this module's one data-bound layout to its binding class, and answers lookups from tag to
 * layout id and from binding id to name. A layout resource id is first turned into a local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked before a
 * PhraseFragmentPhraseBindingImpl is built. getLayoutId works the other way, from a tag string to
 * the resource id. The static tables are filled once when the class loads and are only read after
 * that, while collectDependencies supplies the mappers of other libraries for layouts this class
 * does not hold.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_phrase.databinding.PhraseFragmentPhraseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local number for phrase_fragment_phrase. It starts at 1 because the lookup returns 0 for ids
   * it does not hold, so 0 always means no match.
   */
  public static final int LAYOUT_PHRASEFRAGMENTPHRASE = 1;

  /**
   * Maps a layout resource id to its local number, sized for its single entry.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_phrase.R.layout.phrase_fragment_phrase, LAYOUT_PHRASEFRAGMENTPHRASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids from other modules come back as 0, so they skip the whole block and end in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag on its root cannot be checked, so it fails loudly instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHRASEFRAGMENTPHRASE: {
          // Only the exact tag "layout/phrase_fragment_phrase_0" builds a binding. Any other tag
          // on this layout id throws, and the message includes the tag received.
          if ("layout/phrase_fragment_phrase_0".equals(tag)) {
            return new PhraseFragmentPhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phrase_fragment_phrase is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id, the first view's tag is still checked for null, but every path here ends in
    // null.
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
    // A null tag and a tag missing from PhraseLayoutTagMap both give 0. For example,
    // "layout/phrase_fragment_phrase_0" gives R.layout.phrase_fragment_phrase.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PhraseLayoutTagMap.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 6 are not in the SparseArray, so they give null.
    String tmpVal = PhraseBrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances, 16 of them, which matches the initial
    // capacity.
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

  public static class PhraseLayoutTagMap {

    /**
     * The reverse of the tag check in getDataBinder, filled once in the static block below.
     */
    public static final HashMap<String, Integer> layoutTagToId;

    static {
      layoutTagToId = new HashMap<String, Integer>(1);
      layoutTagToId.put("layout/phrase_fragment_phrase_0", com.mc.cpyr.module_phrase.R.layout.phrase_fragment_phrase);
    }
  }

  public static class PhraseBrIdNames {

    /**
     * Binding ids 0 to 6 mapped to their names, read by convertBrIdToString.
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
