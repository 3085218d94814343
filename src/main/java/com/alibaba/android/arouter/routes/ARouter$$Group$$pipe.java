package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tz.gg.pipe.web.WebActivity;

import java.util.Map;

/** Routes of the group "pipe", in arouter-compiler's generated form. */
public class ARouter$$Group$$pipe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The table key is the full path, not the part after the group; lookups fail on any mismatch.
    atlas.put("/pipe/page/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/pipe/page/web", "pipe", null, -1, -2147483648));
  }
}
