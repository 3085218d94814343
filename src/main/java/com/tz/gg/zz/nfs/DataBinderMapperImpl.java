package com.tz.gg.zz.nfs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.zz.nfs.databinding.NfIncNewsFeedListBindingImpl;
import com.tz.gg.zz.nfs.databinding.NfLayoutTabNewsFeedListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the news feed module's two layouts (the feed list page and the page with category tabs) to
 * their binding classes, and lists the library mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a layout not listed here.
   */
  public static final int LAYOUT_NFINCNEWSFEEDLIST = 1;

  public static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tz.gg.zz.nfs.R.layout.nf_inc_news_feed_list, LAYOUT_NFINCNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tz.gg.zz.nfs.R.layout.nf_layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means another module's layout. Returning null lets a dependency mapper try it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The layout tag chooses the binding class, so a view without one cannot be bound here.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NFINCNEWSFEEDLIST: {
          // "_0" is the only layout variant this mapper knows. Any other tag for this layout
          // throws.
          if ("layout/nf_inc_news_feed_list_0".equals(tag)) {
            return new NfIncNewsFeedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_inc_news_feed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
          if ("layout/nf_layout_tab_news_feed_list_0".equals(tag)) {
            return new NfLayoutTabNewsFeedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_layout_tab_news_feed_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For layouts with several root views. Even a known layout gets null here once the tag check
    // passes.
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
    // The reverse of the tag check. A null or unknown tag gives 0, which means not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is known. Any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters and the mappers of the modules this one uses, so their layouts also
    // resolve through this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.adsmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/nf_inc_news_feed_list_0", com.tz.gg.zz.nfs.R.layout.nf_inc_news_feed_list);
      sKeys.put("layout/nf_layout_tab_news_feed_list_0", com.tz.gg.zz.nfs.R.layout.nf_layout_tab_news_feed_list);
    }
  }
}
