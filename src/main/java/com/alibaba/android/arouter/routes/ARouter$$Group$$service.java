/*
 * Adds nine activity routes of the "service" group to the supplied map, one put per route. Each
 * entry's map key is the mixed-case path and its RouteMeta carries the lowercased form. Several
 * routes declare overlapping parameter names such as "shopId", "latitude" and "longitude", always
 * with the same codes, so a caller's extras keep one declared type across these screens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldedex.drive.service.ui.activity.GoodsDetailActivity;
import com.weldedex.drive.service.ui.activity.HotelDetailActivity;
import com.weldedex.drive.service.ui.activity.HotelHomeActivity;
import com.weldedex.drive.service.ui.activity.LKLWebViewActivity;
import com.weldedex.drive.service.ui.activity.SearchHotelListActivity;
import com.weldedex.drive.service.ui.activity.SelectServiceCityActivity;
import com.weldedex.drive.service.ui.activity.ServiceListActivity;
import com.weldedex.drive.service.ui.activity.ShopDetailActivity;
import com.weldedex.drive.service.ui.activity.SubmitOrderActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "goodsId", "shopId" and "goodsName" all use code 8; "shopId" has the same code in the
    // hotel-detail and shop-detail entries.
    atlas.put("/service/activity/GoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/service/activity/goodsdetailactivity", "service", new HashMap<String, Integer>() {{put("goodsId", 8); put("shopId", 8); put("goodsName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/service/activity/HotelDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HotelDetailActivity.class, "/service/activity/hoteldetailactivity", "service", new HashMap<String, Integer>() {{put("shopId", 8); }}, -1, Integer.MIN_VALUE));
    // "latitude" and "longitude" use code 7 here and in the ServiceListActivity entry; "cityName"
    // and "cityCode" use 8.
    atlas.put("/service/activity/HotelHomeActivity", RouteMeta.build(RouteType.ACTIVITY, HotelHomeActivity.class, "/service/activity/hotelhomeactivity", "service", new HashMap<String, Integer>() {{put("cityName", 8); put("cityCode", 8); put("latitude", 7); put("longitude", 7); }}, -1, Integer.MIN_VALUE));
    atlas.put("/service/activity/LKLWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, LKLWebViewActivity.class, "/service/activity/lklwebviewactivity", "service", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/service/activity/SearchHotelListActivity", RouteMeta.build(RouteType.ACTIVITY, SearchHotelListActivity.class, "/service/activity/searchhotellistactivity", "service", null, -1, Integer.MIN_VALUE));
    // The key and path name SelectCityNewActivity while the target class is
    // SelectServiceCityActivity, so callers must use this key; it cannot be derived from the class
    // name.
    atlas.put("/service/activity/SelectCityNewActivity", RouteMeta.build(RouteType.ACTIVITY, SelectServiceCityActivity.class, "/service/activity/selectcitynewactivity", "service", null, -1, Integer.MIN_VALUE));
    // "citycode" here and "cityCode" in the HotelHomeActivity entry are different map keys,
    // because the names are compared case-sensitively.
    atlas.put("/service/activity/ServiceListActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceListActivity.class, "/service/activity/servicelistactivity", "service", new HashMap<String, Integer>() {{put("citycode", 8); put("latitude", 7); put("categoryName", 8); put("categoryId", 8); put("longitude", 7); }}, -1, Integer.MIN_VALUE));
    atlas.put("/service/activity/ShopDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ShopDetailActivity.class, "/service/activity/shopdetailactivity", "service", new HashMap<String, Integer>() {{put("shopName", 8); put("shopId", 8); }}, -1, Integer.MIN_VALUE));
    // SubmitOrderActivity declares no parameters, so its RouteMeta gets null for the parameter
    // map.
    atlas.put("/service/activity/SubmitOrderActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitOrderActivity.class, "/service/activity/submitorderactivity", "service", null, -1, Integer.MIN_VALUE));
  }
}
