/*
 * Adds the single route of the "start" group, the welcome activity, to the supplied map with no
 * declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldedex.drive.start.ui.activity.WelcomeActivity;

import java.util.Map;

public class ARouter$$Group$$start implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the class's casing while the path argument is lowercased.
    atlas.put("/start/activity/WelcomeActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/start/activity/welcomeactivity", "start", null, -1, Integer.MIN_VALUE));
  }
}
