package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mc.cpye.vest.base.view.CornucopiaHomeFragment;

import java.util.Map;

/** Routes of the group "vest", in arouter-compiler's generated form. */
public class ARouter$$Group$$vest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routed under group "vest"; the root table needs the matching "vest" entry or navigation to
    // this path fails.
    atlas.put("/vest/cornucopia/fm/home", RouteMeta.build(RouteType.FRAGMENT, CornucopiaHomeFragment.class, "/vest/cornucopia/fm/home", "vest", null, -1, -2147483648));
  }
}
