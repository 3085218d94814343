package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment;
import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity;

import java.util.HashMap;
import java.util.Map;

/** Routes of the group "lottery", in arouter-compiler's generated form. */
public class ARouter$$Group$$lottery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both routes live in one group table, loaded together on the first navigation to either path.
    atlas.put("/lottery/dial", RouteMeta.build(RouteType.FRAGMENT, LotteryFragment.class, "/lottery/dial", "lottery", null, -1, -2147483648));
    // A URI opening this page gets its isUnlock query parameter converted by the listed type code.
    atlas.put("/lottery/main", RouteMeta.build(RouteType.ACTIVITY, LotteryActivity.class, "/lottery/main", "lottery", new HashMap<String, Integer>(){{put("isUnlock", 0); }}, -1, -2147483648));
  }
}
