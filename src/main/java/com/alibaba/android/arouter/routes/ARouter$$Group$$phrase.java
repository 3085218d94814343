package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mc.cpyr.module_phrase.ui.PhraseActivity;
import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import java.util.HashMap;
import java.util.Map;

/** Routes of the group "phrase", in arouter-compiler's generated form. */
public class ARouter$$Group$$phrase implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Same isUnlock parameter map as the app and lottery main pages; a URI's isUnlock converts by
    // its type code.
    atlas.put("/phrase/main", RouteMeta.build(RouteType.ACTIVITY, PhraseActivity.class, "/phrase/main", "phrase", new HashMap<String, Integer>(){{put("isUnlock", 0); }}, -1, -2147483648));
    atlas.put("/phrase/new", RouteMeta.build(RouteType.FRAGMENT, PhraseFragment.class, "/phrase/new", "phrase", null, -1, -2147483648));
  }
}
