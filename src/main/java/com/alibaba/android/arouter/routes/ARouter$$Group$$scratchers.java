package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mc.cpyr.module_scratchers.view.ScratchersActivity;
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment;

import java.util.Map;

/** Routes of the group "scratchers", in arouter-compiler's generated form. */
public class ARouter$$Group$$scratchers implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Home is the fragment and main the activity; both load with the "scratchers" group on first
    // navigation.
    atlas.put("/scratchers/pages/home", RouteMeta.build(RouteType.FRAGMENT, ScratchersFragment.class, "/scratchers/pages/home", "scratchers", null, -1, -2147483648));
    atlas.put("/scratchers/pages/main", RouteMeta.build(RouteType.ACTIVITY, ScratchersActivity.class, "/scratchers/pages/main", "scratchers", null, -1, -2147483648));
  }
}
