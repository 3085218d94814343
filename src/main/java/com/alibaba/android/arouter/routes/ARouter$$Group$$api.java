package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vellafen.apiimpllib.ad.AdImp;

import java.util.Map;

/** Routes of the group "api", in arouter-compiler's generated form. */
public class ARouter$$Group$$api implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The providers index lists AdImp under its own class name, so a typed lookup for AdImp also
    // reaches this class.
    atlas.put("/api/sdk/ad", RouteMeta.build(RouteType.PROVIDER, AdImp.class, "/api/sdk/ad", "api", null, -1, -2147483648));
  }
}
