/*
 * Registers seventeen activity routes for the "mine" group into the supplied map. Every entry has
 * one shape: a mixed-case path key, then RouteMeta.build with RouteType.ACTIVITY, the target
 * class, the lowercased path, the group name, an optional map of parameter names to integer codes,
 * and finally -1 and Integer.MIN_VALUE. Map.put overwrites, so a repeated key would silently
 * replace the earlier route, but all seventeen keys here are distinct. Two of the target classes
 * come from other feature packages and are still filed under this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldedex.drive.mine.ui.activity.AccountBindActivity;
import com.weldedex.drive.mine.ui.activity.CompleteinformationActivity;
import com.weldedex.drive.mine.ui.activity.FansAndFollowsActivity;
import com.weldedex.drive.mine.ui.activity.HuManFaceWebViewActivity;
import com.weldedex.drive.mine.ui.activity.MineCouponsActivity;
import com.weldedex.drive.mine.ui.activity.MineSettingActivity;
import com.weldedex.drive.mine.ui.activity.MineSettingEditActivity;
import com.weldedex.drive.mine.ui.activity.OrderApplyRefundActivity;
import com.weldedex.drive.mine.ui.activity.OrderAppraiseActivity;
import com.weldedex.drive.mine.ui.activity.OrderDetailActivity;
import com.weldedex.drive.mine.ui.activity.OrderListActivity;
import com.weldedex.drive.mine.ui.activity.OrderRefundNewActivity;
import com.weldedex.drive.mine.ui.activity.PersonalHomeActivity;
import com.weldedex.drive.mine.ui.activity.SetPhoneNumActivity;
import com.weldedex.drive.mine.ui.activity.UserReportActivity;
import com.weldedex.drive.service.ui.activity.SelectCityActivity;
import com.weldedex.drive.square.ui.activity.SelectMeetCityActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means the route declares no parameters; routes that declare some pass a
    // fresh HashMap instead.
    atlas.put("/mine/activity/AccountBindActivity", RouteMeta.build(RouteType.ACTIVITY, AccountBindActivity.class, "/mine/activity/accountbindactivity", "mine", null, -1, Integer.MIN_VALUE));
    // "userprofiler" is the only parameter in this file with code 9; the other maps here use only
    // 3, 7 and 8.
    atlas.put("/mine/activity/CompleteinformationActivity", RouteMeta.build(RouteType.ACTIVITY, CompleteinformationActivity.class, "/mine/activity/completeinformationactivity", "mine", new HashMap<String, Integer>() {{put("userprofiler", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/FansAndFollowsActivity", RouteMeta.build(RouteType.ACTIVITY, FansAndFollowsActivity.class, "/mine/activity/fansandfollowsactivity", "mine", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/HuManFaceWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, HuManFaceWebViewActivity.class, "/mine/activity/humanfacewebviewactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/MineCouponsActivity", RouteMeta.build(RouteType.ACTIVITY, MineCouponsActivity.class, "/mine/activity/minecouponsactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/MineSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MineSettingActivity.class, "/mine/activity/minesettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/MineSettingEditActivity", RouteMeta.build(RouteType.ACTIVITY, MineSettingEditActivity.class, "/mine/activity/minesettingeditactivity", "mine", new HashMap<String, Integer>() {{put("editType", 3); }}, -1, Integer.MIN_VALUE));
    // "refund_type", "sn" and "pay_money" carry the same names and codes as in the
    // OrderRefundNewActivity entry below, so the declared types line up for both routes.
    atlas.put("/mine/activity/OrderApplyRefundActivity", RouteMeta.build(RouteType.ACTIVITY, OrderApplyRefundActivity.class, "/mine/activity/orderapplyrefundactivity", "mine", new HashMap<String, Integer>() {{put("refund_type", 3); put("sn", 8); put("pay_money", 7); }}, -1, Integer.MIN_VALUE));
    // All four parameters share code 8, and "sn" also appears with code 8 in the two order routes
    // around this one.
    atlas.put("/mine/activity/OrderAppraiseActivity", RouteMeta.build(RouteType.ACTIVITY, OrderAppraiseActivity.class, "/mine/activity/orderappraiseactivity", "mine", new HashMap<String, Integer>() {{put("goods_name", 8); put("goods_image", 8); put("sn", 8); put("skuId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/mine/activity/orderdetailactivity", "mine", new HashMap<String, Integer>() {{put("sn", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/mine/activity/orderlistactivity", "mine", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
    // Nine parameters make this the largest map in the file. HashMap iteration order does not
    // follow the order of these put calls, so nothing should depend on it.
    atlas.put("/mine/activity/OrderRefundNewActivity", RouteMeta.build(RouteType.ACTIVITY, OrderRefundNewActivity.class, "/mine/activity/orderrefundnewactivity", "mine", new HashMap<String, Integer>() {{put("goodImg", 8); put("intentType", 3); put("refund_type", 3); put("goodName", 8); put("sellerName", 8); put("orderStatus", 8); put("sn", 8); put("pay_money", 7); put("goodNum", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/PersonalHomeActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalHomeActivity.class, "/mine/activity/personalhomeactivity", "mine", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, Integer.MIN_VALUE));
    // The key, path and group place this route under "mine" even though the class comes from the
    // service package. The group is set by this string, not by where the class lives.
    atlas.put("/mine/activity/SelectCityActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/mine/activity/selectcityactivity", "mine", null, -1, Integer.MIN_VALUE));
    // This route is likewise filed under "mine", though its class comes from the square package.
    atlas.put("/mine/activity/SelectMeetCityActivity", RouteMeta.build(RouteType.ACTIVITY, SelectMeetCityActivity.class, "/mine/activity/selectmeetcityactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/activity/SetPhoneNumActivity", RouteMeta.build(RouteType.ACTIVITY, SetPhoneNumActivity.class, "/mine/activity/setphonenumactivity", "mine", null, -1, Integer.MIN_VALUE));
    // "reportType" uses code 3, while the two id parameters share code 8.
    atlas.put("/mine/activity/UserReportActivity", RouteMeta.build(RouteType.ACTIVITY, UserReportActivity.class, "/mine/activity/userreportactivity", "mine", new HashMap<String, Integer>() {{put("reportType", 3); put("reportId", 8); put("reportUserId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
