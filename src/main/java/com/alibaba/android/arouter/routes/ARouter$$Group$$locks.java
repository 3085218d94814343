package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.LockerService;

/** Routes of the group "locks", in arouter-compiler's generated form. */
public class ARouter$$Group$$locks implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups by type use the Locker key in the providers index, which must carry this same path.
    atlas.put("/locks/locker", RouteMeta.build(RouteType.PROVIDER, LockerService.class, "/locks/locker", "locks", null, -1, -2147483648));
  }
}
