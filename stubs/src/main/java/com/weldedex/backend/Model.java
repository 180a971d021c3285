/* Backend replacement for the app's server, which can't be had: the records it keeps, as read from the catalogue and created by the app. */
package com.weldedex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class Model {
    private Model() {
    }

    static final class Member {
        String id, telephone = "", nickName = "", avatar = "", userPage = "", userSign = "", birthday = "";
        String cityCode = "", cityName = "", recCode = "", openId = "", unionid = "", pushMessage = "1", notifyMessage = "1";
        int sex, certify, profile;
        double lat, lng, balance;
        boolean online;
        long lastSeen;
        List<String> coupons = new ArrayList<>();
    }

    static final class Moment {
        String id, userId, content = "", location = "";
        List<String> albums = new ArrayList<>(), topics = new ArrayList<>();
        double lat, lng;
        long createdAt;
        int ago;
    }

    static final class Comment {
        String id, kind, targetId, userId, content, parentId = "0", rootId = "0";
        long createdAt;
        int ago;
    }

    static final class Join {
        String userId;
        int status, userType;

        Join(String userId, int status, int userType) {
            this.userId = userId;
            this.status = status;
            this.userType = userType;
        }
    }

    static final class Trip {
        String tripNo, userId, tripName = "", meetCityName = "", meetTime = "", goCityName = "", goDate = "";
        String returnCityName = "", returnDate = "", remark = "";
        int meetCity, goCity, returnCity, tripWay, tripFee, tripAvg, tripNum, status = 2;
        List<String> pics = new ArrayList<>();
        List<Join> members = new ArrayList<>();
        long createdAt;
        int ago;
    }

    static final class Partner {
        String partnerNo, userId, title = "", endTime = "", groupName = "", remark = "", tags = "", tagUrl = "";
        int meetCity, num, sex, fee;
        double lat, lng;
        List<String> pics = new ArrayList<>();
        List<Join> members = new ArrayList<>();
        long createdAt;
        int ago;
    }

    static final class Section {
        List<String> pictures = new ArrayList<>(), picturesUrl = new ArrayList<>();
        int section;
        String title = "", words = "";
    }

    static final class Note {
        String noteNo, userId, cityName = "", meetCityName = "", goDate = "", notePage = "", noteTitle = "", location = "";
        int cityCode, meetCity, goDays, hot, origin = 3;
        double price;
        @SerializedName(value = "sections", alternate = "noteSections")
        List<Section> sections = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        long createdAt;
        int ago;
    }

    static final class Notice {
        String id, memberId, senderId, title, content, resourceId, resourceUrl = "", goodsName = "";
        int type, resourceType, read;
        long time;
    }

    static final class City {
        int cityCode, region, sort;
        String cityName, province = "", letter = "", page = "", desc = "", playDays = "";
        List<Integer> hot = new ArrayList<>();
        boolean top, notes, hotel;
    }

    static final class Topic {
        String id, topic;
        double score;
        int browse;
    }

    static final class Order {
        String sn, memberId, goodsId, skuId, sellerId, telephone, remark = "", status = "CONFIRM", payStatus = "PAY_NO";
        String useDate = "", startDate = "", endDate = "", reason = "";
        String pintuan = "";
        int num, days = 1, commented;
        double price, discount, total, paid;
        long createdAt, paidAt;
        List<String> guests = new ArrayList<>();
    }

    record Version(int code, String name, String type) {
    }

    static final class Catalogue {
        List<City> cities = new ArrayList<>();
        List<Topic> topics = new ArrayList<>();
        List<Member> members = new ArrayList<>();
        List<Moment> moments = new ArrayList<>();
        List<Trip> trips = new ArrayList<>();
        List<Partner> partners = new ArrayList<>();
        List<Note> notes = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        JsonObject banners = new JsonObject();
        JsonArray strategies = new JsonArray(), articles = new JsonArray();
        JsonArray classics = new JsonArray(), partnerTags = new JsonArray(), serviceGoods = new JsonArray();
        JsonArray focusPictures = new JsonArray(), shopCategories = new JsonArray(), shops = new JsonArray();
        JsonArray goods = new JsonArray(), coupons = new JsonArray(), goodsComments = new JsonArray(), refundReasons = new JsonArray();
        JsonObject hotelTags = new JsonObject();
    }
}
