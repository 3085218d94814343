package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.GdtAnalyseService;

/** Routes of the group "analysegdt", in arouter-compiler's generated form. */
public class ARouter$$Group$$analysegdt implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A PROVIDER route: ARouter builds the class once, calls its init and hands that instance to
    // later lookups.
    atlas.put("/analysegdt/gdt", RouteMeta.build(RouteType.PROVIDER, GdtAnalyseService.class, "/analysegdt/gdt", "analysegdt", null, -1, -2147483648));
  }
}
