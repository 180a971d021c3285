/*
 * Collects the string keys used for request parameters as compile-time constants, which callers
 * inline, so a changed value only takes effect once the code that uses it is recompiled. Several
 * constants share a key or differ only in spelling style.
 */
package com.weldedex.drive.data.base

object ParamsKey {
    /**
     * pageNum and pageSize are camel-case paging keys; PAGENO and PAGESIZE further down hold the
     * snake-case page_no and page_size, so use the pair that matches the endpoint's spelling.
     */
    const val PAGE_NUM = "pageNum"
    const val PAGE_SIZE = "pageSize"
    const val STATUS = "status"
    const val CODE = "code"
    const val CHANNEL_CODE = "channelCode"
    const val MOBILE_BRAND = "mobileBrand"
    const val MOBILE_PLATFORM = "mobilePlatform"
    const val MOBILE_ID = "mobileId"
    const val LOGIN_VERSION = "loginVersion"
    const val NICKNAME = "nickname"

    const val AVATAR = "avatar"

    /**
     * Snake-case city_code, distinct from CITY_CODE, which holds cityCode.
     */
    const val CITY_CODE2 = "city_code"

    const val VERSION_CODE = "versionCode"
    const val OSS_URL = "ossUrl"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"


    const val AVATAR_URL = "avatarUrl"
    const val MC_ID = "mcId"
    const val APP_ID = "appid"
    const val OPEN_ID = "openId"
    const val UNION_ID = "unionid"

    const val ANDROID = "Android"

    const val AUTH_TYPE = "authType"
    const val SEX = "sex"

    const val NAME = "name"
    const val BIRTHDAY = "birthday"
    const val IDCARD = "idcard"
    const val TELEPHONE = "telephone"



    const val CITY_CODE = "cityCode"
    const val CITY_NAME = "cityName"
    /**
     * TELE_PHONE holds the same string as TELEPHONE, so either constant produces the identical
     * key.
     */
    const val TELE_PHONE = "telephone"
    const val NOTIFY_MESSAGE = "notifyMessage"
    const val PUSH_MESSAGE = "pushMessage"

    const val SU = "su"
    const val MEET_CITY = "meetCity"
    const val USER_PAGE = "userPage"

    const val NICK_NAME = "nickName"
    const val REPORT_TYPE = "reportType"

    const val USE_SIGN = "userSign"
    const val USER_ID = "userId"
    const val ACTIVITY_ID = "activityId"
    const val REMARK = "remark"
    const val POST_USER_ID = "postUserId"
    const val REPORT_ID = "reportId"
    const val REPORT_USER_ID = "reportUserId"

    const val QUERY_TYPE = "queryType"

    const val TASKID = "taskId"

    const val ACCESS_TOKEN = "accessToken"
    const val TOPIC_ID = "topicId"
    const val PAGENO = "page_no"
    const val PAGESIZE = "page_size"
    const val PROMOTION_TYPE = "promotionType"
    const val SELLER_ID = "sellerId"
    const val SKU_ID = "skuId"
    const val GOODSID = "goodsId"
    const val GOODS_NUMBER = "goosNumber"
}
