/*
 * Registers the two activity routes of the "web" group into the supplied map. The
 * StrategyWebViewContentActivity route points at a class from the square package and declares no
 * parameters. The WebViewActivity route declares five parameter names with their integer codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldedex.drive.base.WebViewActivity;
import com.weldedex.drive.square.ui.activity.StrategyWebViewContentActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group and key put this square-package class under "web", because routing follows this
    // string rather than the class's package.
    atlas.put("/web/activity/StrategyWebViewContentActivity", RouteMeta.build(RouteType.ACTIVITY, StrategyWebViewContentActivity.class, "/web/activity/strategywebviewcontentactivity", "web", null, -1, Integer.MIN_VALUE));
    // "isRefresh" and "isBackGoHome" carry code 0, which no other route in these groups uses. The
    // three text-like names share code 8.
    atlas.put("/web/activity/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/web/activity/webviewactivity", "web", new HashMap<String, Integer>() {{put("isRefresh", 0); put("isBackGoHome", 0); put("travelsTitle", 8); put("title", 8); put("urlPath", 8); }}, -1, Integer.MIN_VALUE));
  }
}
