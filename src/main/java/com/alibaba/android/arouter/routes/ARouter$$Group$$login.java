/*
 * Fills the caller's route map with the two activity routes of the "login" group. loadInto only
 * puts entries, so the caller must supply the map and later look routes up by these exact keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldedex.drive.login.ui.activity.LoginActivity;
import com.weldedex.drive.login.ui.activity.VerifyCodeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the class's casing while the path passed to RouteMeta is lowercased, so
    // the two strings differ only in case.
    atlas.put("/login/activity/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/activity/loginactivity", "login", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap builds a new anonymous subclass instance on each call, holding the
    // one declared parameter name "phone" with integer code 8.
    atlas.put("/login/activity/VerifyCodeActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyCodeActivity.class, "/login/activity/verifycodeactivity", "login", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, Integer.MIN_VALUE));
  }
}
