package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vellafen.openlib.ui.SecondSplashPage;
import com.vellafen.openlib.ui.ad.AdDialogFragment;
import com.vellafen.openlib.ui.unlock.clean.CleanFragment;
import com.vellafen.openlib.ui.web.WebDialogFragment;

import java.util.HashMap;
import java.util.Map;

/** Routes of the group "open", in arouter-compiler's generated form. */
public class ARouter$$Group$$open implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The four routes load together the first time any path in the "open" group is navigated.
    atlas.put("/open/dialog/ad", RouteMeta.build(RouteType.FRAGMENT, AdDialogFragment.class, "/open/dialog/ad", "open", null, -1, -2147483648));
    atlas.put("/open/dialog/web", RouteMeta.build(RouteType.FRAGMENT, WebDialogFragment.class, "/open/dialog/web", "open", null, -1, -2147483648));
    // adType and secondPath carry the same type code, so a URI opening this page converts both the
    // same way.
    atlas.put("/open/fragment/splash", RouteMeta.build(RouteType.ACTIVITY, SecondSplashPage.class, "/open/fragment/splash", "open", new HashMap<String, Integer>(){{put("adType", 8); put("secondPath", 8); }}, -1, -2147483648));
    atlas.put("/open/unlock/adStyle/clean", RouteMeta.build(RouteType.FRAGMENT, CleanFragment.class, "/open/unlock/adStyle/clean", "open", null, -1, -2147483648));
  }
}
