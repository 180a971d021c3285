/* Backend replacement for the app's server, which can't be had: moments, topics, likes, comments, travel notes, strategies and other catalogue reads. */
package com.weldedex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldedex.backend.BackendServer.Fail;
import com.weldedex.backend.BackendServer.Req;
import com.weldedex.backend.Model.Comment;
import com.weldedex.backend.Model.Moment;
import com.weldedex.backend.Model.Note;
import com.weldedex.backend.Model.Topic;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.weldedex.backend.Store.obj;

final class ContentApi {
    private static final Map<String, String> FAMILY = Map.of("", "moment", "notes/", "note", "partners/", "partner", "trip/", "trip");
    private static final Map<String, Integer> RESOURCE = Map.of("moment", 1, "note", 2, "trip", 3, "partner", 4);
    private static final Map<String, String> WHAT = Map.of("moment", "动态", "note", "游记", "trip", "行程", "partner", "搭子");
    private final Store s;

    ContentApi(Store s) {
        this.s = s;
    }

    void routes(BackendServer r) {
        r.open("GET lvda-api/trip/banner/{type}", q -> s.cat.banners.has(q.path("type")) ? s.cat.banners.get(q.path("type")) : new JsonArray());
        r.open("GET lvda-api/social/topic/hot", q -> topics().stream().limit(10).map(this::topic).collect(Collectors.toList()));
        r.on("POST lvda-api/social/topic/selectTopic", q -> topics().stream().limit(q.num("topicNum", 100)).map(this::topic).collect(Collectors.toList()));
        r.on("POST lvda-api/social/topic/topic/momentList", this::topicMoments);
        r.on("POST lvda-api/social/moment/index", q -> momentPage(s.moments, q));
        r.on("POST lvda-api/social/moment/es/momentList", q -> {
            String k = q.str("content");
            return momentPage(Store.filter(s.moments, m -> Store.has(m.content, k) || Store.has(m.location, k)
                    || m.topics.stream().anyMatch(t -> Store.has(t, k.replace("#", ""))) || Store.has(s.member(m.userId).nickName, k)), q);
        });
        r.on("POST lvda-api/sys/user/center/moments", q -> momentPage(Store.filter(s.moments, m -> m.userId.equals(q.userId())), q));
        r.on("GET lvda-api/social/moment/info/{id}", q -> s.moment(moment(q.path("id")), q));
        r.on("POST lvda-api/social/moment/publish", this::publishMoment);
        r.on("GET lvda-api/social/moment/delete/{id}", q -> {
            Moment m = moment(q.path("id"));
            if (!m.userId.equals(q.user.id)) throw new Fail("只能删除自己的动态");
            s.moments.remove(m);
            s.removeComments(c -> c.kind.equals("moment") && c.targetId.equals(m.id));
            s.likes.remove("moment:" + m.id);
            return "删除成功";
        });
        r.on("POST lvda-api/social/favor/do/{favor}", q -> favor(q, "moment"));
        r.on("POST lvda-api/social/notes/favor/{favor}", q -> favor(q, "note"));
        r.on("POST lvda-api/trip/partners/favor/{favor}", q -> favor(q, "partner"));
        FAMILY.forEach((segment, kind) -> {
            r.on("POST lvda-api/social/comment/" + segment + "list", q -> commentList(q, kind));
            r.on("POST lvda-api/social/comment/" + segment + "add", q -> addComment(q, kind));
            r.on("GET lvda-api/social/comment/" + segment + "delete/{id}", q -> deleteComment(q, kind));
        });
        r.on("POST lvda-api/social/notes/index", q -> {
            int city = q.num("cityCode", -1);
            return notePage(Store.filter(s.notes, n -> city <= 0 || n.cityCode == city), q);
        });
        r.on("POST lvda-api/social/notes/es/list", q -> {
            String k = q.str("noteTitle");
            return notePage(Store.filter(s.notes, n -> Store.has(n.noteTitle, k) || Store.has(n.cityName, k)
                    || n.sections.stream().anyMatch(x -> Store.has(x.words, k) || Store.has(x.title, k))), q);
        });
        r.on("POST lvda-api/sys/user/center/notes", q -> notePage(Store.filter(s.notes, n -> n.userId.equals(q.userId())), q));
        r.on("POST lvda-api/social/notes/query/{noteNo}", q -> s.note(note(q.path("noteNo")), q));
        r.on("POST lvda-api/social/notes/trip/topic/{tripNo}", q -> {
            List<String> ids = new ArrayList<>();
            if (q.body.has("notesIds")) q.body.getAsJsonArray("notesIds").forEach(e -> ids.add(e.getAsString()));
            return ids.stream().map(id -> s.notes.stream().filter(n -> n.noteNo.equals(id)).findFirst().orElse(null))
                    .filter(n -> n != null).map(n -> s.note(n, q)).collect(Collectors.toList());
        });
        r.on("POST lvda-api/social/notes/app/add", this::publishNote);
        r.open("GET lvda-api/trip/city/notes", q -> s.cat.cities.stream().filter(c -> c.notes).map(c -> obj("cityCode", c.cityCode,
                "cityName", c.cityName, "cityPage", c.page, "sort", c.sort, "type", 1)).collect(Collectors.toList()));
        r.open("POST lvda-api/auth/location/city/query", q -> s.cat.cities.stream().filter(c -> Store.has(c.cityName, q.str("cityName")))
                .map(c -> obj("cityCode", c.cityCode, "cityName", c.cityName)).collect(Collectors.toList()));
        r.open("GET lvda-api/introduction/square", q -> strategies(100));
        r.open("GET lvda-api/introduction/province/{city}", q -> strategies(q.pathNum("city")));
        r.open("GET lvda-api/introduction/province", q -> s.cat.cities.stream().filter(c -> c.notes).map(c -> obj("provinceCode", c.cityCode,
                "name", c.cityName)).collect(Collectors.toList()));
        r.open("GET lvda-api/introduction/topic/list/{inId}", q -> articles(a -> a.get("inId").getAsString().equals(q.path("inId")))
                .stream().map(a -> Store.pick(a, "travelsNo", "coverImg", "travelsDepict", "travelsTitle", "travelsTag"))
                .peek(a -> a.addProperty("topicId", q.path("inId"))).collect(Collectors.toList()));
        r.open("GET lvda-api/introduction/content/{travelsNo}", this::article);
        r.open("POST lvda-api/introduction/es/list", q -> Store.page(articles(a -> Store.has(a.get("travelsTitle").getAsString(), q.str("travelsTitle"))
                || Store.has(a.get("travelsDepict").getAsString(), q.str("travelsTitle"))).stream()
                .map(a -> Store.pick(a, "travelsNo", "travelsDepict", "travelsTitle", "coverImg")).collect(Collectors.toList()), q));
        r.open("GET lvda-api/service/recommend/query/{city}", this::serviceGoods);
    }

    private List<Topic> topics() {
        return s.cat.topics.stream().sorted(Comparator.comparing((Topic t) -> t.score).reversed()).collect(Collectors.toList());
    }

    private Map<String, Object> topic(Topic t) {
        long count = s.moments.stream().filter(m -> m.topics.contains(t.topic)).count();
        return obj("id", t.id, "topic", t.topic, "score", t.score, "topicNum", count, "browse", String.valueOf(t.browse),
                "scoreStr", String.format("%.1f万", t.score / 10000), "topicNumVal", count);
    }

    private Object topicMoments(Req q) {
        String name = q.str("content").replace("#", "").trim();
        Topic t = s.cat.topics.stream().filter(x -> x.topic.equals(name)).findFirst().orElseThrow(() -> new Fail("话题不存在"));
        if (q.pageNum() == 1) t.browse++;
        Map<String, Object> page = momentPage(Store.filter(s.moments, m -> m.topics.contains(name)), q);
        Map<String, Object> data = topic(t);
        data.put("topicNum", String.valueOf(data.get("topicNum")));
        page.put("data", data);
        return page;
    }

    private Map<String, Object> momentPage(List<Moment> list, Req q) {
        return Store.page(Store.newest(list, m -> m.createdAt).stream().map(m -> s.moment(m, q)).collect(Collectors.toList()), q);
    }

    private Moment moment(String id) {
        return s.moments.stream().filter(m -> m.id.equals(id)).findFirst().orElseThrow(() -> new Fail("动态不存在或已删除"));
    }

    private Object publishMoment(Req q) {
        Moment m = q.as(Moment.class);
        if (m.content == null) m.content = "";
        if (m.location == null) m.location = "";
        if (m.albums == null) m.albums = new ArrayList<>();
        if (m.topics == null) m.topics = new ArrayList<>();
        if (m.content.isEmpty() && m.albums.isEmpty()) throw new Fail("请输入动态内容");
        if (m.content.length() > 300) throw new Fail("动态内容不能超过300字");
        if (m.albums.size() > 9) throw new Fail("最多上传9张图片");
        m.topics = m.topics.stream().map(t -> t.replace("#", "").trim()).filter(t -> !t.isEmpty()).distinct().collect(Collectors.toList());
        if (m.topics.size() > 3) throw new Fail("最多选择3个话题");
        for (String name : m.topics) {
            if (s.cat.topics.stream().noneMatch(t -> t.topic.equals(name))) {
                Topic t = new Topic();
                t.id = s.nextId();
                t.topic = name;
                s.cat.topics.add(t);
            }
        }
        m.id = s.nextId();
        m.userId = q.user.id;
        m.lat = q.dbl("latitude", q.user.lat);
        m.lng = q.dbl("longitude", q.user.lng);
        m.createdAt = System.currentTimeMillis();
        s.moments.add(m);
        return "发布成功";
    }

    private Object favor(Req q, String kind) {
        String id = q.str("topicId"), owner = s.owner(kind, id);
        if (owner == null) throw new Fail(WHAT.get(kind) + "不存在或已删除");
        boolean on = q.path("favor").equals("1");
        if (on && s.likers(kind, id).add(q.user.id)) {
            String pic = "";
            if (kind.equals("moment")) pic = moment(id).albums.stream().findFirst().map(s::url).orElse("");
            if (kind.equals("note")) pic = s.url(note(id).notePage);
            s.notify(owner, q.user, 4, "点赞", q.user.nickName + "赞了你的" + WHAT.get(kind), RESOURCE.get(kind), id, pic);
        }
        if (!on) s.likers(kind, id).remove(q.user.id);
        return on ? "点赞成功" : "已取消点赞";
    }

    private String target(Req q, String kind) {
        String ment = q.str("mentId"), partner = q.str("partnerNo");
        if (kind.equals("partner")) return partner.isEmpty() ? ment : partner;
        return ment.isEmpty() ? partner : ment;
    }

    private Object commentList(Req q, String kind) {
        String id = target(q, kind);
        List<Comment> roots = Store.newest(Store.filter(s.comments, c -> c.kind.equals(kind) && c.targetId.equals(id) && c.parentId.equals("0")), c -> c.createdAt);
        return Store.page(roots.stream().map(s::comment).collect(Collectors.toList()), q);
    }

    private Object addComment(Req q, String kind) {
        String id = target(q, kind), owner = s.owner(kind, id), content = q.str("content");
        if (owner == null) throw new Fail(WHAT.get(kind) + "不存在或已删除");
        if (content.isEmpty()) throw new Fail("请输入评论内容");
        if (content.length() > 500) throw new Fail("评论内容不能超过500字");
        Comment c = new Comment();
        c.id = s.nextId();
        c.kind = kind;
        c.targetId = id;
        c.userId = q.user.id;
        c.content = content;
        c.createdAt = System.currentTimeMillis();
        String parentId = q.str("commentId");
        if (!parentId.isEmpty() && !parentId.equals("0")) {
            Comment parent = s.comments.stream().filter(p -> p.id.equals(parentId) && p.kind.equals(kind) && p.targetId.equals(id))
                    .findFirst().orElseThrow(() -> new Fail("回复的评论不存在或已删除"));
            c.parentId = parent.id;
            c.rootId = parent.rootId.equals("0") ? parent.id : parent.rootId;
            s.notify(parent.userId, q.user, 1, "回复", q.user.nickName + "回复了你的评论：" + content, RESOURCE.get(kind), id, "");
        }
        s.comments.add(c);
        s.notify(owner, q.user, 1, "评论", q.user.nickName + "评论了你的" + WHAT.get(kind) + "：" + content, RESOURCE.get(kind), id, "");
        return s.comment(c);
    }

    private Object deleteComment(Req q, String kind) {
        Comment c = s.comments.stream().filter(x -> x.id.equals(q.path("id")) && x.kind.equals(kind)).findFirst()
                .orElseThrow(() -> new Fail("评论不存在或已删除"));
        if (!c.userId.equals(q.user.id) && !q.user.id.equals(s.owner(kind, c.targetId))) throw new Fail("只能删除自己的评论");
        s.removeComments(x -> x == c);
        return "删除评论成功";
    }

    private Map<String, Object> notePage(List<Note> list, Req q) {
        return Store.page(Store.newest(list, n -> n.createdAt).stream().map(n -> s.note(n, q)).collect(Collectors.toList()), q);
    }

    private Note note(String noteNo) {
        return s.notes.stream().filter(n -> n.noteNo.equals(noteNo)).findFirst().orElseThrow(() -> new Fail("游记不存在或已删除"));
    }

    private Object publishNote(Req q) {
        Note n = q.as(Note.class);
        if (n.noteTitle.isEmpty()) throw new Fail("请输入游记标题");
        if (n.sections.isEmpty()) throw new Fail("请至少添加一个章节");
        n.noteNo = s.nextId();
        n.userId = q.user.id;
        n.origin = 3;
        n.createdAt = System.currentTimeMillis();
        n.location = n.cityName;
        s.notes.add(n);
        JsonObject reply = q.body.deepCopy();
        reply.addProperty("noteNo", Long.parseLong(n.noteNo));
        return reply;
    }

    private Object strategies(int province) {
        Map<String, List<JsonElement>> lists = Map.of("1", new ArrayList<>(), "2", new ArrayList<>(), "3", new ArrayList<>(), "rec", new ArrayList<>());
        for (JsonElement e : s.cat.strategies) {
            JsonObject o = e.getAsJsonObject();
            if (province != 100 && o.get("cityCode").getAsInt() != province) continue;
            lists.get(o.get("type").getAsString()).add(o);
            if (o.has("recFlag") && o.get("recFlag").getAsInt() == 1) lists.get("rec").add(o);
        }
        return obj("introductionTopicList", lists.get("1"), "introductionTopicDrivingList", lists.get("2"),
                "introductionTopicDelicacyList", lists.get("3"), "introductionTopicRecFlagList", lists.get("rec"));
    }

    private List<JsonObject> articles(Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        s.cat.articles.forEach(e -> {
            if (p.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        });
        return list;
    }

    private Object article(Req q) {
        JsonObject a = Store.find(s.cat.articles, "travelsNo", q.path("travelsNo"));
        if (a == null) throw new Fail("攻略不存在");
        List<JsonObject> same = articles(x -> x.get("inId").equals(a.get("inId")));
        int i = same.indexOf(a);
        String next = i + 1 < same.size() ? same.get(i + 1).get("travelsNo").getAsString() : "";
        return obj("content", a.get("content").getAsString(), "travelsTitle", a.get("travelsTitle").getAsString(),
                "nextTravelsNo", next, "updateTime", a.get("createTime").getAsString(), "next", !next.isEmpty(),
                "createTime", a.get("createTime").getAsString());
    }

    private Object serviceGoods(Req q) {
        int city = Math.max(0, q.pathNum("city"));
        Map<String, List<JsonObject>> areas = new TreeMap<>();
        for (String area : List.of("A", "B", "C", "D")) areas.put("area" + area, new ArrayList<>());
        for (JsonElement e : s.cat.serviceGoods) {
            JsonObject o = e.getAsJsonObject();
            int c = o.has("reCityCode") ? o.get("reCityCode").getAsInt() : 0;
            if (c == 0 || c == city || city == 0) areas.get("area" + o.get("area").getAsString()).add(o);
        }
        return areas;
    }
}
