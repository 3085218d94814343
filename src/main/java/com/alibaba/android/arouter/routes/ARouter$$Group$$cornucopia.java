package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog;

/** Routes of the group "cornucopia", in arouter-compiler's generated form. */
public class ARouter$$Group$$cornucopia implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A FRAGMENT route: ARouter creates the class through its public no-argument constructor and
    // sets the postcard's extras as arguments.
    atlas.put("/cornucopia/fmt/withdraw", RouteMeta.build(RouteType.FRAGMENT, WithdrawCashDialog.class, "/cornucopia/fmt/withdraw", "cornucopia", null, -1, -2147483648));
  }
}
