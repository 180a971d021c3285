/* Backend replacement for the app's server, which can't be had: self-drive trips, travel partners (搭子), meeting cities and classic routes. */
package com.weldedex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldedex.backend.BackendServer.Fail;
import com.weldedex.backend.BackendServer.Req;
import com.weldedex.backend.Model.City;
import com.weldedex.backend.Model.Join;
import com.weldedex.backend.Model.Partner;
import com.weldedex.backend.Model.Trip;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.weldedex.backend.Store.obj;

final class TripApi {
    private static final String[] REGIONS = {"", "华北区", "西北区", "西南区", "华中区", "华南区", "华东区", "东北区"};
    private final Store s;

    TripApi(Store s) {
        this.s = s;
    }

    void routes(BackendServer r) {
        r.on("POST lvda-api/trip/order/index", q -> tripPage(Store.filter(s.trips, t -> t.status != 3 && matches(t, q)), q));
        r.on("POST lvda-api/trip/order/es/list", q -> tripPage(Store.filter(s.trips, t -> t.status != 3 && matches(t, q)), q));
        r.on("POST lvda-api/trip/app/list", q -> {
            String user = q.userId();
            Predicate<Trip> mine = t -> t.userId.equals(user), joined = t -> !t.userId.equals(user) && member(t.members, user) != null;
            Predicate<Trip> which = switch (q.str("queryType")) {
                case "JOIN" -> t -> joined.test(t) && t.status != 3;
                case "CLOSE" -> t -> (mine.test(t) || joined.test(t)) && t.status == 3;
                default -> t -> mine.test(t) && t.status != 3;
            };
            return tripPage(Store.filter(s.trips, which), q);
        });
        r.on("POST lvda-api/sys/user/center/trips", q -> {
            String user = q.userId();
            return tripPage(Store.filter(s.trips, t -> t.status != 3 && (t.userId.equals(user) || member(t.members, user) != null)), q);
        });
        r.on("GET lvda-api/trip/order/info/{tripNo}", q -> detail(trip(q.path("tripNo")), q));
        r.on("POST lvda-api/trip/order/member/list/{tripNo}", q -> s.tripMembers(trip(q.path("tripNo"))));
        r.on("POST lvda-api/trip/app/create", this::createTrip);
        r.on("GET lvda-api/trip/order/member/join/{tripNo}", this::joinTrip);
        r.on("POST lvda-api/trip/order/member/quit/{tripNo}", q -> {
            Trip t = trip(q.path("tripNo"));
            if (t.userId.equals(q.user.id)) throw new Fail("发起人不能退出行程，请取消行程");
            Join j = member(t.members, q.user.id);
            if (j == null) throw new Fail("你不在该行程中");
            t.members.remove(j);
            s.notify(t.userId, q.user, 2, "已退出", q.user.nickName + "退出了你的行程「" + t.tripName + "」", 3, t.tripNo, "");
            return "已退出行程";
        });
        r.on("POST lvda-api/wf/trip/examine/join", this::examine);
        r.on("POST lvda-api/trip/order/member/remove/{tripNo}", q -> {
            Trip t = ownTrip(q, q.path("tripNo"));
            JsonArray ids = q.body.has("userIds") && q.body.get("userIds").isJsonArray() ? q.body.getAsJsonArray("userIds") : new JsonArray();
            if (ids.isEmpty()) throw new Fail("请选择要移出的成员");
            for (JsonElement id : ids) {
                Join j = member(t.members, id.getAsString());
                if (j == null || j.userType == 1) continue;
                t.members.remove(j);
                s.notify(j.userId, q.user, 2, "已移出", "你已被移出行程「" + t.tripName + "」", 3, t.tripNo, "");
            }
            return "已移出";
        });
        r.on("GET lvda-api/trip/order/delete/{id}", q -> {
            Trip t = ownTrip(q, q.path("id"));
            if (t.status == 2 && s.tripStatus(t) == 2) {
                t.status = 3;
                t.members.stream().filter(j -> j.userType != 1).forEach(j ->
                        s.notify(j.userId, q.user, 2, "已取消", "行程「" + t.tripName + "」已被发起人取消", 3, t.tripNo, ""));
                return "行程已取消";
            }
            s.trips.remove(t);
            s.removeComments(c -> c.kind.equals("trip") && c.targetId.equals(t.tripNo));
            return "行程已删除";
        });
        r.on("GET lvda-api/trip/order/classic/activity/{routeId}/{telephone}", q -> {
            if (!q.path("telephone").matches("1[3-9]\\d{9}")) throw new Fail("请输入正确的手机号");
            if (Store.find(s.cat.classics, "id", q.path("routeId")) == null) throw new Fail("线路不存在");
            s.signups.add(new String[]{q.path("routeId"), q.path("telephone"), q.user.id});
            return "报名成功，工作人员会尽快与您联系";
        });
        r.on("POST lvda-api/trip/partners/index", q -> {
            int city = q.num("meetCity", 0);
            String k = q.str("noteTitle").isEmpty() ? q.str("title") : q.str("noteTitle");
            List<Partner> list = Store.filter(s.partners, p -> s.partnerStatus(p) != 4 && (city <= 0 || p.meetCity == city) && Store.has(p.title, k));
            return partnerPage(list, q, q.num("distance", 1) == 2);
        });
        r.on("POST lvda-api/trip/partners/es/list", q -> {
            String k = q.str("noteTitle");
            return partnerPage(Store.filter(s.partners, p -> Store.has(p.title, k) || Store.has(p.remark, k) || Store.has(p.groupName, k)
                    || Store.has(p.tags, k) || Store.has(s.cityName(p.meetCity), k)), q, false);
        });
        r.on("POST lvda-api/trip/partners/mine/list", q -> {
            String user = q.userId();
            int type = q.num("type", 1);
            return partnerPage(Store.filter(s.partners, p -> Store.has(p.title, q.str("title")) && switch (type) {
                case 2 -> member(p.members, user) != null && s.partnerStatus(p) != 4;
                case 3 -> member(p.members, user) != null && s.partnerStatus(p) == 4;
                default -> p.userId.equals(user) && s.partnerStatus(p) != 4;
            }), q, false);
        });
        r.on("GET lvda-api/trip/partners/info/{partnerNo}", q -> {
            Partner p = partner(q.path("partnerNo"));
            return obj("partnersMemberVos", s.partnerMembers(p), "partnerNo", p.partnerNo, "tripPartnersVo", s.partner(p, q),
                    "tripUser", s.tripUser(s.member(p.userId)), "viewUserId", q.user.id);
        });
        r.on("POST lvda-api/trip/partners/member/list/{partnerNo}", q -> s.partnerMembers(partner(q.path("partnerNo"))));
        r.on("GET lvda-api/trip/partners/member/join/{partnerNo}", this::joinPartner);
        r.on("GET lvda-api/trip/partners/delete/{partnerNo}", q -> {
            Partner p = partner(q.path("partnerNo"));
            if (!p.userId.equals(q.user.id)) throw new Fail("只能删除自己发布的搭子");
            s.partners.remove(p);
            s.likes.remove("partner:" + p.partnerNo);
            s.removeComments(c -> c.kind.equals("partner") && c.targetId.equals(p.partnerNo));
            return "删除成功";
        });
        r.on("POST lvda-api/trip/partners/create", this::createPartner);
        r.open("GET lvda-api/trip/partners/tags", q -> s.cat.partnerTags);
        r.open("GET lvda-api/trip/partners/city/list", q -> s.cat.cities.stream().map(c -> obj("cityCode", c.cityCode,
                "cityName", c.cityName, "cityPage", c.page, "sort", c.sort,
                "sum", s.partners.stream().filter(p -> p.meetCity == c.cityCode && s.partnerStatus(p) != 4).count(),
                "sortLetters", c.letter)).collect(Collectors.toList()));
        r.open("GET lvda-api/trip/city/hot/{queryType}", q -> meetCities(c -> c.hot.contains(Integer.parseInt(q.path("queryType")))));
        r.open("POST lvda-api/trip/order/assembly/site/recflag", q -> meetCities(c -> c.hot.contains(2)));
        r.open("POST lvda-api/trip/order/assembly/site", q -> regions(c -> true));
        r.open("POST lvda-api/trip/order/assembly/site/query", q -> regions(c -> Store.has(c.cityName, q.str("queryName"))
                || Store.has(c.province, q.str("queryName"))));
        r.open("GET lvda-api/trip/city/top", q -> s.cat.cities.stream().filter(c -> c.top).sorted(Comparator.comparing(c -> c.sort))
                .map(c -> obj("cityCode", c.cityCode, "cityName", c.cityName, "cityPage", c.page, "sort", c.sort, "type", 1))
                .collect(Collectors.toList()));
        r.open("GET lvda-api/trip/topic/classic", q -> classics());
        r.open("GET lvda-api/trip/topic/hot", q -> classics());
        r.open("GET lvda-api/trip/topic/classic/{id}", q -> {
            JsonObject c = classic(q.path("id")), pages = c.getAsJsonObject("pages");
            return obj("name", c.get("title"), "routeId", c.get("id").getAsLong(), "serviceId", c.get("serviceId"),
                    "page1", pages.get("page1"), "page2", pages.get("page2"), "page3", pages.get("page3"), "page4", pages.get("page4"));
        });
        r.open("GET lvda-api/trip/topic/list/{id}", q -> {
            JsonObject c = classic(q.path("id"));
            List<JsonObject> routes = new ArrayList<>();
            c.getAsJsonArray("routes").forEach(e -> routes.add(route(e.getAsJsonObject())));
            return obj("routeList", routes, "tripTopic", classicInfo(c));
        });
        r.open("GET lvda-api/trip/topic/route/info/{tripNo}", q -> {
            for (JsonElement c : s.cat.classics) {
                JsonObject rt = Store.find(c.getAsJsonObject().getAsJsonArray("routes"), "tripNo", q.path("tripNo"));
                if (rt != null) return obj("albums", rt.get("albums"), "notes", rt.get("notes"), "sites", rt.get("sites"),
                        "topicRoute", route(rt), "trips", new ArrayList<>());
            }
            throw new Fail("线路不存在");
        });
    }

    static Join member(List<Join> members, String userId) {
        return members.stream().filter(j -> j.userId.equals(userId)).findFirst().orElse(null);
    }

    private boolean matches(Trip t, Req q) {
        int city = q.num("meetCity", 0);
        String k = q.str("noteTitle");
        if (city > 0 && t.meetCity != city) return false;
        return switch (q.num("queryType", 0)) {
            case 1 -> Store.has(t.tripName, k);
            case 2 -> Store.has(t.meetCityName, k);
            case 3 -> Store.has(t.goCityName, k) || Store.has(t.returnCityName, k);
            default -> Store.has(t.tripName, k) || Store.has(t.meetCityName, k) || Store.has(t.goCityName, k)
                    || Store.has(t.returnCityName, k) || Store.has(t.remark, k);
        };
    }

    private Map<String, Object> tripPage(List<Trip> list, Req q) {
        return Store.page(Store.newest(list, t -> t.createdAt).stream().map(s::trip).collect(Collectors.toList()), q);
    }

    private Trip trip(String tripNo) {
        return s.trips.stream().filter(t -> t.tripNo.equals(tripNo)).findFirst().orElseThrow(() -> new Fail("行程不存在或已删除"));
    }

    private Trip ownTrip(Req q, String tripNo) {
        Trip t = trip(tripNo);
        if (!t.userId.equals(q.user.id)) throw new Fail("只有发起人可以操作该行程");
        return t;
    }

    private Object detail(Trip t, Req q) {
        Map<String, Object> order = obj("endDate", t.returnDate, "endDateTS", Store.daySeconds(t.returnDate), "goCity", t.goCityName,
                "goDate", t.goDate, "goDateTS", Store.daySeconds(t.goDate), "meetCity", t.meetCityName, "meetTime", t.meetTime,
                "meetTimeTS", Store.daySeconds(t.meetTime), "orderTimeTS", t.createdAt, "remark", t.remark, "status", s.tripStatus(t),
                "targetCity", t.returnCityName, "tripAvg", Store.label(Store.AVGS, t.tripAvg),
                "tripFee", Store.label(Store.FEES, t.tripFee), "tripName", t.tripName, "tripNum", t.tripNum,
                "tripPics", s.urls(t.pics), "tripWay", Store.WAYS.getOrDefault(t.tripWay, "其他"));
        List<Map<String, Object>> sites = List.of(
                obj("inDate", t.meetTime, "outDate", t.meetTime, "route", "集合出发", "sceniSpot", "", "siteName", t.meetCityName, "siteSort", 1),
                obj("inDate", t.goDate, "outDate", t.returnDate, "route", "往程", "sceniSpot", "", "siteName", t.goCityName, "siteSort", 2),
                obj("inDate", t.returnDate, "outDate", t.returnDate, "route", "返程", "sceniSpot", "", "siteName", t.returnCityName, "siteSort", 3));
        return obj("tripMembers", s.tripMembers(t), "tripNo", t.tripNo, "tripOrder", order, "tripSites", sites,
                "tripUser", s.tripUser(s.member(t.userId)), "viewUserId", q.user.id);
    }

    private Object createTrip(Req q) {
        Trip t = new Trip();
        JsonObject round = q.body.has("tripRoundVo") && q.body.get("tripRoundVo").isJsonObject() ? q.body.getAsJsonObject("tripRoundVo") : new JsonObject();
        Req r = new Req("POST", "", Map.of(), round, null, "");
        t.tripName = q.str("tripName");
        t.meetCity = q.num("meetCity", 0);
        t.meetCityName = q.str("meetCityName").isEmpty() ? s.cityName(t.meetCity) : q.str("meetCityName");
        t.meetTime = q.str("meetTime");
        t.goCity = r.num("goCity", 0);
        t.goCityName = r.str("goCityName").isEmpty() ? s.cityName(t.goCity) : r.str("goCityName");
        t.goDate = r.str("goDate");
        t.returnCity = r.num("returnCity", 0);
        t.returnCityName = r.str("returnCityName").isEmpty() ? s.cityName(t.returnCity) : r.str("returnCityName");
        t.returnDate = r.str("returnDate");
        t.remark = q.str("remark");
        t.tripWay = q.num("tripWay", 8);
        t.tripFee = q.num("tripFee", 1);
        t.tripAvg = q.num("tripAvg", 0);
        t.tripNum = q.num("tripNum", 0);
        if (q.body.has("tripPics")) q.body.getAsJsonArray("tripPics").forEach(e -> t.pics.add(e.getAsString()));
        if (t.tripName.isEmpty()) throw new Fail("请输入行程标题");
        if (t.meetCityName.isEmpty()) throw new Fail("请选择集合地");
        if (t.goCityName.isEmpty() || t.returnCityName.isEmpty()) throw new Fail("请选择往返城市");
        if (Store.daySeconds(t.meetTime) == 0 || Store.past(t.meetTime)) throw new Fail("请选择今天以后的出发时间");
        if (Store.daySeconds(t.goDate) == 0 || Store.daySeconds(t.returnDate) < Store.daySeconds(t.goDate)) throw new Fail("返程日期不能早于出发日期");
        if (t.tripNum < 1) throw new Fail("请选择同行人数");
        t.tripNo = s.nextId();
        t.userId = q.user.id;
        t.createdAt = System.currentTimeMillis();
        t.members.add(new Join(q.user.id, 2, 1));
        s.trips.add(t);
        JsonObject reply = q.body.deepCopy();
        reply.addProperty("originNo", Long.parseLong(t.tripNo));
        return reply;
    }

    private Object joinTrip(Req q) {
        Trip t = trip(q.path("tripNo"));
        if (t.userId.equals(q.user.id)) throw new Fail("不能加入自己发起的行程");
        if (s.tripStatus(t) != 2) throw new Fail(t.status == 3 ? "行程已取消" : "行程已结束");
        if (member(t.members, q.user.id) != null) throw new Fail("你已申请加入该行程");
        if (t.members.stream().filter(j -> j.userType != 1).count() >= t.tripNum) throw new Fail("行程人数已满");
        t.members.add(new Join(q.user.id, 1, 2));
        s.notify(t.userId, q.user, 2, "待审核", q.user.nickName + "申请加入你的行程「" + t.tripName + "」", 3, t.tripNo, "");
        return "申请已提交，请等待发起人审核";
    }

    private Object examine(Req q) {
        Trip t = ownTrip(q, q.str("tripNo"));
        Join j = member(t.members, q.str("userId"));
        if (j == null || j.status != 1) throw new Fail("该申请不存在或已处理");
        boolean agree = q.str("option").equals("1");
        if (agree) j.status = 2;
        else t.members.remove(j);
        s.notify(j.userId, q.user, 2, agree ? "已通过" : "已拒绝",
                "你申请加入的行程「" + t.tripName + "」" + (agree ? "已通过审核" : "未通过审核"), 3, t.tripNo, "");
        return agree ? "已同意" : "已拒绝";
    }

    private Map<String, Object> partnerPage(List<Partner> list, Req q, boolean nearest) {
        Comparator<Partner> order = nearest ? Comparator.comparing(p -> Store.km(q.lat(), q.lng(), p.lat, p.lng))
                : Comparator.comparing((Partner p) -> p.createdAt).reversed();
        return Store.page(list.stream().sorted(order).map(p -> s.partner(p, q)).collect(Collectors.toList()), q);
    }

    private Partner partner(String no) {
        return s.partners.stream().filter(p -> p.partnerNo.equals(no)).findFirst().orElseThrow(() -> new Fail("搭子不存在或已删除"));
    }

    private Object createPartner(Req q) {
        Partner p = new Partner();
        p.title = q.str("title");
        p.meetCity = q.num("meetCity", 0);
        p.endTime = q.str("endTime");
        p.num = q.num("num", 0);
        p.sex = q.num("sex", 3);
        p.fee = q.num("fee", 1);
        p.groupName = q.str("groupName");
        p.remark = q.str("remark");
        p.tags = q.str("tags");
        p.tagUrl = q.str("tagUrl");
        p.lat = q.dbl("latitude", q.user.lat);
        p.lng = q.dbl("longitude", q.user.lng);
        if (q.body.has("partnersPics")) q.body.getAsJsonArray("partnersPics").forEach(e -> p.pics.add(e.getAsString()));
        if (p.title.isEmpty()) throw new Fail("请输入标题");
        if (s.city(p.meetCity) == null) throw new Fail("请选择所在城市");
        if (Store.daySeconds(p.endTime) == 0 || Store.past(p.endTime)) throw new Fail("请选择今天以后的结束时间");
        if (p.num < 1) throw new Fail("请选择搭子人数");
        if (p.groupName.isEmpty()) throw new Fail("请输入群名称");
        p.partnerNo = s.nextId();
        p.userId = q.user.id;
        p.createdAt = System.currentTimeMillis();
        p.members.add(new Join(q.user.id, 2, 1));
        s.partners.add(p);
        return obj("partnerNo", p.partnerNo, "groupId", p.partnerNo);
    }

    private Object joinPartner(Req q) {
        Partner p = partner(q.path("partnerNo"));
        if (p.userId.equals(q.user.id)) throw new Fail("不能加入自己发布的搭子");
        if (member(p.members, q.user.id) != null) throw new Fail("你已加入该搭子");
        int status = s.partnerStatus(p);
        if (status != 2) throw new Fail(status == 3 ? "搭子已满员" : "搭子已结束");
        p.members.add(new Join(q.user.id, 2, 2));
        s.notify(p.userId, q.user, 5, "新成员", q.user.nickName + "加入了你的搭子「" + p.title + "」", 4, p.partnerNo, "");
        return obj("groupId", p.partnerNo);
    }

    private List<Map<String, Object>> meetCities(Predicate<City> which) {
        return s.cat.cities.stream().filter(which).map(this::meetCity).collect(Collectors.toList());
    }

    private Map<String, Object> meetCity(City c) {
        return obj("cityCode", c.cityCode, "cityDesc", c.desc, "cityName", c.cityName, "cityPage", c.page, "plauDay", c.playDays);
    }

    private Object regions(Predicate<City> which) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int region = 1; region < REGIONS.length; region++) {
            int code = region;
            List<Map<String, Object>> cities = meetCities(c -> c.region == code && which.test(c));
            if (!cities.isEmpty()) list.add(obj("ciytList", cities, "distinguishCode", code, "distinguishName", REGIONS[code]));
        }
        return list;
    }

    private List<JsonObject> classics() {
        List<JsonObject> list = new ArrayList<>();
        s.cat.classics.forEach(e -> list.add(classicInfo(e.getAsJsonObject())));
        list.sort(Comparator.comparing(o -> o.get("sort").getAsInt()));
        return list;
    }

    private JsonObject classic(String id) {
        JsonObject c = Store.find(s.cat.classics, "id", id);
        if (c == null) throw new Fail("线路不存在");
        return c;
    }

    private static JsonObject classicInfo(JsonObject c) {
        return Store.pick(c, "id", "bcolor", "brief", "depict", "page", "sort", "tags", "title", "tripNo");
    }

    private static JsonObject route(JsonObject r) {
        return Store.pick(r, "bestTimes", "days", "depict", "driveTimes", "miles", "name", "page", "sort", "tripNo");
    }
}
