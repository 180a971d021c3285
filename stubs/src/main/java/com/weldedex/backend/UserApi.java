/* Backend replacement for the app's server, which can't be had: members, sign-in, profile, follows, nearby people, notices and uploads. */
package com.weldedex.backend;

import com.google.gson.JsonObject;
import com.weldedex.backend.BackendServer.Fail;
import com.weldedex.backend.BackendServer.Req;
import com.weldedex.backend.Model.Member;
import com.weldedex.backend.Model.Notice;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.weldedex.backend.Store.obj;

final class UserApi {
    private static final String[] NOTICE_NAMES = {"全部", "评论", "捡人", "订单", "点赞", "系统", "", "消息"};
    private final Store s;

    UserApi(Store s) {
        this.s = s;
    }

    void routes(BackendServer r) {
        r.open("POST lvda-api/sms/send", this::smsSend);
        r.open("POST lvda-api/login/phone/auth/um", this::phoneLogin);
        r.open("POST lvda-api/login/wxApp/auth/um", this::wxLogin);
        r.open("POST lvda-api/app/version/getAppVersion", this::version);
        r.on("GET lvda-api/login/logout", q -> {
            s.tokens.values().removeIf(q.user.id::equals);
            return "已退出登录";
        });
        r.on("POST lvda-api/sys/user/center/disable", q -> {
            s.removeMember(q.user);
            return "账号已注销";
        });
        r.on("GET lvda-api/im/account/userSig/{accountName}", q -> {
            if (!q.user.id.equals(q.path("accountName"))) throw new Fail("无权获取该用户的签名");
            return sign(q.user.id);
        });
        r.on("GET lvda-api/im/account/notify/{userId}", q -> {
            // A group message names its group, a partner post's number: each of its members but the sender is told.
            List<String> to = s.partners.stream().filter(p -> p.partnerNo.equals(q.path("userId"))).findFirst()
                    .map(p -> p.members.stream().map(j -> j.userId).filter(id -> !id.equals(q.user.id)).collect(Collectors.toList()))
                    .orElse(List.of(q.path("userId")));
            for (String id : to) s.notify(id, q.user, 7, "新消息", q.user.nickName + "给你发来一条消息", 0, q.user.id, "");
            return "";
        });
        r.on("POST lvda-api/oss/upload/{dir}", this::upload);
        r.on("GET lvda-api/sys/user/center/get/info", q -> s.userInfo(q.str("id").isEmpty() || q.str("id").equals("null") ? q.user : s.member(q.str("id")), q.user));
        r.on("GET lvda-api/sys/user/center/profile", q -> profile(q.user));
        r.on("POST lvda-api/sys/user/center/profile", this::updateProfile);
        r.on("POST lvda-api/sys/user/center/set/info", this::updateInfo);
        r.on("POST lvda-api/sys/user/center/set/telephone", this::setTelephone);
        r.on("POST lvda-api/sys/user/compare/livingRecognition", this::certify);
        r.on("GET lvda-api/sys/user/account/bind", q -> List.of(obj("authTypeName", "微信",
                "bindStatus", q.user.openId.isEmpty() ? 0 : 1, "authTypeCode", 9)));
        r.on("POST lvda-api/sys/user/account/wx/bind", this::wxBind);
        r.on("POST lvda-api/sys/user/account/wx/unbind", q -> {
            q.user.openId = "";
            q.user.unionid = "";
            return "解绑成功";
        });
        r.on("POST lvda-api/sys/user/center/distance", q -> {
            Member from = s.member(q.str("fromUserId").isEmpty() ? q.user.id : q.str("fromUserId")), to = s.member(q.str("toUserId"));
            return obj("distance", Store.km(from.lat, from.lng, to.lat, to.lng));
        });
        r.on("GET lvda-api/social/follow/do/{userId}", q -> {
            Member to = s.member(q.path("userId"));
            if (to == q.user) throw new Fail("不能关注自己");
            if (s.following(q.user.id).add(to.id)) s.notify(to.id, q.user, 5, "新增关注", q.user.nickName + "关注了你", 0, q.user.id, "");
            return "关注成功";
        });
        r.on("GET lvda-api/social/follow/cancel/{userId}", q -> {
            s.following(q.user.id).remove(q.path("userId"));
            return "已取消关注";
        });
        r.on("POST lvda-api/social/follow/fans", q -> Store.page(users(s.members.values().stream()
                .filter(m -> s.following(m.id).contains(q.user.id)).collect(Collectors.toList()), q), q));
        r.on("POST lvda-api/social/follow/list", q -> Store.page(users(s.following(q.user.id).stream()
                .filter(s.members::containsKey).map(s.members::get).collect(Collectors.toList()), q), q));
        r.on("GET lvda-api/social/follow/relation/{userId}", q -> relation(s.member(q.path("userId"))));
        r.on("POST lvda-api/auth/location/vicinity/query", this::vicinity);
        r.on("POST lvda-api/auth/location/vicinity/queryEsSysUser", q -> Store.page(s.members.values().stream()
                .filter(m -> m != q.user && Store.has(m.nickName, q.str("nickName")))
                .map(m -> nearby(m, q)).collect(Collectors.toList()), q));
        r.on("POST message-api/members/member-nocice-logs/count", this::noticeCount);
        r.on("POST message-api/members/member-nocice-logs/list", q -> {
            int type = q.num("notice_type", 0);
            List<Notice> list = Store.newest(Store.filter(s.notices, n -> n.memberId.equals(q.user.id) && (type == 0 ? n.type <= 5 : n.type == type)), n -> n.time);
            return Store.shopPage(list.stream().map(this::notice).collect(Collectors.toList()), q);
        });
        r.on("PUT message-api/members/member-nocice-logs/read/{notify_type}", q -> {
            String type = q.path("notify_type");
            s.notices.stream().filter(n -> n.memberId.equals(q.user.id) && (type.equals("0") || String.valueOf(n.type).equals(type)))
                    .forEach(n -> n.read = 1);
            return "已读";
        });
        r.on("PUT message-api/members/member-nocice-logs/{id}/read", q -> {
            own(q, q.path("id")).read = 1;
            return "已读";
        });
        r.on("DELETE buyer-api/members/member-nocice-logs/{ids}", q -> {
            for (String id : q.path("ids").split(",")) s.notices.remove(own(q, id.trim()));
            return "删除成功";
        });
        r.on("POST lvda-api/report/insertReportExamine", q -> {
            if (q.str("reportId").isEmpty()) throw new Fail("举报内容不存在");
            if (q.str("reportContent").isEmpty()) throw new Fail("请输入举报原因");
            JsonObject report = q.body.deepCopy();
            report.addProperty("id", s.nextId());
            report.addProperty("reporter", q.user.id);
            s.reports.add(report);
            return report;
        });
    }

    private Object smsSend(Req q) {
        String phone = q.str("telephone");
        if (!phone.matches("1[3-9]\\d{9}")) throw new Fail("请输入正确的手机号");
        String code = String.format("%06d", s.random.nextInt(1_000_000));
        s.smsPending.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        s.smsLast.put(phone, code);
        return "验证码已发送";
    }

    private void checkCode(String phone, String code) {
        String[] pending = s.smsPending.get(phone);
        if (pending == null || !pending[0].equals(code) || System.currentTimeMillis() > Long.parseLong(pending[1]))
            throw new Fail("验证码错误");
        s.smsPending.remove(phone);
    }

    private Object phoneLogin(Req q) {
        String phone = q.str("telephone");
        checkCode(phone, q.str("code"));
        Member m = s.members.values().stream().filter(x -> x.telephone.equals(phone)).findFirst().orElse(null);
        if (m == null) {
            m = newMember("用户" + phone.substring(phone.length() - 4), "");
            m.telephone = phone;
        }
        return login(m);
    }

    private Object wxLogin(Req q) {
        String openId = q.str("openId"), unionid = q.str("unionid");
        if (openId.isEmpty() || q.str("accessToken").isEmpty()) throw new Fail("微信授权失败，请重试");
        Member m = s.members.values().stream().filter(x -> (!unionid.isEmpty() && x.unionid.equals(unionid)) || x.openId.equals(openId))
                .findFirst().orElse(null);
        if (m == null) m = newMember(q.str("nickname").isEmpty() ? "微信用户" : q.str("nickname"), q.str("avatarUrl"));
        m.openId = openId;
        m.unionid = unionid;
        return login(m);
    }

    private Member newMember(String nickName, String avatar) {
        Member m = new Member();
        m.id = s.nextId();
        m.nickName = nickName;
        m.avatar = avatar.isEmpty() ? "https://img.example/avatar/default.png" : avatar;
        s.members.put(m.id, m);
        s.notify(m.id, null, 5, "系统通知", "欢迎加入自驾旅行社区，完善资料后就可以发布动态、结伴出行啦！", 0, "", "");
        return m;
    }

    private Object login(Member m) {
        String token = HexFormat.of().formatHex(randomBytes());
        s.tokens.put(token, m.id);
        m.lastSeen = System.currentTimeMillis();
        return obj("token", token, "signature", sign(m.id), "expireTime", Store.time(System.currentTimeMillis() + 30L * 24 * 3600_000),
                "userId", m.id, "wxUserAuth", m.openId.isEmpty() ? 0 : 1);
    }

    private byte[] randomBytes() {
        byte[] b = new byte[16];
        s.random.nextBytes(b);
        return b;
    }

    private String sign(String userId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(s.secret, "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(userId.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object version(Req q) {
        Model.Version v = s.version;
        if (v == null || v.code() <= q.num("versionCode", 0))
            return obj("status", 0, "channelCode", q.str("channelCode"), "downloadUrl", "", "updateMessage", "", "updateTitle", "",
                    "versionName", "", "versionCode", q.str("versionCode"), "updateType", "", "versionSize", "", "versionType", "0",
                    "btConFirm", "", "btCanCel", "");
        boolean forced = v.type().equals("2");
        return obj("status", 1, "channelCode", q.str("channelCode"), "downloadUrl", "https://download.example/drive/app-" + v.name() + ".apk",
                "updateMessage", (forced ? "当前版本已停止服务，请更新后继续使用。" : "修复已知问题，优化使用体验。") + "\n新版本：v" + v.name(),
                "updateTitle", "发现新版本 v" + v.name(), "versionName", v.name(), "versionCode", String.valueOf(v.code()),
                "updateType", "1", "versionSize", "36.5MB", "versionType", v.type(),
                "btConFirm", "立即更新", "btCanCel", forced ? "退出应用" : "以后再说");
    }

    private Object upload(Req q) {
        if (q.file == null || q.file.length == 0) throw new Fail("请选择要上传的文件");
        String ext = q.fileName.matches(".*\\.[A-Za-z0-9]{1,5}") ? q.fileName.substring(q.fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
        String key = "upload/" + q.path("dir").replaceAll("\\W", "") + "/" + s.nextId() + ext;
        s.files.put(key, q.file);
        return obj("ossKey", key, "ossUrl", s.url(key));
    }

    private Object profile(Member m) {
        return obj("id", m.id, "userId", m.id, "avatar", m.avatar, "avatarUrl", s.url(m.avatar), "birthDay", m.birthday,
                "nickName", m.nickName, "recCode", m.recCode, "sex", m.sex, "signature", m.userSign, "userProfile", m.profile);
    }

    private Object updateProfile(Req q) {
        Member m = q.user;
        String nick = q.str("nickName"), birthday = q.str("birthDay");
        int sex = q.num("sex", 0);
        if (nick.isEmpty() || birthday.isEmpty() || (sex != 1 && sex != 2)) throw new Fail("请填写昵称、生日和性别");
        m.nickName = nick;
        m.birthday = birthday;
        m.sex = sex;
        if (!q.str("signature").isEmpty()) m.userSign = q.str("signature");
        if (!q.str("avatar").isEmpty()) m.avatar = q.str("avatar");
        if (!q.str("recCode").isEmpty()) m.recCode = q.str("recCode");
        m.profile = 1;
        return "资料已保存";
    }

    private Object updateInfo(Req q) {
        Member m = q.user;
        if (q.body.has("nickName")) {
            if (q.str("nickName").isEmpty()) throw new Fail("昵称不能为空");
            m.nickName = q.str("nickName");
        }
        if (q.body.has("sex")) {
            int sex = q.num("sex", -1);
            if (sex < 0 || sex > 2) throw new Fail("性别不正确");
            m.sex = sex;
        }
        if (q.body.has("avatar")) m.avatar = q.str("avatar");
        if (q.body.has("userPage")) m.userPage = q.str("userPage");
        if (q.body.has("userSign")) m.userSign = q.str("userSign");
        if (q.body.has("birthday")) m.birthday = q.str("birthday");
        if (q.body.has("pushMessage")) m.pushMessage = q.str("pushMessage");
        if (q.body.has("notifyMessage")) m.notifyMessage = q.str("notifyMessage");
        if (q.body.has("cityCode")) m.cityCode = q.str("cityCode");
        if (q.body.has("cityName")) m.cityName = q.str("cityName");
        return s.userInfo(m, m);
    }

    private Object setTelephone(Req q) {
        String phone = q.str("telephone");
        if (!phone.matches("1[3-9]\\d{9}")) throw new Fail("请输入正确的手机号");
        if (s.members.values().stream().anyMatch(m -> m != q.user && m.telephone.equals(phone))) throw new Fail("该手机号已被其他账号绑定");
        checkCode(phone, q.str("code"));
        q.user.telephone = phone;
        return "手机号修改成功";
    }

    private Object certify(Req q) {
        String name = q.str("name"), id = q.str("idcard").toUpperCase();
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new Fail("请输入正确的姓名");
        if (!id.matches("\\d{17}[\\dX]")) throw new Fail("请输入正确的身份证号");
        q.user.certify = 1;
        return "认证成功";
    }

    private Object wxBind(Req q) {
        String openId = q.str("openId");
        if (openId.isEmpty()) throw new Fail("微信授权失败，请重试");
        if (s.members.values().stream().anyMatch(m -> m != q.user && m.openId.equals(openId))) throw new Fail("该微信已绑定其他账号");
        q.user.openId = openId;
        return "绑定成功";
    }

    private List<Map<String, Object>> users(List<Member> list, Req q) {
        return list.stream().map(m -> s.userInfo(m, q.user)).collect(Collectors.toList());
    }

    private Object relation(Member m) {
        int favors = s.likes.entrySet().stream().filter(e -> {
            String[] k = e.getKey().split(":", 2);
            return m.id.equals(s.owner(k[0], k[1]));
        }).mapToInt(e -> e.getValue().size()).sum();
        long fans = s.members.values().stream().filter(x -> s.following(x.id).contains(m.id)).count();
        long followed = s.following(m.id).stream().filter(s.members::containsKey).count();
        return obj("fansNum", fans, "favorNum", favors, "followsNum", followed);
    }

    private Map<String, Object> nearby(Member m, Req q) {
        Model.Moment last = s.moments.stream().filter(x -> x.userId.equals(m.id)).max(Comparator.comparing(x -> x.createdAt)).orElse(null);
        return obj("distance", Store.km(q.lat(), q.lng(), m.lat, m.lng), "heartbeat", 0, "nickName", m.nickName,
                "online", s.online(m) ? "在线" : "离线", "sex", m.sex, "upWord", last == null ? m.userSign : last.content,
                "uptime", last == null ? "" : Store.ago(last.createdAt), "userAvatar", s.url(m.avatar), "userId", m.id);
    }

    private Object vicinity(Req q) {
        double radius = q.dbl("distance", 20);
        int sex = q.num("sex", 0), online = q.num("online", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Member m : s.members.values()) {
            if (m == q.user || (m.lat == 0 && m.lng == 0) || (sex != 0 && m.sex != sex) || (online == 1 && !s.online(m))) continue;
            if (Store.km(q.lat(), q.lng(), m.lat, m.lng) <= radius) list.add(nearby(m, q));
        }
        list.sort(Comparator.comparing(x -> (Double) x.get("distance")));
        return list;
    }

    private Object noticeCount(Req q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int type : new int[]{0, 1, 2, 3, 4, 5, 7}) {
            long n = s.notices.stream().filter(x -> x.memberId.equals(q.user.id) && x.read == 0
                    && (type == 0 ? x.type <= 5 : x.type == type)).count();
            list.add(obj("notifyName", NOTICE_NAMES[type], "notifyType", String.valueOf(type), "num", n));
        }
        return list;
    }

    private Notice own(Req q, String id) {
        return s.notices.stream().filter(n -> n.id.equals(id) && n.memberId.equals(q.user.id)).findFirst()
                .orElseThrow(() -> new Fail("消息不存在"));
    }

    private Map<String, Object> notice(Notice n) {
        Member from = s.members.get(n.senderId);
        return obj("content", n.content, "goods_name", n.goodsName, "id", n.id, "is_del", 0, "is_read", n.read,
                "member_id", n.memberId, "notify_type", n.type, "receive_time", n.time, "resource_id", n.resourceId,
                "resource_type", n.resourceType, "resource_url", n.resourceUrl, "send_time", n.time, "sender_id", n.senderId,
                "sender_name", from == null ? "系统消息" : from.nickName, "sender_type", from == null ? 0 : 1,
                "sender_url", from == null ? "https://img.example/avatar/system.png" : s.url(from.avatar),
                "sys_type", from == null ? 1 : 0, "title", n.title, "trip_type", n.type == 2 ? 1 : 0);
    }
}
