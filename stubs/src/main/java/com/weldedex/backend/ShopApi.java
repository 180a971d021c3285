/* Backend replacement for the app's server, which can't be had: the service tab's shops, goods, hotels, coupons, wallet, orders and reviews. */
package com.weldedex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.weldedex.backend.BackendServer.Fail;
import com.weldedex.backend.BackendServer.Req;
import com.weldedex.backend.Model.Member;
import com.weldedex.backend.Model.Order;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.weldedex.backend.Store.obj;

final class ShopApi {
    private static final String GOODS_NUMS = "cashback_rate goods_off brand_id buy_count category_id comment_num cost create_time dept_id disabled "
            + "enable_quantity goods_transfee_charge grade have_spec is_auth last_modify market_enable mktprice point price priority quantity "
            + "self_operated shop_cat_id template_id view_count weight sales_price distance";
    private static final String GOODS_STRS = "category_name goods_id is_collect su auth_message big goods_bed_type goods_eat goods_know goods_label "
            + "goods_mm goods_name goods_pop goods_type goods_video goods_window intro meta_description meta_keywords mobile_intro original "
            + "page_title seller_id seller_name small sn thumbnail under_message goods_sku_date";
    private static final String SHOP_NUMS = "goods_num self_operated shop_city_id shop_collect shop_county_id shop_createtime shop_credit "
            + "shop_delivery_credit shop_description_credit shop_endtime shop_praise_rate shop_province_id shop_service_credit shop_town_id per_person";
    private static final String SHOP_STRS = "classi_category shop_alias classi_fication end_date hotel_policy link_phone map_lat map_long member_id "
            + "member_name shop_add shop_banner shop_business_time shop_city shop_county shop_desc shop_disable shop_id shop_logo shop_name "
            + "shop_province shop_town start_date";
    private static final Map<String, String> STATUS_TEXT = Map.of("CONFIRM", "待支付", "PAID_OFF", "商家接单中", "SHIPPED", "待核销",
            "COMPLETE", "已完成", "CANCELLED", "已取消", "REFUNDING", "退款中", "AFTER_SERVICE", "售后中");
    private final Store s;

    ShopApi(Store s) {
        this.s = s;
    }

    void routes(BackendServer r) {
        r.open("GET buyer-api/focus-pictures", q -> s.cat.focusPictures);
        r.open("GET buyer-api/goods/categories/shop", q -> s.cat.shopCategories);
        r.open("GET buyer-api/hotel/query/city", q -> s.cat.cities.stream().filter(c -> c.hotel).map(c -> obj("city_code", c.cityCode,
                "city_name", c.cityName, "is_enable", 1, "region_id", String.valueOf(c.cityCode), "sortLetters", c.letter,
                "recommendation", c.top ? c.desc : "", "city_url", c.page)).collect(Collectors.toList()));
        r.open("GET buyer-api/hotel/query/hotelTags", q -> s.cat.hotelTags);
        r.on("GET buyer-api/members/wallet/cashier", q -> obj("balance", q.user.balance, "is_pwd", false, "is_used", true));
        r.on("GET buyer-api/members/coupon/num", q -> obj("un_use_num", coupons(q.user, 0).size(),
                "use_num", coupons(q.user, 1).size(), "expired_num", coupons(q.user, 2).size()));
        r.on("GET buyer-api/members/coupon", q -> {
            int status = q.num(q.str("used_status").isEmpty() ? "status" : "used_status", 0);
            return Store.shopPage(coupons(q.user, status).stream().map(c -> coupon(c, q.user)).collect(Collectors.toList()), q);
        });
        r.on("GET buyer-api/promotions/coupons", q -> list(s.cat.coupons, c -> str(c, "seller_id").equals(q.str("seller_id")))
                .stream().map(c -> coupon(c, q.user)).collect(Collectors.toList()));
        r.on("POST buyer-api/members/coupon/{coupon_id}/receive", this::receiveCoupon);
        r.on("GET buyer-api/members/coupon/byCheckout/{seller_id}/{goods_id}", q -> coupons(q.user, 0).stream()
                .filter(c -> str(c, "seller_id").equals(q.path("seller_id")) && appliesTo(c, q.path("goods_id")))
                .map(c -> coupon(c, q.user)).collect(Collectors.toList()));
        r.open("GET buyer-api/shops/list/{category_id}", q -> Store.shopPage(list(s.cat.shops, sh -> str(sh, "category_id").equals(q.path("category_id"))
                && (q.str("city_code").isEmpty() || str(sh, "shop_city_id").equals(q.str("city_code")))).stream()
                .map(sh -> serviceShop(sh, q)).collect(Collectors.toList()), q));
        r.open("POST base-api/shop/es/shop", q -> {
            Map<String, Object> page = Store.page(list(s.cat.shops, sh -> Store.has(str(sh, "shop_name"), q.str("shopName").isEmpty()
                    ? q.str("keyword") : q.str("shopName"))).stream().map(sh -> serviceShop(sh, q)).collect(Collectors.toList()), q);
            page.put("data", page.remove("list"));
            return page;
        });
        r.open("GET buyer-api/shops/{shop_id}", q -> shopInfo(shop(q.path("shop_id"))));
        r.open("GET buyer-api/shops/{shop_id}/goods", q -> Store.shopPage(list(s.cat.goods, g -> str(g, "seller_id").equals(q.path("shop_id")))
                .stream().map(g -> goods(g, q.user)).collect(Collectors.toList()), q));
        r.open("GET buyer-api/goods/{category_id}/goods", q -> Store.shopPage(list(s.cat.goods, g -> str(g, "category_id").equals(q.path("category_id"))
                && (q.str("city_code").isEmpty() || str(shop(str(g, "seller_id")), "shop_city_id").equals(q.str("city_code"))))
                .stream().map(g -> {
                    JsonObject o = goods(g, q.user), sh = shop(str(g, "seller_id"));
                    o.addProperty("distance", Store.km(q.lat(), q.lng(), sh.get("map_lat").getAsDouble(), sh.get("map_long").getAsDouble()));
                    return o;
                }).collect(Collectors.toList()), q));
        r.open("GET base-api/goods/{goodsName}", q -> list(s.cat.goods, g -> Store.has(str(g, "goods_name"), q.path("goodsName")))
                .stream().map(g -> goods(g, q.user)).collect(Collectors.toList()));
        r.open("GET buyer-api/goods/{goods_id}", q -> goods(goods(q.path("goods_id")), q.user));
        r.open("GET buyer-api/goods/{goods_id}/skus/list", q -> skus(goods(q.path("goods_id"))));
        r.on("GET buyer-api/members/collection/goods/{id}", q -> obj("message", collected(q.user).contains(q.path("id"))));
        r.on("POST buyer-api/members/collection/goods", q -> {
            JsonObject g = goods(q.str("goods_id"));
            collected(q.user).add(str(g, "goods_id"));
            return obj("create_time", Store.time(System.currentTimeMillis()), "goods_id", str(g, "goods_id"), "goods_img", str(g, "thumbnail"),
                    "goods_name", str(g, "goods_name"), "goods_price", g.get("price").getAsDouble(), "goods_sn", str(g, "goods_id"),
                    "member_id", q.user.id, "shop_id", str(g, "seller_id"));
        });
        r.on("DELETE buyer-api/members/collection/goods/{goods_id}", q -> {
            if (!collected(q.user).remove(q.path("goods_id"))) throw new Fail("880001", "该商品未收藏");
            return "已取消收藏";
        });
        r.open("GET buyer-api/members/comments/goods/{goods_id}", q -> Store.shopPage(Store.filter(s.shopComments,
                c -> str(c, "goods_id").equals(q.path("goods_id"))), q));
        r.open("GET buyer-api/shops/comment/{shop_id}", q -> Store.shopPage(Store.filter(s.shopComments,
                c -> str(c, "seller_id").equals(q.path("shop_id"))), q));
        r.on("POST buyer-api/members/comments", this::comment);
        r.open("GET buyer-api/spell/{goods_id}/orders", q -> groups(q.path("goods_id"), q.str("sku_id")));
        r.open("GET buyer-api/spell/{sku_id}", q -> {
            String sku = q.path("sku_id");
            return sku.contains("-") && spell(goods(sku.substring(0, sku.indexOf('-')))) != null;
        });
        r.on("POST buyer-api/spell/trade", this::joinGroup);
        r.on("POST buyer-api/remittance/create", q -> createOrder(q, goods(q.str("goodsId")), q.str("skuId"), q.num("goosNumber", 1),
                q.str("telephone"), q.str("mcId")));
        r.on("POST buyer-api/remittance/pay/remittance", this::pay);
        r.on("POST buyer-api/app/pay/{sn}/{paymentType}/{isRemain}", q -> {
            q.body.addProperty("sn", q.path("sn"));
            q.body.addProperty("paymentType", q.path("paymentType"));
            return pay(q);
        });
        r.on("POST buyer-api/app/tradeQuery/{outTradeNo}", q -> orderDetail(order(q, q.path("outTradeNo"))));
        r.on("POST buyer-api/writeoff/order/pay/orderdetail/{sn}", q -> orderDetail(order(q, q.path("sn"))));
        r.on("POST buyer-api/writeoff/order/pay/qrcode/{sn}", q -> {
            Order o = order(q, q.path("sn"));
            if (o.status.equals("CONFIRM")) throw new Fail("订单未支付");
            return obj("base", codeImage(o.sn));
        });
        r.on("GET buyer-api/trade/orders/cashier", q -> {
            Order o = order(q, q.str("order_sn"));
            return obj("deposite", obj("balance", q.user.balance, "is_pwd", false, "is_used", true), "need_pay_price", o.total - o.paid,
                    "pay_type_text", "在线支付", "ship_addr", "", "ship_city", "", "ship_county", "", "ship_mobile", o.telephone,
                    "ship_name", q.user.nickName, "ship_province", "", "ship_tel", o.telephone, "ship_town", "");
        });
        r.on("GET buyer-api/trade/orders", q -> {
            String status = q.str("order_status");
            return Store.shopPage(Store.newest(Store.filter(s.orders, o -> o.memberId.equals(q.user.id)
                    && (status.isEmpty() || Arrays.asList(status.split(",")).contains(o.status))
                    && (q.str("order_type").isEmpty() || orderType(o).equals(q.str("order_type")))
                    && (Store.has(str(goods(o.goodsId), "goods_name"), q.str("keywords")) || Store.has(str(shop(o.sellerId), "shop_name"), q.str("keywords")))), o -> o.createdAt)
                    .stream().map(this::orderItem).collect(Collectors.toList()), q);
        });
        r.on("GET buyer-api/trade/orders/delete/{order_sn}", q -> {
            Order o = order(q, q.path("order_sn"));
            if (!List.of("CONFIRM", "CANCELLED", "COMPLETE").contains(o.status)) throw new Fail("当前订单状态不能删除");
            s.orders.remove(o);
            return "删除成功";
        });
        r.on("POST buyer-api/trade/orders/{order_sn}/cancel/return", q -> {
            Order o = order(q, q.path("order_sn"));
            if (!o.status.equals("CONFIRM")) throw new Fail("只能取消未支付的订单");
            o.status = "CANCELLED";
            o.reason = q.str("reason");
            return "订单已取消";
        });
        r.on("POST buyer-api/after-sales/apply/cancel/service", q -> {
            Order o = order(q, q.str("order_sn"));
            if (!List.of("PAID_OFF", "SHIPPED").contains(o.status)) throw new Fail("当前订单状态不能退款");
            o.status = "REFUNDING";
            o.reason = q.str("reason");
            return "退款申请已提交";
        });
        r.on("POST buyer-api/after-sales/apply/cancel/{orderSn}", q -> {
            Order o = order(q, q.path("orderSn"));
            if (o.status.equals("PAID_OFF")) return refund(o, "商家未接单，全额退款");
            if (List.of("SHIPPED", "COMPLETE").contains(o.status)) {
                Fail reasonNeeded = new Fail("999", "请填写退款原因");
                reasonNeeded.data = obj("sn", o.sn, "refund_type", orderGroup(o));
                throw reasonNeeded;
            }
            throw new Fail("当前订单状态不能退款");
        });
        r.on("POST buyer-api/after-sales/apply/after/service", q -> {
            Order o = order(q, q.str("order_sn"));
            if (!o.status.equals("COMPLETE")) throw new Fail("订单完成后才能申请售后");
            if (q.str("problem_desc").isEmpty()) throw new Fail("请描述遇到的问题");
            o.status = "AFTER_SERVICE";
            o.reason = q.str("reason");
            return "售后申请已提交";
        });
        r.open("GET buyer-api/trade/orders/refund/{refund_type}/refund", q -> list(s.cat.refundReasons,
                c -> str(c, "refund_type").equals(q.path("refund_type"))));
        r.open("POST buyer-api/hotel/query/hotelhotroomdate", q -> hotels(q, h -> true));
        r.open("POST buyer-api/hotel/query/hotelroomdateindex", q -> hotels(q, h -> q.str("city_code").isEmpty() || str(h, "shop_city_id").equals(q.str("city_code"))));
        r.open("POST buyer-api/hotel/query/hotelroomdate", q -> hotels(q, h -> (q.str("city_code").isEmpty() || str(h, "shop_city_id").equals(q.str("city_code")))
                && Store.has(str(h, "shop_name"), q.str("query_name")) && minPrice(h) >= q.dbl("mini_price", 0)
                && (q.dbl("max_price", 0) <= 0 || minPrice(h) <= q.dbl("max_price", 0))));
        r.on("POST buyer-api/hotel/order/query/roomorder", this::roomOrder);
        r.on("POST buyer-api/hotel/order/hotelcreate", q -> createOrder(q, goods(q.str("goods_id")), "", q.num("room_num", 1),
                q.str("telephone"), q.str("mc_id")));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) o.getAsJsonArray(key).forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private static List<JsonObject> list(JsonArray array, Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) if (p.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject fill(JsonObject o, String numbers, String strings) {
        for (String k : numbers.split(" ")) if (!o.has(k)) o.addProperty(k, 0);
        for (String k : strings.split(" ")) if (!o.has(k)) o.addProperty(k, "");
        return o;
    }

    private JsonObject goods(String id) {
        JsonObject g = Store.find(s.cat.goods, "goods_id", id);
        if (g == null) throw new Fail("商品不存在或已下架");
        return g;
    }

    private JsonObject shop(String id) {
        JsonObject sh = Store.find(s.cat.shops, "shop_id", id);
        if (sh == null) throw new Fail("店铺不存在");
        return sh;
    }

    private Set<String> collected(Member m) {
        return s.collections.computeIfAbsent(m.id, k -> new LinkedHashSet<>());
    }

    private JsonObject goods(JsonObject g, Member viewer) {
        JsonObject o = g.deepCopy();
        String id = str(g, "goods_id");
        JsonArray gallery = new JsonArray();
        JsonArray pics = g.has("gallery") ? g.getAsJsonArray("gallery") : new JsonArray();
        for (int i = 0; i < pics.size(); i++) {
            String u = pics.get(i).getAsString();
            JsonObject img = new JsonObject();
            img.addProperty("img_id", id + "-" + i);
            img.addProperty("goods_id", id);
            for (String k : List.of("thumbnail", "small", "big", "original")) img.addProperty(k, u);
            img.addProperty("sort", i);
            gallery.add(img);
        }
        o.remove("gallery");
        o.add("gallery_list", gallery);
        List<JsonObject> comments = Store.filter(s.shopComments, c -> str(c, "goods_id").equals(id));
        o.addProperty("comment_num", comments.size());
        o.addProperty("grade", comments.isEmpty() ? 100 : Math.round(100.0 * comments.stream().filter(c -> str(c, "grade").equals("good")).count() / comments.size()));
        o.addProperty("is_collect", viewer != null && collected(viewer).contains(id) ? "1" : "0");
        o.addProperty("seller_name", str(shop(str(g, "seller_id")), "shop_name"));
        if (!o.has("sales_price")) o.add("sales_price", g.get("price"));
        return fill(o, GOODS_NUMS, GOODS_STRS);
    }

    private List<Map<String, Object>> skus(JsonObject g) {
        List<Map<String, Object>> list = new ArrayList<>();
        double price = g.get("price").getAsDouble();
        int stock = g.has("quantity") ? g.get("quantity").getAsInt() : 99;
        for (int i = 0; i < 14; i++) {
            LocalDate d = LocalDate.now().plusDays(i);
            boolean weekend = d.getDayOfWeek().getValue() >= 6;
            list.add(obj("date", d.toString(), "price", weekend ? Math.round(price * 1.2) : price, "quantity", stock,
                    "sku_id", str(g, "goods_id") + "-" + d.toString().replace("-", ""), "sn", d.toString().replace("-", ""),
                    "spec_id", str(g, "goods_id"), "week_day", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA),
                    "sales_price", spell(g) != null ? spell(g).get("sales_price").getAsDouble() : weekend ? Math.round(price * 1.2) : price,
                    "isSales", spell(g) != null && stock > 0));
        }
        return list;
    }

    private JsonObject shopInfo(JsonObject sh) {
        JsonObject o = sh.deepCopy();
        String id = str(sh, "shop_id");
        JsonArray tags = new JsonArray(), policy = new JsonArray();
        if (!str(sh, "classi_fication").isEmpty()) tags.add(str(sh, "classi_fication"));
        for (String p : str(sh, "hotel_policy").split("[;；]")) if (!p.isBlank()) policy.add(p.trim());
        o.add("classi_fication_array", tags);
        o.add("hotel_policy_array", policy);
        o.addProperty("goods_num", list(s.cat.goods, g -> str(g, "seller_id").equals(id)).size());
        return fill(o, SHOP_NUMS, SHOP_STRS);
    }

    private double minPrice(JsonObject sh) {
        return list(s.cat.goods, g -> str(g, "seller_id").equals(str(sh, "shop_id"))).stream()
                .mapToDouble(g -> g.get("price").getAsDouble()).min().orElse(0);
    }

    private Map<String, Object> serviceShop(JsonObject sh, Req q) {
        String id = str(sh, "shop_id");
        List<JsonObject> goods = list(s.cat.goods, g -> str(g, "seller_id").equals(id));
        double km = Store.km(q.lat(), q.lng(), Double.parseDouble(str(sh, "map_lat")), Double.parseDouble(str(sh, "map_long")));
        List<Map<String, Object>> simple = goods.stream().map(g -> obj("goods_name", str(g, "goods_name"),
                "buy_count", g.has("buy_count") ? g.get("buy_count").getAsInt() : 0, "goods_id", Long.parseLong(str(g, "goods_id")))).collect(Collectors.toList());
        List<String> tags = Arrays.stream(str(sh, "classi_fication").split("[,，]")).filter(t -> !t.isBlank()).collect(Collectors.toList());
        Map<String, Object> dto = obj("shop_id", Long.parseLong(id), "shop_logo", str(sh, "shop_logo"), "shop_name", str(sh, "shop_name"),
                "classi_fication", tags, "shop_praise_rate", sh.get("shop_praise_rate"),
                "web_page", obj("data", simple, "data_total", simple.size(), "page_no", 1, "page_size", simple.size()),
                "distance", km, "ifSales", false, "min_price", minPrice(sh));
        Map<String, Object> o = obj("buy_sum", simple.stream().mapToInt(g -> (Integer) g.get("buy_count")).sum(),
                "classi_category", str(sh, "classi_category"), "goods_num", goods.size(), "map_lat", str(sh, "map_lat"),
                "map_long", str(sh, "map_long"), "member_face", str(sh, "shop_logo"), "member_id", Long.parseLong(str(sh, "member_id")),
                "per_person", str(sh, "per_person"), "self_operated", 0, "shop_add", str(sh, "shop_add"), "shop_alias", str(sh, "shop_alias"),
                "shop_and_goods_dto", dto, "shop_banner", str(sh, "shop_banner"), "shop_city", str(sh, "shop_city"),
                "shop_city_id", Long.parseLong(str(sh, "shop_city_id")), "shop_collect", 0, "shop_county", str(sh, "shop_county"),
                "shop_county_id", 0, "shop_delivery_credit", sh.get("shop_delivery_credit"), "shop_description_credit", sh.get("shop_description_credit"), "shop_id", Long.parseLong(id),
                "shop_logo", str(sh, "shop_logo"), "shop_name", str(sh, "shop_name"), "shop_praise_rate", sh.get("shop_praise_rate"),
                "shop_province", str(sh, "shop_province"), "shop_province_id", 0, "shop_service_credit", sh.get("shop_service_credit"), "shop_town", "", "shop_town_id", 0);
        o.put("distance", km);
        return o;
    }

    private Object hotels(Req q, Predicate<JsonObject> which) {
        List<String> tags = new ArrayList<>();
        for (String k : List.of("break_fast", "hot_dressing", "room_type", "stay")) tags.addAll(strings(q.body, k));
        double metres = q.dbl("distance", 0);
        List<Map<String, Object>> list = list(s.cat.shops, sh -> sh.has("hotel") && sh.get("hotel").getAsBoolean() && which.test(sh)
                && strings(sh, "hotel_tags").containsAll(tags)
                && freeRooms(sh, q.str("start_date"), q.str("end_date")) >= Math.max(1, q.num("room_sum", 1)))
                .stream().map(sh -> serviceShop(sh, q)).filter(o -> metres <= 0 || (Double) o.get("distance") * 1000 <= metres)
                .collect(Collectors.toList());
        switch (q.num("distance_sorting", 0)) {
            case 1: case 2: list.sort(Comparator.comparing(o -> (Double) o.get("distance"))); break;
            case 3: list.sort(Comparator.comparing(o -> -((JsonElement) o.get("shop_praise_rate")).getAsDouble())); break;
            case 4: list.sort(Comparator.comparing(o -> (Double) ((Map<?, ?>) o.get("shop_and_goods_dto")).get("min_price"))); break;
            case 5: list.sort(Comparator.comparing(o -> -(Integer) o.get("buy_sum"))); break;
        }
        return Store.shopPage(list, q);
    }

    private List<JsonObject> coupons(Member m, int status) {
        List<JsonObject> list = new ArrayList<>();
        for (String entry : m.coupons) {
            String[] parts = entry.split(":");
            JsonObject c = Store.find(s.cat.coupons, "coupon_id", parts[0]);
            if (c == null) continue;
            boolean used = parts.length > 2, expired = !used && Store.past(Store.day(str(c, "end_time")));
            if ((status == 1 && used) || (status == 2 && expired) || (status == 0 && !used && !expired)) {
                JsonObject mine = c.deepCopy();
                mine.addProperty("mc_id", parts[1]);
                mine.addProperty("used_status", used ? 1 : expired ? 2 : 0);
                if (used) mine.addProperty("order_sn", parts[2]);
                list.add(mine);
            }
        }
        return list;
    }

    private boolean appliesTo(JsonObject c, String goodsId) {
        return !c.has("goods_ids") || c.getAsJsonArray("goods_ids").isEmpty() || c.getAsJsonArray("goods_ids").contains(new JsonPrimitive(goodsId));
    }

    private JsonObject coupon(JsonObject c, Member m) {
        JsonObject o = c.deepCopy();
        String id = str(c, "coupon_id");
        long received = s.members.values().stream().flatMap(x -> x.coupons.stream()).filter(x -> x.startsWith(id + ":")).count();
        o.addProperty("start_time", Store.day(str(c, "start_time")));
        o.addProperty("end_time", Store.day(str(c, "end_time")));
        o.addProperty("received_num", received);
        o.addProperty("is_draw", m.coupons.stream().anyMatch(x -> x.startsWith(id + ":")) ? "2" : "1");
        o.addProperty("seller_name", str(shop(str(c, "seller_id")), "shop_name"));
        o.addProperty("member_id", m.id);
        o.addProperty("member_name", m.nickName);
        int status = o.has("used_status") ? o.get("used_status").getAsInt() : 0;
        o.addProperty("used_status_text", status == 1 ? "已使用" : status == 2 ? "已过期" : "未使用");
        if (!o.has("goods_ids")) o.add("goods_ids", new JsonArray());
        return fill(o, "used_status used_time create_time shop_commission used_num create_num limit_num coupon_price coupon_threshold_price",
                "mc_id order_id order_sn activity_description scope_description scope_id title type use_scope");
    }

    private Object receiveCoupon(Req q) {
        JsonObject c = Store.find(s.cat.coupons, "coupon_id", q.path("coupon_id"));
        if (c == null) throw new Fail("优惠券不存在");
        String id = str(c, "coupon_id");
        if (Store.past(Store.day(str(c, "end_time")))) throw new Fail("优惠券已过期");
        long mine = q.user.coupons.stream().filter(x -> x.startsWith(id + ":")).count();
        if (mine >= Math.max(1, c.has("limit_num") ? c.get("limit_num").getAsInt() : 1)) throw new Fail("880001", "您已领取过该优惠券");
        long all = s.members.values().stream().flatMap(x -> x.coupons.stream()).filter(x -> x.startsWith(id + ":")).count();
        if (c.has("create_num") && all >= c.get("create_num").getAsInt()) throw new Fail("优惠券已领完");
        q.user.coupons.add(id + ":" + s.nextId());
        return "领取成功";
    }

    private int nights(Req q) {
        long start = Store.daySeconds(q.str("start_date")), end = Store.daySeconds(q.str("end_date"));
        if (start == 0 || end <= start) throw new Fail("请选择正确的入住和离店日期");
        if (Store.past(q.str("start_date"))) throw new Fail("入住日期不能早于今天");
        return (int) ((end - start) / 86400);
    }

    private Object roomOrder(Req q) {
        JsonObject g = goods(q.str("goods_id"));
        int days = nights(q), rooms = Math.max(1, q.num("room_num", 1));
        LocalDate start = LocalDate.parse(q.str("start_date"));
        List<Map<String, Object>> vos = new ArrayList<>();
        List<String> skuIds = new ArrayList<>();
        double sum = 0;
        for (int i = 0; i < days; i++) {
            String date = start.plusDays(i).toString();
            Map<String, Object> sku = skus(g).stream().filter(x -> x.get("date").equals(date)).findFirst()
                    .orElse(obj("price", g.get("price").getAsDouble(), "sku_id", str(g, "goods_id") + "-" + date.replace("-", "")));
            double price = ((Number) sku.get("price")).doubleValue();
            sum += price * rooms;
            skuIds.add((String) sku.get("sku_id"));
            vos.add(obj("date", date, "desc", str(g, "goods_name"), "num", rooms, "price", price));
        }
        return obj("days", days, "goods_name", str(g, "goods_name"), "goods_read_me", str(g, "goods_know"), "price_sum", sum,
                "sku_ids", skuIds, "sku_room_order_vos", vos, "tags", Arrays.stream(str(g, "goods_label").split("[,，]")).filter(t -> !t.isBlank()).collect(Collectors.toList()));
    }

    private Map<String, Object> createOrder(Req q, JsonObject g, String skuId, int num, String phone, String mcId) {
        if (!phone.matches("1[3-9]\\d{9}")) throw new Fail("请输入正确的手机号");
        if (num < 1) throw new Fail("购买数量不能小于1");
        Order o = new Order();
        o.sn = "SN" + s.nextId();
        o.memberId = q.user.id;
        o.goodsId = str(g, "goods_id");
        o.sellerId = str(g, "seller_id");
        o.skuId = skuId;
        o.num = num;
        o.telephone = phone;
        o.remark = q.str("remark");
        if (q.body.has("start_date")) {
            o.days = nights(q);
            o.useDate = o.startDate = q.str("start_date");
            o.endDate = q.str("end_date");
            if (q.body.has("ship_name")) q.body.getAsJsonArray("ship_name").forEach(e -> o.guests.add(e.getAsString()));
            LocalDate start = LocalDate.parse(o.startDate);
            for (int i = 0; i < o.days; i++) o.price += price(g, start.plusDays(i).toString().replace("-", ""));
        } else {
            String date = skuId.contains("-") ? skuId.substring(skuId.lastIndexOf('-') + 1) : LocalDate.now().toString().replace("-", "");
            if (skus(g).stream().noneMatch(x -> x.get("sn").equals(date))) throw new Fail("所选日期不可预订，请重新选择");
            o.useDate = LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE).toString();
            o.price = price(g, date);
            if (spell(g) != null) {
                o.price = spell(g).get("sales_price").getAsDouble();
                o.pintuan = o.sn;
            }
        }
        double total = o.price * num;
        if (!mcId.isEmpty()) {
            JsonObject c = coupons(q.user, 0).stream().filter(x -> str(x, "mc_id").equals(mcId)).findFirst()
                    .orElseThrow(() -> new Fail("优惠券不可用"));
            if (total < c.get("coupon_threshold_price").getAsDouble()) throw new Fail("未达到优惠券使用门槛");
            o.discount = Math.min(total, c.get("coupon_price").getAsDouble());
            q.user.coupons.replaceAll(x -> x.endsWith(":" + mcId) ? x + ":" + o.sn : x);
        }
        o.total = Math.round((total - o.discount) * 100) / 100.0;
        o.createdAt = System.currentTimeMillis();
        s.orders.add(o);
        return obj("sn", o.sn);
    }

    private double price(JsonObject g, String date) {
        return skus(g).stream().filter(x -> x.get("sn").equals(date)).map(x -> ((Number) x.get("price")).doubleValue())
                .findFirst().orElse(g.get("price").getAsDouble());
    }

    private Order order(Req q, String sn) {
        return s.orders.stream().filter(o -> o.sn.equals(sn) && o.memberId.equals(q.user.id)).findFirst()
                .orElseThrow(() -> new Fail("订单不存在"));
    }

    static void accept(Store s, String sn) {
        Order o = shopOrder(s, sn, "PAID_OFF");
        o.status = "SHIPPED";
        s.notify(o.memberId, null, 3, "商家已接单", "订单" + o.sn + "商家已接单，请凭核销码使用", 0, o.sn, "");
    }

    static void writeOff(Store s, String sn) {
        shopOrder(s, sn, "SHIPPED").status = "COMPLETE";
    }

    private static Order shopOrder(Store s, String sn, String status) {
        Order o = s.orders.stream().filter(x -> x.sn.equals(sn)).findFirst().orElseThrow(() -> new IllegalArgumentException("no order " + sn));
        if (!o.status.equals(status)) throw new IllegalStateException("order " + sn + " is " + o.status + ", not " + status);
        return o;
    }

    private static int orderGroup(Order o) {
        return o.startDate.isEmpty() ? 0 : 1;
    }

    private static String orderType(Order o) {
        return !o.startDate.isEmpty() ? "HOTEL" : o.pintuan.isEmpty() ? "NORMAL" : "PINTUAN";
    }

    private static JsonObject spell(JsonObject g) {
        return g.has("pintuan") ? g.getAsJsonObject("pintuan") : null;
    }

    /** Rooms of the hotel's roomiest room type not taken by orders whose stay overlaps start to end. */
    private int freeRooms(JsonObject sh, String start, String end) {
        long from = Store.daySeconds(start), to = Math.max(Store.daySeconds(end), from + 86400);
        return list(s.cat.goods, g -> str(g, "seller_id").equals(str(sh, "shop_id"))).stream().mapToInt(g -> {
            int booked = s.orders.stream().filter(o -> o.goodsId.equals(str(g, "goods_id")) && !o.status.equals("CANCELLED")
                    && (from == 0 || (Store.daySeconds(o.startDate) < to && Store.daySeconds(o.endDate) > from))).mapToInt(o -> o.num).sum();
            return (g.has("quantity") ? g.get("quantity").getAsInt() : 99) - (from == 0 ? 0 : booked);
        }).max().orElse(0);
    }

    /** Open groups of a goods' SKU: opened by a paid order, not yet full, not past their hours. */
    private List<Map<String, Object>> groups(String goodsId, String skuId) {
        JsonObject g = goods(goodsId), spell = spell(g);
        if (spell == null) return List.of();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order master : Store.filter(s.orders, o -> o.sn.equals(o.pintuan) && o.goodsId.equals(goodsId) && o.skuId.equals(skuId))) {
            List<Order> members = Store.filter(s.orders, o -> o.pintuan.equals(master.sn) && o.paidAt > 0 && !o.status.equals("CANCELLED"));
            long end = master.paidAt + spell.get("hours").getAsLong() * 3_600_000L;
            int required = spell.get("required_num").getAsInt();
            if (master.paidAt == 0 || members.size() >= required || end < System.currentTimeMillis()) continue;
            list.add(obj("end_time", end, "goods_id", goodsId, "goods_name", str(g, "goods_name"), "offered_num", members.size(),
                    "order_status", "WAIT", "participants", members.stream().map(o -> {
                        Member m = s.members.get(o.memberId);
                        return obj("face", m == null ? "" : s.url(m.avatar), "id", o.memberId, "is_master", o == master ? 1 : 0,
                                "name", m == null ? "" : m.nickName);
                    }).collect(Collectors.toList()), "pintuan_id", str(spell, "pintuan_id"), "pintuan_order_id", master.sn,
                    "required_num", required, "sku_id", skuId, "thumbnail", str(g, "thumbnail")));
        }
        return list;
    }

    private Map<String, Object> joinGroup(Req q) {
        String group = q.str("pintuan_order_id"), sku = q.str("sku_id");
        Order master = s.orders.stream().filter(o -> o.sn.equals(group) && o.pintuan.equals(group)).findFirst().orElse(null);
        if (master == null || groups(master.goodsId, master.skuId).stream().noneMatch(x -> x.get("pintuan_order_id").equals(group))) {
            throw new Fail("该拼团已结束");
        }
        if (!master.skuId.equals(sku)) throw new Fail("所选日期与拼团不一致");
        if (s.orders.stream().anyMatch(o -> o.pintuan.equals(group) && o.memberId.equals(q.user.id) && !o.status.equals("CANCELLED"))) {
            throw new Fail("您已参加该拼团");
        }
        Map<String, Object> sn = createOrder(q, goods(master.goodsId), sku, q.num("num", 1), q.str("telephone"), "");
        s.orders.get(s.orders.size() - 1).pintuan = group;
        return sn;
    }

    private Object pay(Req q) {
        Order o = order(q, q.str("sn"));
        if (!o.status.equals("CONFIRM")) throw new Fail(o.status.equals("CANCELLED") ? "订单已取消" : "订单已支付");
        String type = q.str("paymentType");
        double due = o.total - o.paid;
        Map<String, Object> ali = obj("qr_code", ""), wx = obj("appId", "", "nonceStr", "", "package", "", "paySign", "",
                "signType", "", "sn", o.sn, "timeStamp", "", "userName", "", "wxPath", "");
        String trade = "BALANCE";
        if (type.equals("3")) {
            if (q.user.balance < due) throw new Fail("余额不足，请选择其他支付方式");
            q.user.balance = Math.round((q.user.balance - due) * 100) / 100.0;
            o.paid = o.total;
            o.status = "PAID_OFF";
            o.payStatus = "PAY_YES";
            o.paidAt = System.currentTimeMillis();
            s.notify(q.user.id, null, 3, "支付成功", "订单" + o.sn + "支付成功，等待商家接单", 0, o.sn, "");
        } else if (type.equals("1")) {
            trade = "A_NATIVE";
            ali = obj("qr_code", "https://qr.alipay.example/" + o.sn);
        } else if (type.equals("2")) {
            trade = "T_MINIAPP";
            wx = obj("appId", "wx-pay-standin", "nonceStr", s.nextId(), "package", "prepay_id=" + o.sn, "paySign", "", "signType", "RSA",
                    "sn", o.sn, "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "userName", "gh_pay_standin",
                    "wxPath", "pages/pay/index?sn=" + o.sn);
        } else {
            throw new Fail("请选择支付方式");
        }
        return obj("ali_pay_rs", ali, "hf_seq_id", "", "req_seq_id", o.sn, "resp_code", type.equals("3") ? "00000000" : "00000100",
                "resp_desc", type.equals("3") ? "支付成功" : "待支付", "trade_type", trade, "trans_amt", due, "wx_pay_rs", wx);
    }

    private String refund(Order o, String reason) {
        Member m = s.members.get(o.memberId);
        m.balance = Math.round((m.balance + o.paid) * 100) / 100.0;
        o.paid = 0;
        o.status = "CANCELLED";
        o.payStatus = "REFUND";
        o.reason = reason;
        return "已提交退款";
    }

    private Map<String, Object> orderDetail(Order o) {
        JsonObject g = goods(o.goodsId), sh = shop(o.sellerId);
        Member m = s.members.get(o.memberId);
        return obj("advance_date", o.startDate.isEmpty() ? o.useDate : o.startDate, "ballots", "", "ballots_price", 0.0, "buy_member_id", o.memberId,
                "comment_status", o.commented == 1 ? "FINISHED" : "UNFINISHED", "creat_time", Store.time(o.createdAt), "day", o.days,
                "desc", o.remark, "discount_name", o.discount > 0 ? "优惠券" : "", "discount_price", o.discount,
                "end_time", o.endDate, "goods_image", str(g, "thumbnail"), "goods_name", str(g, "goods_name"), "goods_num", o.num,
                "goods_original_total_price", o.price * o.num, "goods_price", o.price, "in_time", o.startDate, "leave_time", o.endDate,
                "member_name", m == null ? "" : m.nickName, "need_pay_money", o.total - o.paid, "order_group", orderGroup(o),
                "order_type", orderType(o), "order_price", o.total, "order_status", o.status,
                "order_status_text", STATUS_TEXT.getOrDefault(o.status, o.status), "pay_money", o.paid, "pay_status", o.payStatus,
                "pay_status_text", o.paid > 0 ? "已付款" : "未付款", "payment_time", o.paidAt == 0 ? "" : Store.time(o.paidAt),
                "policy", str(sh, "hotel_policy"), "seller_id", o.sellerId, "seller_member_id", o.sellerId, "seller_name", str(sh, "shop_name"),
                "ship_mobile", o.telephone, "shop_mobile", str(sh, "link_phone"), "sku_id", o.skuId, "sn", o.sn, "start_time", o.startDate,
                "verify_status", o.status.equals("COMPLETE") ? 1 : 0);
    }

    private Map<String, Object> orderItem(Order o) {
        Map<String, Object> d = orderDetail(o);
        boolean unpaid = o.status.equals("CONFIRM");
        Map<String, Object> allow = obj("allow_apply_service", o.status.equals("COMPLETE"), "allow_cancel", unpaid,
                "allow_check_cancel", false, "allow_check_express", false, "allow_comment", o.status.equals("COMPLETE") && o.commented == 0,
                "allow_complete", false, "allow_confirm", false, "allow_edit_consignee", false, "allow_edit_price", false,
                "allow_pay", unpaid, "allow_rog", false, "allow_service_cancel", List.of("PAID_OFF", "SHIPPED").contains(o.status), "allow_ship", false);
        Map<String, Object> sku = obj("actual_pay_total", o.total, "cat_id", "", "complain_id", "", "complain_status", "", "goods_id", o.goodsId,
                "goods_image", d.get("goods_image"), "goods_operate_allowable_vo", allow, "goods_weight", 0.0, "group_list", List.of(),
                "name", d.get("goods_name"), "num", o.num, "original_price", o.price, "point", 0, "promotion_tags", List.of(),
                "promotion_type", "", "purchase_num", o.num, "purchase_price", o.price, "seller_id", o.sellerId, "seller_name", d.get("seller_name"),
                "service_status", service(o), "single_list", List.of(), "sku_id", o.skuId, "sku_sn", o.skuId, "snapshot_id", "", "spec_list", List.of(),
                "subtotal", o.price * o.num);
        Map<String, Object> item = obj("balance", 0.0, "cancel_left_time", 0, "cancel_reason", o.reason, "client_type", "APP",
                "comment_status", d.get("comment_status"), "complete_time", 0, "coupon_list", List.of(), "create_time", o.createdAt,
                "discount_price", o.discount, "end_date", o.endDate, "gift_list", List.of(), "is_retrace", false, "is_retrace_balance", false,
                "item_list", List.of(), "logi_name", "", "member_id", o.memberId, "member_name", d.get("member_name"), "need_receipt", 0,
                "order_amount", o.total, "order_group", orderGroup(o), "order_id", o.sn, "order_num", o.num, "order_operate_allowable_vo", allow,
                "order_status", o.status, "order_status_text", d.get("order_status_text"), "order_type", d.get("order_type"), "pay_money", o.paid,
                "pay_status", o.payStatus, "pay_status_text", d.get("pay_status_text"), "payment_method_name", "", "payment_name", "",
                "payment_time", o.paidAt, "payment_type", "ONLINE", "ping_tuan_status", "", "promotion_tags", List.of(), "remark", o.remark,
                "seller_id", o.sellerId, "seller_name", d.get("seller_name"), "service_status", service(o), "ship_mobile", o.telephone);
        item.putAll(obj("ship_addr", "", "ship_city", "", "ship_county", "", "ship_name", String.join(",", o.guests), "ship_no", "",
                "ship_province", "", "ship_status", "", "ship_status_text", "", "ship_time", 0, "ship_town", "", "shipping_amount", 0.0,
                "shipping_type", "", "signing_time", 0, "sku_list", List.of(sku), "sn", o.sn, "start_date", o.useDate, "trade_sn", o.sn,
                "verify_status", d.get("verify_status"), "waiting_group_nums", 0));
        return item;
    }

    private static String service(Order o) {
        return o.status.equals("COMPLETE") ? "NOT_APPLY" : o.status.equals("AFTER_SERVICE") ? "APPLY" : "";
    }

    private static String codeImage(String text) {
        try {
            byte[] bits = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            int modules = 25, scale = 8;
            BufferedImage img = new BufferedImage(modules * scale, modules * scale, BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < modules * scale; y++) {
                for (int x = 0; x < modules * scale; x++) {
                    int mx = x / scale, my = y / scale, i = my * modules + mx;
                    boolean edge = mx < 2 || my < 2 || mx >= modules - 2 || my >= modules - 2;
                    boolean dark = !edge && ((bits[(i / 8) % bits.length] >> (i % 8)) & 1) == 1;
                    img.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object comment(Req q) {
        Order o = order(q, q.str("order_sn"));
        if (!o.status.equals("COMPLETE")) throw new Fail("订单完成后才能评价");
        if (o.commented == 1) throw new Fail("该订单已评价");
        JsonArray list = q.body.has("comments") ? q.body.getAsJsonArray("comments") : new JsonArray();
        if (list.isEmpty()) throw new Fail("请填写评价内容");
        JsonObject g = goods(o.goodsId), last = null;
        for (JsonElement e : list) {
            JsonObject in = e.getAsJsonObject(), c = new JsonObject();
            c.addProperty("audit_status", "PASS_AUDIT");
            c.addProperty("comments_type", "INITIAL");
            c.addProperty("content", str(in, "content"));
            c.addProperty("create_time", System.currentTimeMillis() / 1000);
            c.addProperty("goods_id", o.goodsId);
            c.addProperty("goods_img", str(g, "thumbnail"));
            c.addProperty("goods_name", str(g, "goods_name"));
            c.addProperty("grade", str(in, "grade").isEmpty() ? "good" : str(in, "grade"));
            c.add("images", in.has("images") && in.get("images").isJsonArray() ? in.get("images") : new JsonArray());
            c.addProperty("have_image", c.getAsJsonArray("images").isEmpty() ? 0 : 1);
            c.addProperty("member_face", s.url(q.user.avatar));
            c.addProperty("member_id", q.user.id);
            c.addProperty("member_name", q.user.nickName);
            c.add("member_shop_score", Store.GSON.toJsonTree(obj("delivery_score", q.num("delivery_score", 5),
                    "description_score", q.num("description_score", 5), "member_id", q.user.id, "order_sn", o.sn,
                    "seller_id", o.sellerId, "service_score", q.num("service_score", 5))));
            c.addProperty("order_sn", o.sn);
            c.addProperty("parent_id", "0");
            c.add("reply", Store.GSON.toJsonTree(obj("comment_id", "", "content", "", "create_time", 0, "path", "", "reply_type", "", "role", "")));
            c.addProperty("reply_status", 0);
            c.addProperty("seller_id", o.sellerId);
            c.addProperty("sku_id", str(in, "sku_id"));
            c.addProperty("status", 1);
            s.shopComments.add(0, c);
            last = c;
        }
        o.commented = 1;
        return last;
    }
}
