package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route root in the form arouter-compiler generates (its processor needs the support
 * library's Fragment, which an AndroidX build doesn't have): each route group's table.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * Group tables load lazily: ARouter loads a group's class the first time a path in it is
   * navigated, so only these names resolve.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Keys must equal each path's first segment and the group strings in the tables; order doesn't
    // matter, as this is a map.
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("scratchers", ARouter$$Group$$scratchers.class);
    routes.put("analyseum", ARouter$$Group$$analyseum.class);
    routes.put("analysett", ARouter$$Group$$analysett.class);
    routes.put("analysegdt", ARouter$$Group$$analysegdt.class);
    routes.put("export", ARouter$$Group$$export.class);
    routes.put("api", ARouter$$Group$$api.class);
    routes.put("adcomp", ARouter$$Group$$adcomp.class);
    routes.put("extsrv", ARouter$$Group$$extsrv.class);
    routes.put("lottery", ARouter$$Group$$lottery.class);
    routes.put("vest", ARouter$$Group$$vest.class);
    routes.put("phrase", ARouter$$Group$$phrase.class);
    routes.put("cornucopia", ARouter$$Group$$cornucopia.class);
    routes.put("libcommon", ARouter$$Group$$libcommon.class);
    routes.put("toutiaonews", ARouter$$Group$$toutiaonews.class);
    routes.put("h5", ARouter$$Group$$h5.class);
    routes.put("open", ARouter$$Group$$open.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("locks", ARouter$$Group$$locks.class);
    routes.put("locker", ARouter$$Group$$locker.class);
    routes.put("pipe", ARouter$$Group$$pipe.class);
    routes.put("kuaishouv", ARouter$$Group$$kuaishouv.class);
  }
}
