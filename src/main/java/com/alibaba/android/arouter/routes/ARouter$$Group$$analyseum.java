package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.UmengAnalyseService;

/** Routes of the group "analyseum", in arouter-compiler's generated form. */
public class ARouter$$Group$$analyseum implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Path and map key must stay identical: lookups go by the key, while the postcard carries the
    // path.
    atlas.put("/analyseum/umeng", RouteMeta.build(RouteType.PROVIDER, UmengAnalyseService.class, "/analyseum/umeng", "analyseum", null, -1, -2147483648));
  }
}
