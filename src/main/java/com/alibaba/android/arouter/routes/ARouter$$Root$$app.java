package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's root index: each route group by its name, loaded on the first navigation into it.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("square", ARouter$$Group$$square.class);
    routes.put("start", ARouter$$Group$$start.class);
    routes.put("web", ARouter$$Group$$web.class);
  }
}
