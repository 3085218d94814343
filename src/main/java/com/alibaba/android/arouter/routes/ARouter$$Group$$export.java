package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.WallpaperSdkService;

/** Routes of the group "export", in arouter-compiler's generated form. */
public class ARouter$$Group$$export implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Absent from the providers index, this service is reached by path only, not by
    // navigation(Class).
    atlas.put("/export/sdk/d", RouteMeta.build(RouteType.PROVIDER, WallpaperSdkService.class, "/export/sdk/d", "export", null, -1, -2147483648));
  }
}
