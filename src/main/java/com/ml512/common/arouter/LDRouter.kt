/*
 * LDRouter holds no state and turns each screen request into an ARouter navigation, with ARouter
 * imported under the alias ServiceLocator. Most methods build a route path with query parameters
 * and pass it to commonNavigation. commonNavigation adds a scheme and host, and uriNavigation then
 * parses the string and calls build(uri).navigation(). Other methods call build directly with a
 * path or a scheme-less Uri, and attach a Bundle or typed extras. Methods that take an Activity
 * call navigation(activity, requestCode), so the result comes back to that activity's
 * onActivityResult. toAppMarket and toWebBrowser skip ARouter and start ACTION_VIEW intents.
 */
package com.ml512.common.arouter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.weldedex.drive.data.req.HotelQuerListIndexReq
import com.weldedex.drive.data.resp.MomentInfo
import com.weldedex.drive.data.resp.UserProfileResp

import java.net.URLEncoder

import com.alibaba.android.arouter.launcher.ARouter as ServiceLocator
import unnamed.ToastUtils

object LDRouter {

    private fun commonNavigation(path: String) {
        uriNavigation("app://router.example$path")
    }

    /**
     * An empty url returns without navigating. Otherwise the parsed Uri goes to ARouter, which
     * matches the route by the Uri's path and carries the query parameters along.
     */
    private fun uriNavigation(url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        val uri = Uri.parse(url)
        ServiceLocator.getInstance().build(uri).navigation()
    }

    //绑定账号
    fun toAccountBind() {
        commonNavigation("/mine/activity/AccountBindActivity")
    }

    //打开应用市场
    fun toAppMarket(context: Context, url: String?, appName: String = "") {
        try {
            val marketUri = Uri.parse("market://search?q=$appName")
            val uri = if (url.isNullOrEmpty()) marketUri else Uri.parse(url)
            val intent = Intent()
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("跳转失败，请去应用市场手动更新")
        }
    }

    //完善信息
    fun toCompleteinformationActivity() {
        commonNavigation("/mine/activity/CompleteinformationActivity")
    }

    /**
     * This overload sends the profile as a Serializable extra under the key "userprofiler" rather
     * than in the query string. A null profile is passed through as it is.
     */
    fun toCompleteinformationActivity(userprofiler: UserProfileResp?) {
        ServiceLocator.getInstance().build("/mine/activity/CompleteinformationActivity")
            .withSerializable("userprofiler", userprofiler)
            .navigation()
    }

    //选择笔记分类
    fun toEditNoteCatalog() {
        commonNavigation("/square/activity/EditNoteCatalogActivity")
    }

    //编辑笔记章节
    fun toEditNoteSection() {
        commonNavigation("/square/activity/EditNoteSectionActivity")
    }

    /**
     * 粉丝和关注列表
     * @param type 列表类型
     */
    fun toFansAndFollows(type: Int) {
        commonNavigation("/mine/activity/FansAndFollowsActivity?type=$type")
    }

    /**
     * 商品详情
     * @param goodsId 商品id
     */
    fun toGoodsDetail(goodsId: String?, goodsName: String?, shopId: String?) {
        // A null or empty goodsId ends the call without navigating.
        if (TextUtils.isEmpty(goodsId)) {
            return
        }
        // The Uri has no scheme, so ARouter routes by this path alone. goodsName is encoded, and
        // Uri.encode returns null for null, which the template writes as "null". goodsId and
        // shopId are inserted raw.
        val uri =
            Uri.parse("/service/activity/GoodsDetailActivity?goodsId=$goodsId&goodsName=${Uri.encode(goodsName)}&shopId=$shopId")
        ServiceLocator.getInstance().build(uri).navigation()
    }

    /**
     * H5类
     * @param urlPath 路径
     * @param title 标题
     * @param isBackGoHome 返回时是否回到首页
     * @param isRefresh 是否可刷新
     */
    fun toH5(
        urlPath: String,
        title: String = "",
        isBackGoHome: Boolean = false,
        isRefresh: Boolean = false
    ) {
        if (TextUtils.isEmpty(urlPath)) {
            return
        }
        commonNavigation("/web/activity/WebViewActivity?urlPath=${Uri.encode(urlPath)}&title=${Uri.encode(title)}&isBackGoHome=$isBackGoHome&isRefresh=$isRefresh")
    }

    //话题详情
    fun toHotTopicDetali(topicName: String) {
        // topicName travels as a String extra, so it needs no encoding.
        ServiceLocator.getInstance().build("/square/activity/HotTopicDetailActivity")
            .withString("topicName", topicName)
            .navigation()
    }

    //话题列表
    fun toHotTopicList() {
        commonNavigation("/square/activity/HotTopicListActivity")
    }

    /**
     *酒店详情
     */
    fun toHotelDetail(shopId: String?) {
        if (TextUtils.isEmpty(shopId)) {
            return
        }
        commonNavigation("/service/activity/HotelDetailActivity?shopId=$shopId")
    }

    /**
     *酒店入口
     */
    fun toHotelHome(cityName: String?, cityCode: String?, longitude: Double, latitude: Double) {
        // The values are concatenated without encoding and without an empty check. A null cityName
        // gives "cityName=null", and the Doubles use Kotlin's toString, so 116.4 becomes "116.4".
        commonNavigation("/service/activity/HotelHomeActivity" + "?cityName=" + cityName + "&cityCode=" + cityCode + "&longitude=" + longitude + "&latitude=" + latitude)
    }

    //人脸识别
    fun toHuManFaceWebViewActivity() {
        commonNavigation("/mine/activity/HuManFaceWebViewActivity")
    }

    /**
     * 拉卡拉支付
     *  @param url URL地址
     */
    fun toLKLPay(activity: Activity, url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        // URLEncoder uses form encoding, so a space becomes "+" rather than the "%20" that
        // Uri.encode produces elsewhere.
        val uri = Uri.parse("/service/activity/LKLWebViewActivity?url=" + URLEncoder.encode(url, "UTF-8"))
        // Starts the payment page for a result with request code 100. This code is shared with the
        // order and city-selection screens, so the caller must tell those results apart.
        ServiceLocator.getInstance().build(uri).navigation(activity, 100)
    }

    //登陆
    fun toLogin() {
        commonNavigation("/login/activity/LoginActivity")
    }

    // 主页
    fun toMain() {
        commonNavigation("/main/activity/MainActivity")
    }

    //优惠券
    fun toMineCoupons() {
        commonNavigation("/mine/activity/MineCouponsActivity")
    }

    //动态详情
    fun toMomentDetail(id: String) {
        commonNavigation("/square/activity/MomentDetailActivity?id=$id")
    }

    /**
     * This overload sends the id taken from mentId as a String extra, plus the whole MomentInfo as
     * a Serializable extra. This differs from the query-string id of the String overload.
     */
    fun toMomentDetail(momentInfo: MomentInfo) {
        ServiceLocator.getInstance().build("/square/activity/MomentDetailActivity")
            .withString("id", momentInfo.mentId)
            .withSerializable("momentInfo", momentInfo)
            .navigation()
    }

    //笔记评论列表
    fun toNoteCommentList(mentId: String) {
        commonNavigation("/square/activity/NoteCommentListActivity?mentId=$mentId")
    }

    //笔记详情
    fun toNoteDetail(noteNo: String) {
        commonNavigation("/square/activity/NoteDetailActivity?noteNo=$noteNo")
    }

    /**
     * 申请售后页面
     *  @param sn 订单号
     *  @param pay_money 总价格
     *  @param refund_type  退款类型
     *  @param goodImg  图片地址
     *  @param goodName 商品名字
     *  @param goodNum  商品数量
     *  @param sellerName 商家名字
     *  @param orderStatus 订单状态
     *  @param intentType 跳转类型
     */
    fun toOrderApplyRefund(
        activity: Activity,
        sn: String,
        pay_money: Double? = 0.0,
        refund_type: Int? = 0,
        goodImg: String,
        goodName: String,
        goodNum: Int? = 0,
        sellerName: String,
        orderStatus: String,
        intentType: Int
    ) {
        // goodImg, goodName and sellerName are encoded, so their ? and & cannot split this query. A null pay_money,
        // refund_type or goodNum is written as "null".
        val uri =
            Uri.parse("/mine/activity/OrderRefundNewActivity?sn=$sn&pay_money=$pay_money&refund_type=$refund_type&" +
                    "goodName=${Uri.encode(goodName)}&goodNum=$goodNum&sellerName=${Uri.encode(sellerName)}&orderStatus=$orderStatus&intentType=$intentType&" +
                    "goodImg=${URLEncoder.encode(goodImg, "UTF-8")}")
        // The result returns to the activity with request code 100.
        ServiceLocator.getInstance().build(uri).navigation(activity, 100)
    }

    /**
     * 订单评价页面
     *  @param skuId 商品id
     *  @param goods_image 图片地址
     *  @param goods_name 商品名字
     *  @param sn 订单号
     */
    fun toOrderAppraise(
        activity: Activity,
        sn: String,
        skuId: String,
        goods_image: String?,
        goods_name: String?
    ) {
        // A null goods_image is encoded as an empty value. goods_name is encoded, and a null
        // one becomes "null".
        val uri =
            Uri.parse("/mine/activity/OrderAppraiseActivity?sn=$sn&skuId=$skuId&" +
                    "goods_image=${URLEncoder.encode(goods_image.orEmpty(), "UTF-8")}&goods_name=${Uri.encode(goods_name)}")
        // The result returns to the activity with request code 100, the same code
        // toOrderDetail(activity, sn) uses.
        ServiceLocator.getInstance().build(uri).navigation(activity, 100)
    }

    /**
     * 订单详情页面
     *  @param sn 订单号
     */
    fun toOrderDetail(activity: Activity, sn: String) {
        val uri =
            Uri.parse("/mine/activity/OrderDetailActivity?sn=$sn")
        ServiceLocator.getInstance().build(uri).navigation(activity, 100)
    }

    /**
     * This overload has no Activity, so it goes through commonNavigation and no result is
     * delivered back.
     */
    fun toOrderDetail(sn: String) {
        commonNavigation("/mine/activity/OrderDetailActivity?sn=$sn")
    }

    /**
     * 我的订单页面
     *  @param index 默认=0
     */
    fun toOrderList(index: Int = 0) {
        // With the default, the list opens at index 0.
        commonNavigation("/mine/activity/OrderListActivity?index=$index")
    }

    //结伴评论列表
    fun toPartnerCommentList(partnerNo: String) {
        commonNavigation("/square/activity/PartnerCommentListActivity?partnerNo=$partnerNo")
    }

    //结伴详情
    fun toPartnerDetail(partnerNo: String) {
        commonNavigation("/square/activity/PartnerDetailActivity?partnerNo=$partnerNo")
    }

    /**
     * 个人主页
     * @param userId 用户id
     */
    fun toPersonalHome(userId: String) {
        commonNavigation("/mine/activity/PersonalHomeActivity?userId=$userId")
    }

    /**
     * 发布动态
     */
    fun toPublishMoment() {
        commonNavigation("/square/activity/PublishMomentActivity")
    }

    //发布笔记
    fun toPublishNote() {
        commonNavigation("/square/activity/PublishNoteActivity")
    }

    //发布结伴
    fun toPublishTowers() {
        // This opens the same activity as toPublishTrip and differs only in the tab: 1 here, 0
        // there.
        commonNavigation("/square/activity/PublishTripPartnerActivity?tabPosition=1")
    }

    //发布攻略
    fun toPublishTrip() {
        commonNavigation("/square/activity/PublishTripPartnerActivity?tabPosition=0")
    }

    /**
     * 举报
     * @param reportId 被举报的id
     * @param reportType 举报类型
     * @param reportUserId 被举报人id
     */
    fun toReport(reportId: String, reportType: Int, reportUserId: String) {
        // All three values are inserted without encoding.
        commonNavigation("/mine/activity/UserReportActivity?reportId=$reportId&reportType=$reportType&reportUserId=$reportUserId")
    }

    /**
     * H5类
     * @param urlPath 路径
     * @param title 标题
     * @param isBackGoHome 返回时是否回到首页
     * @param isRefresh 是否可刷新
     * @param time 时间
     * @param travelsNo 攻略号
     * @param travelsTitle 攻略文章名称
     */
    fun toRereshH5(
        urlPath: String?,
        time: String,
        travelsNo: String,
        title: String? = "",
        travelsTitle: String? = "",
        isBackGoHome: Boolean = false,
        isRefresh: Boolean = true
    ) {
        // Unlike toH5, the arguments travel in a Bundle, so nothing is URL-encoded and a null
        // title or travelsTitle is stored as null. isRefresh defaults to true here but to false in
        // toH5.
        if (TextUtils.isEmpty(urlPath)) {
            return
        }
        val uri = Uri.parse("/web/activity/StrategyWebViewContentActivity")
        val bundle = Bundle()
        bundle.putString("urlPath", urlPath)
        bundle.putString("title", title)
        bundle.putString("time", time)
        bundle.putString("travelsNo", travelsNo)
        bundle.putString("travelsTitle", travelsTitle)
        bundle.putBoolean("isBackGoHome", isBackGoHome)
        bundle.putBoolean("isRefresh", isRefresh)
        ServiceLocator.getInstance().build(uri).with(bundle).navigation()
    }

    /**
     * 全局搜索
     * @param type 搜索类型
     * @param keyWord 关键词
     */
    fun toSearchActivity(activity: Activity, type: Int, keyWord: String) {
        // keyWord is encoded. The result returns with request code 202.
        val uri = Uri.parse("/main/activity/SearchActivity?type=$type&keyWord=${Uri.encode(keyWord)}")
        ServiceLocator.getInstance().build(uri).navigation(activity, 202)
    }

    /**
     * 酒店搜索列表
     */
    fun toSearchHotelList(hotelQuerListIndexReq: HotelQuerListIndexReq) {
        val uri = Uri.parse("/service/activity/SearchHotelListActivity")
        val bundle = Bundle()
        // The whole request object travels as one Serializable extra.
        bundle.putSerializable("hotelQuerListIndexReq", hotelQuerListIndexReq)
        ServiceLocator.getInstance().build(uri).with(bundle).navigation()
    }

    /**
     * 选择城市
     */
    fun toSelectCity(activity: Activity) {
        val uri = Uri.parse("/mine/activity/SelectCityActivity")
        // Request code 100, whereas toSelectMeetCity uses 202, so the caller's onActivityResult
        // can tell the two pickers apart.
        ServiceLocator.getInstance().build(uri).navigation(activity, 100)
    }

    /**
     * 选择城市
     */
    fun toSelectMeetCity(activity: Activity) {
        val uri = Uri.parse("/mine/activity/SelectMeetCityActivity")
        ServiceLocator.getInstance().build(uri).navigation(activity, 202)
    }

    /**
     *选择服务城市
     */
    fun toSelectServiceCity(activity: Activity, requestCode: Int) {
        val uri = Uri.parse("/service/activity/SelectCityNewActivity")
        // The caller chooses the request code and must match it in its own onActivityResult.
        ServiceLocator.getInstance().build(uri).navigation(activity, requestCode)
    }

    /**
     * 设置绑定手机号
     */
    fun toSetPhoneNum() {
        commonNavigation("/mine/activity/SetPhoneNumActivity")
    }

    /**
     * 设置页面
     */
    fun toSetting() {
        commonNavigation("/mine/activity/MineSettingActivity")
    }


    /**
     * 设置Edit
     * @param editType 编辑类型
     */
    fun toSettingEdit(editType: Int) {
        commonNavigation("/mine/activity/MineSettingEditActivity?editType=$editType")
    }

    /**
     *商户详情
     */
    fun toShopDetail(shopId: String?, shopName: String?) {
        if (TextUtils.isEmpty(shopId)) {
            return
        }
        // A null or empty shopId already returned above. shopName is encoded, but shopId is
        // inserted raw.
        commonNavigation("/service/activity/ShopDetailActivity?shopId=$shopId&shopName=${Uri.encode(shopName)}")
    }

    /**
     *商户入口列表
     */
    fun toShopList(categoryId: String?, categoryName: String?, citycode: String?, longitude: Double, latitude: Double) {
        if (TextUtils.isEmpty(categoryId)) {
            return
        }
        // Like toHotelHome, this concatenates the values without encoding. A null categoryName or
        // citycode becomes the text "null".
        commonNavigation("/service/activity/ServiceListActivity" + "?categoryId=" + categoryId + "&categoryName=" + categoryName + "&citycode=" + citycode + "&longitude=" + longitude + "&latitude=" + latitude)
    }

    /**
     * 攻略模块
     * @param tabIndex  点击哪个Tab下标
     * @param titleId  标题id
     * @param titleName 标题名称
     */
    fun toStrategyDrive(tabIndex: Int, titleId: String?, titleName: String?, bundle: Bundle?) {
        val uri =
            Uri.parse("/square/activity/StrategyDriveActivity?titleId=$titleId&titleName=${Uri.encode(titleName)}&tabIndex=$tabIndex")
        // The caller's Bundle is attached on top of the query parameters built above.
        ServiceLocator.getInstance().build(uri).with(bundle).navigation()
    }

    /**
     * 攻略详情
     */
    fun toStrategyDriveSecond(
        inId: String?,
        title: String?,
        des: String?,
        colorBg: String?,
        inPageUrl: String?
    ) {
        // A null or empty inId ends the call. The other four values go into the Bundle even when
        // they are null.
        if (TextUtils.isEmpty(inId)) {
            return
        }
        val uri = Uri.parse("/square/activity/StrategyDriveSecondActivity")
        val bundle = Bundle()
        bundle.putString("inId", inId)
        bundle.putString("title", title)
        bundle.putString("des", des)
        bundle.putString("colorBg", colorBg)
        bundle.putString("inPageUrl", inPageUrl)
        ServiceLocator.getInstance().build(uri).with(bundle).navigation()
    }

    /**
     * 提交订单
     */
    fun toSubmitOrder(bundle: Bundle) {
        val uri = Uri.parse("/service/activity/SubmitOrderActivity")
        // The caller fills the Bundle with whatever keys the order screen expects.
        ServiceLocator.getInstance().build(uri).with(bundle).navigation()
    }

    //经典攻略详情
    fun toTripClassDetail(classicId: Long) {
        commonNavigation("/square/activity/TripClassicDetailActivity?classicId=$classicId")
    }

    //攻略评论列表
    fun toTripCommentList(mentId: String) {
        commonNavigation("/square/activity/TripCommentListActivity?mentId=$mentId")
    }

    //攻略详情
    fun toTripDetail(tripNo: String) {
        commonNavigation("/square/activity/TripDetailActivity?tripNo=$tripNo")
    }

    //热门话题列表
    fun toTripTopicList(tripTopicId: Long) {
        commonNavigation("/square/activity/TripTopicHotListActivity?tripTopicId=$tripTopicId")
    }

    //热门话题 攻略详情
    fun toTripTopicRouteDetail(tripNo: String) {
        commonNavigation("/square/activity/TripTopicHotDetailActivity?tripNo=$tripNo")
    }

    /**
     *输入验证码
     */
    fun toVerifyCode(phone: String) {
        commonNavigation("/login/activity/VerifyCodeActivity?phone=$phone")
    }

    //用浏览器打开链接
    fun toWebBrowser(context: Context, url: String) {
        // The empty check sits inside the try block. Failures here are only logged, with no toast,
        // unlike toAppMarket.
        try {
            if (TextUtils.isEmpty(url)) {
                return
            }
            val uri = Uri.parse(url)
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //欢迎页面
    fun toWelcome() {
        commonNavigation("/start/activity/WelcomeActivity")
    }
}
