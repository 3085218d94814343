package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mc.cpyr.cssl.main.view.activity.FullScreenContainerActivity;
import com.mc.cpyr.cssl.main.view.activity.MainActivity;

import java.util.Map;

/** Routes of the group "app", in arouter-compiler's generated form. */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // When a URI opens this page, ARouter converts its isUnlock query parameter by the listed type
    // code.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new java.util.HashMap<String, Integer>(){{put("isUnlock", 0); }}, -1, -2147483648));
    // An ACTIVITY route: navigation starts the class with the postcard's extras.
    atlas.put("/app/page/fullscreen/container", RouteMeta.build(RouteType.ACTIVITY, FullScreenContainerActivity.class, "/app/page/fullscreen/container", "app", null, -1, -2147483648));
  }
}
