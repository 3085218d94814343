package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dravarex.ads.kuaishou.KsVideoFragment;

import java.util.Map;

/** Routes of the group "kuaishouv", in arouter-compiler's generated form. */
public class ARouter$$Group$$kuaishouv implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // navigation() on this path returns a new KsVideoFragment each time; the caller attaches it,
    // ARouter doesn't.
    atlas.put("/kuaishouv/video", RouteMeta.build(RouteType.FRAGMENT, KsVideoFragment.class, "/kuaishouv/video", "kuaishouv", null, -1, -2147483648));
  }
}
