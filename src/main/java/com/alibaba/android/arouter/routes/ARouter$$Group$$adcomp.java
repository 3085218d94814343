package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.ApiAdComponent;
import unnamed.GdtAdComponent;
import unnamed.ScheduledAdComponent;

/** Routes of the group "adcomp", in arouter-compiler's generated form. */
public class ARouter$$Group$$adcomp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The three share one provider interface; here each keeps its own path. -1 and
    // Integer.MIN_VALUE are @Route's priority and extras defaults.
    atlas.put("/adcomp/ads/2", RouteMeta.build(RouteType.PROVIDER, GdtAdComponent.class, "/adcomp/ads/2", "adcomp", null, -1, -2147483648));
    atlas.put("/adcomp/ads/4", RouteMeta.build(RouteType.PROVIDER, ApiAdComponent.class, "/adcomp/ads/4", "adcomp", null, -1, -2147483648));
    atlas.put("/adcomp/ads/7", RouteMeta.build(RouteType.PROVIDER, ScheduledAdComponent.class, "/adcomp/ads/7", "adcomp", null, -1, -2147483648));
  }
}
