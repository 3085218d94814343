package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;

import java.util.Map;

/** Routes of the group "locker", in arouter-compiler's generated form. */
public class ARouter$$Group$$locker implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Group "locker" differs from "locks" by one letter; each maps to its own table in the root,
    // so keep them distinct.
    atlas.put("/locker/news/cate", RouteMeta.build(RouteType.FRAGMENT, NewsCateTabFeedFragment.class, "/locker/news/cate", "locker", null, -1, -2147483648));
  }
}
