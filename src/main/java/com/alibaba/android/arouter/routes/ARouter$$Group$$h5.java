package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.H5PlayImpl;

/** Routes of the group "h5", in arouter-compiler's generated form. */
public class ARouter$$Group$$h5 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Paths must start with a slash; the segment after it, "h5", is the group resolved through the
    // root table.
    atlas.put("/h5/play", RouteMeta.build(RouteType.PROVIDER, H5PlayImpl.class, "/h5/play", "h5", null, -1, -2147483648));
  }
}
