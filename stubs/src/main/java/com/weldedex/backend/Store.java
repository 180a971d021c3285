/* Backend replacement for the app's server, which can't be had: the in-memory state and the views the app reads of it. */
package com.weldedex.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldedex.backend.BackendServer.Fail;
import com.weldedex.backend.BackendServer.Req;
import com.weldedex.backend.Model.City;
import com.weldedex.backend.Model.Comment;
import com.weldedex.backend.Model.Member;
import com.weldedex.backend.Model.Moment;
import com.weldedex.backend.Model.Note;
import com.weldedex.backend.Model.Notice;
import com.weldedex.backend.Model.Partner;
import com.weldedex.backend.Model.Trip;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String[] FEES = {"", "费用AA", "油费AA", "车费油费AA"};
    static final String[] AVGS = {"不限", "0-199元/日", "200-399元/日", "400-599元/日", "600-899元/日", "900-1000元/日"};
    static final String[] SEXES = {"不限", "男", "女", "不限"};
    static final Map<Integer, String> WAYS = Map.of(1, "自驾", 2, "租车", 3, "飞机", 4, "火车", 5, "摩托车", 8, "其他");

    final Model.Catalogue cat;
    final SecureRandom random = new SecureRandom();
    final byte[] secret = new byte[32];
    String base = "";
    Model.Version version;
    private long seq = 800000;

    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> smsPending = new HashMap<>();
    final Map<String, String> smsLast = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Moment> moments = new ArrayList<>();
    final List<Trip> trips = new ArrayList<>();
    final List<Partner> partners = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Model.Order> orders = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<String[]> signups = new ArrayList<>();
    final Map<String, Set<String>> likes = new HashMap<>();
    final Map<String, Set<String>> follows = new HashMap<>();
    final Map<String, Set<String>> collections = new HashMap<>();
    final List<JsonObject> shopComments = new ArrayList<>();

    Store(Model.Catalogue cat) {
        this.cat = cat;
        random.nextBytes(secret);
        long now = System.currentTimeMillis();
        cat.members.forEach(m -> members.put(m.id, m));
        cat.moments.forEach(m -> m.createdAt = now - m.ago * 60_000L);
        cat.comments.forEach(c -> c.createdAt = now - c.ago * 60_000L);
        cat.notes.forEach(n -> {
            n.createdAt = now - n.ago * 60_000L;
            n.goDate = day(n.goDate);
        });
        cat.trips.forEach(t -> {
            t.createdAt = now - t.ago * 60_000L;
            t.meetTime = day(t.meetTime);
            t.goDate = day(t.goDate);
            t.returnDate = day(t.returnDate);
        });
        cat.partners.forEach(p -> {
            p.createdAt = now - p.ago * 60_000L;
            p.endTime = day(p.endTime);
        });
        moments.addAll(cat.moments);
        comments.addAll(cat.comments);
        notes.addAll(cat.notes);
        trips.addAll(cat.trips);
        partners.addAll(cat.partners);
        cat.goodsComments.forEach(c -> shopComments.add(c.getAsJsonObject()));
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    static String label(String[] labels, int i) {
        return labels[Math.max(0, Math.min(labels.length - 1, i))];
    }

    static String day(String s) {
        if (s == null || !s.matches("[+-]\\d+")) return s == null ? "" : s;
        return LocalDate.now().plusDays(Integer.parseInt(s)).toString();
    }

    static long daySeconds(String date) {
        try {
            return LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean past(String date) {
        try {
            return LocalDate.parse(date).isBefore(LocalDate.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String ago(long ms) {
        long min = (System.currentTimeMillis() - ms) / 60_000;
        if (min < 1) return "刚刚";
        if (min < 60) return min + "分钟前";
        if (min < 24 * 60) return min / 60 + "小时前";
        if (min < 30 * 24 * 60) return min / (24 * 60) + "天前";
        return new SimpleDateFormat("MM-dd").format(new Date(ms));
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        if ((lat1 == 0 && lng1 == 0) || (lat2 == 0 && lng2 == 0)) return 0;
        double r = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }

    static boolean has(String text, String keyword) {
        return keyword.isEmpty() || (text != null && text.toLowerCase().contains(keyword.toLowerCase()));
    }

    static <T> List<T> filter(List<T> list, Predicate<T> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    static <T> List<T> newest(List<T> list, Function<T, Long> time) {
        return list.stream().sorted(Comparator.comparing(time).reversed()).collect(Collectors.toList());
    }

    static Map<String, Object> page(List<?> all, Req q) {
        int num = q.pageNum(), size = q.pageSize(), total = all.size(), pages = (total + size - 1) / size;
        List<?> list = all.subList(Math.min(total, (num - 1) * size), Math.min(total, num * size));
        return obj("list", list, "pageNum", num, "pageSize", size, "total", total, "pages", pages,
                "hasNextPage", num < pages, "isFirstPage", num == 1, "isLastPage", num >= pages);
    }

    static Map<String, Object> shopPage(List<?> all, Req q) {
        int num = q.pageNum(), size = q.pageSize(), total = all.size();
        return obj("data", all.subList(Math.min(total, (num - 1) * size), Math.min(total, num * size)),
                "page_no", num, "page_size", size, "data_total", total);
    }

    String url(String key) {
        return key == null || key.isEmpty() || key.startsWith("http") ? (key == null ? "" : key) : base + "oss/" + key;
    }

    List<String> urls(List<String> keys) {
        return keys.stream().map(this::url).collect(Collectors.toList());
    }

    Member userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : members.get(id);
    }

    void seen(Req q) {
        q.user.lastSeen = System.currentTimeMillis();
        double lat = q.dbl("latitude", 0), lng = q.dbl("longitude", 0);
        if (lat != 0 && lng != 0 && Math.abs(lat) <= 90 && Math.abs(lng) <= 180) {
            q.user.lat = lat;
            q.user.lng = lng;
        }
    }

    Member member(String id) {
        Member m = members.get(id);
        if (m == null) throw new Fail("用户不存在");
        return m;
    }

    boolean online(Member m) {
        return m.online || System.currentTimeMillis() - m.lastSeen < 5 * 60_000;
    }

    City city(int code) {
        return cat.cities.stream().filter(c -> c.cityCode == code).findFirst().orElse(null);
    }

    String cityName(int code) {
        City c = city(code);
        return c == null ? "" : c.cityName;
    }

    Set<String> likers(String kind, String id) {
        return likes.computeIfAbsent(kind + ":" + id, k -> new HashSet<>());
    }

    Set<String> following(String userId) {
        return follows.computeIfAbsent(userId, k -> new HashSet<>());
    }

    int commentCount(String kind, String id) {
        return (int) comments.stream().filter(c -> c.kind.equals(kind) && c.targetId.equals(id)).count();
    }

    void notify(String to, Member from, int type, String title, String content, int resourceType, String resourceId, String resourceUrl) {
        if (to == null || (from != null && to.equals(from.id)) || !members.containsKey(to)) return;
        Notice n = new Notice();
        n.id = nextId();
        n.memberId = to;
        n.senderId = from == null ? "0" : from.id;
        n.type = type;
        n.title = title;
        n.content = content;
        n.resourceType = resourceType;
        n.resourceId = resourceId == null ? "" : resourceId;
        n.resourceUrl = resourceUrl == null ? "" : resourceUrl;
        n.time = System.currentTimeMillis();
        notices.add(n);
    }

    Map<String, Object> userInfo(Member m, Member viewer) {
        boolean self = viewer != null && viewer.id.equals(m.id);
        String phone = m.telephone.length() == 11 && !self ? m.telephone.substring(0, 3) + "****" + m.telephone.substring(7) : m.telephone;
        return obj("id", m.id, "userId", m.id, "avatar", url(m.avatar), "nickName", m.nickName, "birthday", m.birthday,
                "cityCode", m.cityCode, "cityName", m.cityName, "club", 0,
                "follow", viewer != null && following(viewer.id).contains(m.id) ? 1 : 0,
                "notifyMessage", m.notifyMessage, "pushMessage", m.pushMessage, "sex", m.sex, "telephone", phone,
                "userPage", url(m.userPage), "userSign", m.userSign, "certify", m.certify);
    }

    Map<String, Object> tripUser(Member m) {
        return obj("userAvatar", url(m.avatar), "userId", m.id, "userName", m.nickName, "userSex", m.sex,
                "userSign", m.userSign, "userCert", m.certify, "authentication", m.certify);
    }

    Map<String, Object> moment(Moment m, Req q) {
        Member author = member(m.userId);
        return obj("albums", urls(m.albums), "commentNum", commentCount("moment", m.id), "content", m.content,
                "distance", km(q.lat(), q.lng(), m.lat, m.lng), "location", m.location,
                "favorNum", likers("moment", m.id).size(), "hasFavor", q.user != null && likers("moment", m.id).contains(q.user.id) ? 1 : 0,
                "mentId", m.id, "momentTime", time(m.createdAt), "online", online(author) ? "在线" : "离线",
                "userVo", userInfo(author, q.user), "momentTimeWord", ago(m.createdAt),
                "topicList", m.topics.stream().map(t -> "#" + t).collect(Collectors.toList()));
    }

    int partnerStatus(Partner p) {
        if (past(p.endTime)) return 4;
        return p.members.size() >= p.num + 1 ? 3 : 2;
    }

    List<Map<String, Object>> partnerMembers(Partner p) {
        return p.members.stream().filter(j -> members.containsKey(j.userId)).map(j -> {
            Member m = members.get(j.userId);
            return obj("avatarUrl", url(m.avatar), "nickName", m.nickName, "status", j.status, "userCert", m.certify,
                    "userId", m.id, "userType", j.userType);
        }).collect(Collectors.toList());
    }

    Map<String, Object> partner(Partner p, Req q) {
        Member owner = member(p.userId);
        List<String> pics = urls(p.pics);
        return obj("censor", 1, "commentNum", commentCount("partner", p.partnerNo), "distance", km(q.lat(), q.lng(), p.lat, p.lng),
                "endTime", p.endTime, "favorNum", likers("partner", p.partnerNo).size(), "fee", label(FEES, p.fee),
                "groupId", p.partnerNo, "groupName", p.groupName,
                "hasFavor", q.user != null && likers("partner", p.partnerNo).contains(q.user.id) ? 1 : 0,
                "latitude", p.lat, "longitude", p.lng, "meetCity", cityName(p.meetCity), "num", p.num,
                "online", online(owner) ? "在线" : "离线", "orderTime", time(p.createdAt), "orderTimeTS", p.createdAt,
                "orderTimeWord", ago(p.createdAt), "partnerNo", p.partnerNo, "partnersMembers", partnerMembers(p),
                "remark", p.remark, "sex", label(SEXES, p.sex), "status", partnerStatus(p), "tag", p.tags,
                "tagUrl", url(p.tagUrl), "bgUrl", pics.isEmpty() ? "" : pics.get(0), "title", p.title, "tripPics", pics,
                "tripUserVo", tripUser(owner));
    }

    int tripStatus(Trip t) {
        return t.status == 2 && past(t.returnDate.isEmpty() ? t.meetTime : t.returnDate) ? 4 : t.status;
    }

    Map<String, Object> trip(Trip t) {
        return obj("censor", 1, "goCity", t.goCityName, "meetCity", t.meetCityName, "meetTime", t.meetTime,
                "meetTimeTS", daySeconds(t.meetTime), "orderTime", time(t.createdAt), "orderTimeTS", t.createdAt,
                "status", tripStatus(t), "targetCity", t.returnCityName, "tripName", t.tripName, "tripNo", t.tripNo,
                "tripNum", t.tripNum, "tripPics", urls(t.pics), "tripUserVo", tripUser(member(t.userId)),
                "commentNum", commentCount("trip", t.tripNo));
    }

    List<Map<String, Object>> tripMembers(Trip t) {
        return t.members.stream().filter(j -> members.containsKey(j.userId)).map(j -> {
            Member m = members.get(j.userId);
            return obj("avatarUrl", url(m.avatar), "nickName", m.nickName, "status", j.status, "userId", m.id, "userType", j.userType);
        }).collect(Collectors.toList());
    }

    Map<String, Object> note(Note n, Req q) {
        Member author = member(n.userId);
        List<Map<String, Object>> sections = n.sections.stream().map(s -> obj("pictures", s.pictures,
                "picturesUrl", urls(s.picturesUrl.isEmpty() ? s.pictures : s.picturesUrl), "section", s.section,
                "title", s.title, "words", s.words)).collect(Collectors.toList());
        return obj("cityCode", n.cityCode, "cityName", n.cityName, "commentNum", commentCount("note", n.noteNo),
                "favorNum", likers("note", n.noteNo).size(), "goDate", n.goDate, "goDays", String.valueOf(n.goDays),
                "hasFavor", q.user != null && likers("note", n.noteNo).contains(q.user.id) ? 1 : 0,
                "hasFollow", q.user != null && following(q.user.id).contains(n.userId) ? 1 : 0,
                "location", n.location.isEmpty() ? n.cityName : n.location, "meetCity", n.meetCity == 0 ? "" : String.valueOf(n.meetCity),
                "meetCityName", n.meetCityName, "noteContent", n.sections.isEmpty() ? "" : n.sections.get(0).words,
                "noteNo", n.noteNo, "notePage", url(n.notePage), "noteSections", sections, "noteTags", n.tags,
                "noteTime", time(n.createdAt), "noteTitle", n.noteTitle, "noteUser", author.nickName,
                "noteUserSex", author.sex, "signature", author.userSign, "noteUserAvatar", url(author.avatar),
                "origin", n.origin, "price", String.format("%.0f", n.price), "hotFlag", n.hot == 1 ? "1" : "0", "userId", author.id);
    }

    String owner(String kind, String id) {
        switch (kind) {
            case "moment":
                return moments.stream().filter(m -> m.id.equals(id)).map(m -> m.userId).findFirst().orElse(null);
            case "note":
                return notes.stream().filter(n -> n.noteNo.equals(id)).map(n -> n.userId).findFirst().orElse(null);
            case "partner":
                return partners.stream().filter(p -> p.partnerNo.equals(id)).map(p -> p.userId).findFirst().orElse(null);
            default:
                return trips.stream().filter(t -> t.tripNo.equals(id)).map(t -> t.userId).findFirst().orElse(null);
        }
    }

    Map<String, Object> comment(Comment c) {
        Member author = member(c.userId);
        Comment parent = comments.stream().filter(p -> p.id.equals(c.parentId)).findFirst().orElse(null);
        Member pa = parent == null ? null : members.get(parent.userId);
        List<Map<String, Object>> childs = comments.stream().filter(r -> r.parentId.equals(c.id))
                .sorted(Comparator.comparing(r -> r.createdAt)).map(this::comment).collect(Collectors.toList());
        return obj("childs", childs, "commentId", c.id, "content", c.content, "createdTime", time(c.createdAt),
                "deleteFlag", 0, "flag", false, "nickName", author.nickName, "parentId", c.parentId,
                "parentNickName", pa == null ? "" : pa.nickName, "parentUserAvatar", pa == null ? "" : url(pa.avatar),
                "rootParentId", c.rootId, "topicId", c.targetId, "topicUserId", String.valueOf(owner(c.kind, c.targetId)),
                "userAvatar", url(author.avatar), "userId", author.id, "isExpanded", false, "depth", 0);
    }

    void removeComments(Predicate<Comment> which) {
        Set<String> gone = comments.stream().filter(which).map(c -> c.id).collect(Collectors.toSet());
        int before;
        do {
            before = gone.size();
            comments.stream().filter(c -> gone.contains(c.parentId)).forEach(c -> gone.add(c.id));
        } while (gone.size() != before);
        comments.removeIf(c -> gone.contains(c.id));
    }

    void removeMember(Member m) {
        members.remove(m.id);
        tokens.values().removeIf(m.id::equals);
        moments.removeIf(x -> x.userId.equals(m.id));
        notes.removeIf(x -> x.userId.equals(m.id));
        trips.removeIf(x -> x.userId.equals(m.id));
        partners.removeIf(x -> x.userId.equals(m.id));
        trips.forEach(t -> t.members.removeIf(j -> j.userId.equals(m.id)));
        partners.forEach(p -> p.members.removeIf(j -> j.userId.equals(m.id)));
        removeComments(c -> c.userId.equals(m.id) || owner(c.kind, c.targetId) == null);
        notices.removeIf(n -> n.memberId.equals(m.id) || n.senderId.equals(m.id));
        likes.values().forEach(s -> s.remove(m.id));
        follows.remove(m.id);
        follows.values().forEach(s -> s.remove(m.id));
        orders.removeIf(o -> o.memberId.equals(m.id));
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k));
        return r;
    }
}
