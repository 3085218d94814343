package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.ToutiaoNewsProvider;

/** Routes of the group "toutiaonews", in arouter-compiler's generated form. */
public class ARouter$$Group$$toutiaonews implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Listed in the providers index under ToutiaoNews, so navigation by that interface reaches
    // this same class and path.
    atlas.put("/toutiaonews/news", RouteMeta.build(RouteType.PROVIDER, ToutiaoNewsProvider.class, "/toutiaonews/news", "toutiaonews", null, -1, -2147483648));
  }
}
