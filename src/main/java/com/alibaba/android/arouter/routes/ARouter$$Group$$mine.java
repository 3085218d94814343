package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mc.cpyr.module_mine.view.fragment.MineSettingFragment;

import java.util.Map;

/** Routes of the group "mine", in arouter-compiler's generated form. */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Built through the no-argument constructor, so MineSettingFragment must keep a public one;
    // extras arrive as its arguments.
    atlas.put("/mine/fm/setting", RouteMeta.build(RouteType.FRAGMENT, MineSettingFragment.class, "/mine/fm/setting", "mine", null, -1, -2147483648));
  }
}
