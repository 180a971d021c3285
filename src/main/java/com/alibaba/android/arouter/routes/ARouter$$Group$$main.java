/*
 * Adds the two activity routes of the "main" group to the given map. Each entry pairs a path key
 * with a RouteMeta naming the target class, the group "main" and any declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldedex.drive.main.ui.activity.MainActivity;
import com.weldedex.drive.main.ui.activity.SearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/activity/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/activity/mainactivity", "main", null, -1, Integer.MIN_VALUE));
    // Two parameters are declared here with different codes (3 and 8), while null on the line
    // above means that route declares none.
    atlas.put("/main/activity/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/main/activity/searchactivity", "main", new HashMap<String, Integer>() {{put("type", 3); put("keyWord", 8); }}, -1, Integer.MIN_VALUE));
  }
}
