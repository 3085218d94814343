package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mc.cpyr.lib_base.BaseHomeActivity;

import java.util.Map;

/** Routes of the group "common", in arouter-compiler's generated form. */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routed under the "common" group, so the root table's "common" entry must point to this
    // class.
    atlas.put("/common/page/home", RouteMeta.build(RouteType.ACTIVITY, BaseHomeActivity.class, "/common/page/home", "common", null, -1, -2147483648));
  }
}
