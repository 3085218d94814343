package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.ToutiaoAnalytics;

/** Routes of the group "analysett", in arouter-compiler's generated form. */
public class ARouter$$Group$$analysett implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string must equal the path's first segment, since the root table is looked up by
    // that segment.
    atlas.put("/analysett/toutiao", RouteMeta.build(RouteType.PROVIDER, ToutiaoAnalytics.class, "/analysett/toutiao", "analysett", null, -1, -2147483648));
  }
}
