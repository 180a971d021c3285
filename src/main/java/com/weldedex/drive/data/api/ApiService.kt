/*
 * Declares the app's backend HTTP API as a Retrofit interface. Each annotated method describes one
 * request: @Path values fill the URL template, @Query values go into the query string, @Body
 * objects or maps are serialized by the converter registered on the Retrofit instance, and @Part
 * values are sent as multipart form parts. Almost every method returns an RxJava Flowable of an
 * HttpResult envelope. The envelope's type argument is the payload type the converter must parse
 * into, so callers subscribe and then unwrap the envelope. The interface holds no state of its
 * own, and every call goes through the Retrofit instance that created the implementation.
 */
package com.weldedex.drive.data.api

import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.FindPartnerSearchQuery
import com.weldedex.drive.data.req.MomentInfoReq
import com.weldedex.drive.data.req.NearbyPeopleReq
import com.weldedex.drive.data.req.NoteReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.req.TripInfoReq
import com.weldedex.drive.data.req.TripPartnerInfoReq
import com.weldedex.drive.data.req.TripPartnersMineQuery
import com.weldedex.drive.data.req.TripQuery
import com.weldedex.drive.data.req.TripTopicNotesReq
import com.weldedex.drive.data.resp.AccountBindInfo
import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.CityInfo
import com.weldedex.drive.data.resp.FindPartnerInfo
import com.weldedex.drive.data.resp.HotPageInfo
import com.weldedex.drive.data.resp.LoginInfoResp
import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.data.resp.MeetCityList
import com.weldedex.drive.data.resp.MomentInfo
import com.weldedex.drive.data.resp.NearbyPeopleInfo
import com.weldedex.drive.data.resp.NoteCityInfo
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.data.resp.NoticeCountInfo
import com.weldedex.drive.data.resp.NotificationRespon
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.PartnerCityInfo
import com.weldedex.drive.data.resp.PartnerDetailResp
import com.weldedex.drive.data.resp.PartnersMember
import com.weldedex.drive.data.resp.PartnersTagInfo
import com.weldedex.drive.data.resp.ServiceGoodsBean
import com.weldedex.drive.data.resp.SocialRelationInfo
import com.weldedex.drive.data.resp.StrategyBean
import com.weldedex.drive.data.resp.StrategyContentNewInfo
import com.weldedex.drive.data.resp.StrategyDriveSecondInfo
import com.weldedex.drive.data.resp.StrategyListBean
import com.weldedex.drive.data.resp.StrategyProvinceInfo
import com.weldedex.drive.data.resp.TopicInfo
import com.weldedex.drive.data.resp.TripClassicDetailResp
import com.weldedex.drive.data.resp.TripDetailResp
import com.weldedex.drive.data.resp.TripInfo
import com.weldedex.drive.data.resp.TripMember
import com.weldedex.drive.data.resp.TripTopCity
import com.weldedex.drive.data.resp.TripTopicClassicInfo
import com.weldedex.drive.data.resp.TripTopicHotInfo
import com.weldedex.drive.data.resp.TripTopicListResp
import com.weldedex.drive.data.resp.TripTopicRouteInfoResp
import com.weldedex.drive.data.resp.UpgradeInfoResp
import com.weldedex.drive.data.resp.UploadResp
import com.weldedex.drive.data.resp.UserInfo
import com.weldedex.drive.data.resp.UserProfileResp

import okhttp3.MultipartBody

import retrofit2.http.Body as BodyParam
import retrofit2.Call as CallResult
import retrofit2.http.DELETE as HttpDelete
import retrofit2.http.GET as HttpGet
import retrofit2.http.POST as HttpPost
import retrofit2.http.PUT as HttpPut
import retrofit2.http.Multipart
import retrofit2.http.Part as PartParam
import retrofit2.http.Path as PathParam
import retrofit2.http.Query as QueryParam
import io.reactivex.Flowable as RxFlowable

/**
 * Retrofit.create builds the implementation at runtime by reading these annotations, so changing a
 * signature or annotation changes the request that goes on the wire. Paths have no leading slash,
 * so each one is resolved against the path of the base URL the Retrofit instance was built with.
 * The first segment picks the service: mostly lvda-api, with message-api for the notice routes and
 * buyer-api for delNoticeStatusById. Flowable returns need an RxJava call adapter registered on
 * that instance. ossUploadCall returns a plain Call, which the caller runs with execute or
 * enqueue. delNoticeStatusById is the one Flowable whose body is parsed as a bare String instead
 * of an HttpResult.
 */
interface ApiService {

    //图片上传
    @Multipart
    @HttpPost("lvda-api/oss/upload/{dir}")
    fun ossUpload(@PathParam("dir") dir: Int, @PartParam part: MultipartBody.Part): RxFlowable<HttpResult<UploadResp>>

    //图片上传（同步调用）
    @Multipart
    @HttpPost("lvda-api/oss/upload/{dir}")
    fun ossUploadCall(@PathParam("dir") dir: Int, @PartParam part: MultipartBody.Part): CallResult<HttpResult<UploadResp>>


    /** RxFlowable**/
    //顶部运营位
    @HttpGet("lvda-api/trip/banner/{type}")
    fun banner(@PathParam("type") type: Int): RxFlowable<HttpResult<List<BannerInfo>>>

    //分享、收藏、点赞动作
    @HttpPost("lvda-api/social/favor/do/{favor}")
    fun doFavor(@PathParam("favor") favor: String, @BodyParam param: Map<String, String>): RxFlowable<HttpResult<String>>

    //noteFavor（新增删除收藏点赞-游记）
    @HttpPost("lvda-api/social/notes/favor/{favor}")
    fun noteFavor(@PathParam("favor") favor: String, @BodyParam param: Map<String, String>): RxFlowable<HttpResult<String>>

    //doFindPartnerFavor(新增删除收藏点赞-搭子)
    @HttpPost("lvda-api/trip/partners/favor/{favor}")
    fun doFindPartnerFavor(@PathParam("favor") favor: String, @BodyParam param: Map<String, String>): RxFlowable<HttpResult<String>>

    //用户信息修改
    @JvmSuppressWildcards
    @HttpPost("lvda-api/sys/user/center/set/info")
    fun updateUserInfo(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<Any>>

    //城市列表
    @HttpPost("lvda-api/auth/location/city/query")
    fun cityQuery(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<List<CityInfo>>>

    //城市列表(游记)
    @HttpGet("lvda-api/trip/city/notes")
    fun notesCity(): RxFlowable<HttpResult<List<NoteCityInfo>>>


    // 会员的列表
    @HttpPost("message-api/members/member-nocice-logs/list")
    fun memberslist(@BodyParam param: MutableMap<String, Int>): RxFlowable<HttpResult<NotificationRespon>>

    //消息数量
    @HttpPost("message-api/members/member-nocice-logs/count")
    fun memberscount(): RxFlowable<HttpResult<MutableList<NoticeCountInfo>>>

    //修改个人信息
    @HttpPost("lvda-api/sys/user/center/profile")
    fun updateprofile(@BodyParam param: UserProfileResp): RxFlowable<HttpResult<String>>

    //id修改消息状态
    @HttpPut("message-api/members/member-nocice-logs/{id}/read")
    fun updateNoticeStatusById(
        @PathParam("id") id: String
    ): RxFlowable<HttpResult<String>>

    //按类型修改消息状态
    @HttpPut("message-api/members/member-nocice-logs/read/{notify_type}")
    fun updateNoticeStatusByType(
        @PathParam("notify_type") notify_type: String
    ): RxFlowable<HttpResult<String>>

    //id删除消息状态
    @HttpDelete("buyer-api/members/member-nocice-logs/{ids}")
    fun delNoticeStatusById(
        @PathParam("ids") ids: String
    ): RxFlowable<String>

    //意见和反馈
    @HttpPost("lvda-api/report/insertReportExamine")
    fun report(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<HashMap<String, Any>>>

    //获取个人信息
    @HttpGet("lvda-api/sys/user/center/profile")
    fun getUserProfile(): RxFlowable<HttpResult<UserProfileResp>>

    //判断是否关注
    @HttpGet("lvda-api/social/follow/relation/{userId}")
    fun socialFollowRelation(@PathParam("userId") userId: String): RxFlowable<HttpResult<SocialRelationInfo>>

    @JvmSuppressWildcards
    @HttpPost("lvda-api/trip/order/index")
    fun getTripList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<PageInfo<TripInfo>>>

    //添加关注
    @HttpGet("lvda-api/social/follow/do/{userId}")
    fun addFollow(@PathParam("userId") userId: String): RxFlowable<HttpResult<String>>

    //取消关注
    @HttpGet("lvda-api/social/follow/cancel/{userId}")
    fun cancelFollowUser(@PathParam("userId") userId: String): RxFlowable<HttpResult<Any>>

    //取消关注
    @HttpGet("lvda-api/social/follow/cancel/{userId}")
    fun cancelFollow(@PathParam("userId") userId: String): RxFlowable<HttpResult<String>>

    /**
     * Sends the same GET to social/follow/do/{userId} as addFollow. The two differ only in the
     * declared payload type: here the data field is parsed as Any instead of String.
     * cancelFollowUser and cancelFollow form the same pairing for the cancel route. The follow
     * action is carried entirely by the path, with no body or query parameters, so the userId
     * string is the only input the server receives.
     */
    @HttpGet("lvda-api/social/follow/do/{userId}")
    fun followUser(@PathParam("userId") userId: String): RxFlowable<HttpResult<Any>>

    //取消行程订单
    @HttpGet("lvda-api/trip/order/delete/{id}")
    fun cancelTrip(@PathParam("id") id: String): RxFlowable<HttpResult<String>>

    //删除行程订单
    @HttpGet("lvda-api/trip/order/delete/{id}")
    fun tripOrderDelete(@PathParam("id") id: String): RxFlowable<HttpResult<String>>

    /**
     * Posts a string map to get one page of moments as a PageInfo of MomentInfo.
     * getUserCenterMomentList, searchMomentList-style getSearchMomentList and this method all
     * return that page shape. getTopicMomentList instead wraps MomentInfo in HotPageInfo, so its
     * results need different unwrapping. As with the other map-bodied routes, paging and filter
     * keys are plain strings, and a misspelled key is still sent without any compile-time error.
     */
    @JvmSuppressWildcards
    @HttpPost("lvda-api/social/moment/index")
    fun getMomentList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<PageInfo<MomentInfo>>>

    //用户中心动态列表
    @JvmSuppressWildcards
    @HttpPost("lvda-api/sys/user/center/moments")
    fun getUserCenterMomentList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<PageInfo<MomentInfo>>>

    //用户中心游记列表
    @JvmSuppressWildcards
    @HttpPost("lvda-api/sys/user/center/notes")
    fun getUserCenterNoteList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<PageInfo<NoteInfo>>>

    //用户中心行程列表
    @JvmSuppressWildcards
    @HttpPost("lvda-api/trip/app/list")
    fun getUserCenterTripList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<PageInfo<TripInfo>>>

    //计算距离
    @JvmSuppressWildcards
    @HttpPost("lvda-api/sys/user/center/distance")
    fun getUserDistance(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<Any>>

    //游记列表
    @JvmSuppressWildcards
    @HttpPost("lvda-api/social/notes/index")
    fun getNotesList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<PageInfo<NoteInfo>>>

    //游记列表-全文
    @HttpPost("lvda-api/social/notes/es/list")
    fun searchNotesList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<PageInfo<NoteInfo>>>

    //游记详情
    @HttpPost("lvda-api/social/notes/query/{noteNo}")
    fun queryNoteDetail(
        @PathParam("noteNo") noteNo: String,
    ): RxFlowable<HttpResult<NoteInfo>>

    //人员列表-全文
    @HttpPost("lvda-api/auth/location/vicinity/queryEsSysUser")
    fun searchUsersList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<PageInfo<NearbyPeopleInfo>>>

    //动态列表-全文
    @HttpPost("lvda-api/social/moment/es/momentList")
    fun getSearchMomentList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<PageInfo<MomentInfo>>>

    // 发布游记
    @JvmSuppressWildcards
    @HttpPost("lvda-api/social/notes/app/add")
    fun publishNote(@BodyParam noteReq: NoteReq): RxFlowable<HttpResult<NoteReq>>

    // 精选话题列表
    @HttpGet("lvda-api/social/topic/hot")
    fun getHotTopicList(): RxFlowable<HttpResult<List<TopicInfo>>>

    //动态详情
    @HttpGet("lvda-api/social/moment/info/{id}")
    fun getMomentInfo(@PathParam("id") id: String, @QueryParam("lat") latitude: String, @QueryParam("lng") longitude: String): RxFlowable<HttpResult<MomentInfo>>

    //评论列表
    @HttpPost("lvda-api/social/comment/list")
    fun getMomentCommentList(@BodyParam queryCommentReq: QueryCommentReq): RxFlowable<HttpResult<PageInfo<BaseComment>>>

    @HttpGet("lvda-api/social/comment/delete/{id}")
    fun deleteMomentComment(@PathParam("id") id: String): RxFlowable<HttpResult<Any>>

    /**
     * Posts a CommentReq to create a comment on a moment and parses the created comment back as a
     * BaseComment. That is the same element type the moment comment list returns inside its
     * PageInfo, so the result has the same shape as the entries already loaded. The moment comment
     * routes use social/comment/add, list and delete directly, without a kind segment.
     */
    @HttpPost("lvda-api/social/comment/add")
    fun addMomentComment(@BodyParam commentVo: CommentReq): RxFlowable<HttpResult<BaseComment>>

    /**
     * 话题相关
     */
    @HttpPost("lvda-api/social/topic/selectTopic")
    fun getSelectTopicList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<List<TopicInfo>>>

    //话题动态列表
    @HttpPost("lvda-api/social/topic/topic/momentList")
    fun getTopicMomentList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<HotPageInfo<MomentInfo>>>

    // 游记评论列表
    @HttpPost("lvda-api/social/comment/notes/list")
    fun getNoteCommentList(@BodyParam queryCommentReq: QueryCommentReq): RxFlowable<HttpResult<PageInfo<BaseComment>>>

    /**
     * Deletes a travel-note comment by id using the same GET-with-path pattern as
     * deleteMomentComment. The comment routes follow one layout: social/comment/<kind>/list, add
     * and delete/{id}, where kind is notes, partners or trip. Only this middle segment tells the
     * server which kind of comment the id refers to.
     */
    @HttpGet("lvda-api/social/comment/notes/delete/{id}")
    fun deleteNoteComment(@PathParam("id") id: String): RxFlowable<HttpResult<Any>>

    /**
     * Creates a travel-note comment. Only the route differs from addMomentComment: the same
     * CommentReq body type and BaseComment result serve every comment kind. Which content a new
     * comment is attached to therefore depends on which of these add methods the caller invokes,
     * not on the request object's type.
     */
    @HttpPost("lvda-api/social/comment/notes/add")
    fun addNoteComment(@BodyParam commentVo: CommentReq): RxFlowable<HttpResult<BaseComment>>

    // 搭子评论列表
    @HttpPost("lvda-api/social/comment/partners/list")
    fun getPartnerCommentList(@BodyParam queryCommentReq: QueryCommentReq): RxFlowable<HttpResult<PageInfo<BaseComment>>>

    /**
     * Deletes a comment on a partner post through social/comment/partners/delete/{id}. The id is
     * URL-encoded into the path and the envelope's payload is parsed as Any, matching the moment
     * and note delete routes.
     */
    @HttpGet("lvda-api/social/comment/partners/delete/{id}")
    fun deletePartnerComment(@PathParam("id") id: String): RxFlowable<HttpResult<Any>>

    /**
     * Creates a comment on a partner post by posting a CommentReq to the partners route and
     * parsing the new comment as a BaseComment. This is the partner counterpart of addNoteComment,
     * and the body and result types are identical across all four add routes.
     */
    @HttpPost("lvda-api/social/comment/partners/add")
    fun addPartnerComment(@BodyParam commentVo: CommentReq): RxFlowable<HttpResult<BaseComment>>

    /**
     * Lists comments on a trip, one page per QueryCommentReq, and returns a PageInfo of
     * BaseComment. All four comment list routes (moments, notes, partners and trips) share this
     * request type and page shape. Code that pages through one kind's comments can therefore be
     * pointed at another kind by switching only the method it calls.
     */
    @HttpPost("lvda-api/social/comment/trip/list")
    fun getTripCommentList(@BodyParam queryCommentReq: QueryCommentReq): RxFlowable<HttpResult<PageInfo<BaseComment>>>

    /**
     * Deletes a trip comment through social/comment/trip/delete/{id}. Like the other comment
     * deletes, it uses GET, carries the id only in the URL-encoded path, and parses the payload as
     * Any.
     */
    @HttpGet("lvda-api/social/comment/trip/delete/{id}")
    fun deleteTripComment(@PathParam("id") id: String): RxFlowable<HttpResult<Any>>

    /**
     * Creates a comment on a trip and parses the created comment as a BaseComment. It completes
     * the trip set alongside getTripCommentList and deleteTripComment under the
     * social/comment/trip prefix.
     */
    @HttpPost("lvda-api/social/comment/trip/add")
    fun addTripComment(@BodyParam commentVo: CommentReq): RxFlowable<HttpResult<BaseComment>>


    /**
     * 附近人
     */
    //附近的人
    @HttpPost("lvda-api/auth/location/vicinity/query")
    fun queryVicinity(@BodyParam param: NearbyPeopleReq): RxFlowable<HttpResult<List<NearbyPeopleInfo>>>

    /**
     * 搜官方语料列表
     */
    @JvmSuppressWildcards
    @HttpPost("lvda-api/introduction/es/list")
    fun searchStrategyList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<PageInfo<StrategyListBean>>>

    /**
     * 搜索行程列表
     */
    @JvmSuppressWildcards
    @HttpPost("lvda-api/trip/order/es/list")
    fun searchTripList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<PageInfo<TripInfo>>>

    /**
     * 个人中心
     */
    @HttpGet("lvda-api/sys/user/center/get/info")
    fun getUserInfo(@QueryParam("id") id: String): RxFlowable<HttpResult<UserInfo>>

    //我的粉丝列表
    @HttpPost("lvda-api/social/follow/fans")
    fun getFansList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<PageInfo<UserInfo>>>

    //我的关注人列表
    @HttpPost("lvda-api/social/follow/list")
    fun getFollowList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<PageInfo<UserInfo>>>

    /**
     * 微信
     */
    //微信登录
    @HttpPost("lvda-api/login/wxApp/auth/um")
    fun wxLogin(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<LoginInfoResp>>

    //微信绑定
    @HttpPost("lvda-api/sys/user/account/wx/bind")
    fun wxBind(@QueryParam("openId") openId: String): RxFlowable<HttpResult<String>>

    //微信解绑
    @HttpPost("lvda-api/sys/user/account/wx/unbind")
    fun wxUnbind(): RxFlowable<HttpResult<String>>

    //获取绑定列表
    @HttpGet("lvda-api/sys/user/account/bind")
    fun getAccountBind(@QueryParam("authType") authType: Int): RxFlowable<HttpResult<List<AccountBindInfo>>>

    //获取验证码
    @HttpPost("lvda-api/sms/send")
    fun smsSend(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<String>>

    //验证码登录
    @HttpPost("lvda-api/login/phone/auth/um")
    fun phoneLogin(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<LoginInfoResp>>

    //登出
    @HttpGet("lvda-api/login/logout")
    fun logout(): RxFlowable<HttpResult<Any>>

    //修改手机号
    @HttpPost("lvda-api/sys/user/center/set/telephone")
    fun setTelephone(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<String>>

    //活体实名认证
    @HttpPost("lvda-api/sys/user/compare/livingRecognition")
    fun setIDCard(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<String>>

    //发布动态
    @HttpPost("lvda-api/social/moment/publish")
    fun publishMoment(@BodyParam param: MomentInfoReq): RxFlowable<HttpResult<String>>

    //删除动态
    @HttpGet("lvda-api/social/moment/delete/{id}")
    fun momentDelete(@PathParam("id") id: String): RxFlowable<HttpResult<String>>


    //获取顶部地市
    @JvmSuppressWildcards
    @HttpGet("lvda-api/trip/city/hot/{queryType}")
    fun getHotAssemblySiteHome(@PathParam("queryType") flag: Int): RxFlowable<HttpResult<List<MeetCity>>>

    //获取顶部地市
    @JvmSuppressWildcards
    @HttpPost("lvda-api/trip/order/assembly/site/recflag")
    fun getHotAssemblySite(): RxFlowable<HttpResult<List<MeetCity>>>

    //行程匹配地市
    @JvmSuppressWildcards
    @HttpPost("lvda-api/trip/order/assembly/site/query")
    fun queryAssemblySite(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<List<MeetCityList>>>


    //集合地点列表
    @JvmSuppressWildcards
    @HttpPost("lvda-api/trip/order/assembly/site")
    fun assemblySite(): RxFlowable<HttpResult<List<MeetCityList>>>

    //行程发布
    @HttpPost("lvda-api/trip/app/create")
    fun publishTrip(@BodyParam param: TripInfoReq): RxFlowable<HttpResult<TripInfoReq>>


    //游记旅程主题选择
    @HttpGet("lvda-api/trip/topic/hot")
    fun tripTopicHot(): RxFlowable<HttpResult<List<TripTopicHotInfo>>>

    //游记旅程主题列表
    @HttpGet("lvda-api/trip/topic/list/{id}")
    fun tripTopicList(@PathParam("id") id: String): RxFlowable<HttpResult<TripTopicListResp>>

    //游记主题游记列表
    @HttpPost("lvda-api/social/notes/trip/topic/{tripNo}")
    fun tripTopicNotes(@PathParam("tripNo") id: String,@BodyParam tripTopicNotesReq: TripTopicNotesReq): RxFlowable<HttpResult<List<NoteInfo>>>


    //分享游记基本信息（根据游记条目）
    @HttpGet("lvda-api/trip/topic/route/info/{tripNo}")
    fun tripTopicRouteInfo(@PathParam("tripNo") id: String): RxFlowable<HttpResult<TripTopicRouteInfoResp>>

    //经典首推路线列表
    @HttpGet("lvda-api/trip/topic/classic")
    fun tripTopicClassic(): RxFlowable<HttpResult<List<TripTopicClassicInfo>>>

    //经典首推线路详情
    @HttpGet("lvda-api/trip/topic/classic/{id}")
    fun tripTopicClassicInfo(@PathParam("id") id: String): RxFlowable<HttpResult<TripClassicDetailResp>>

    //行程订单经典线路收集手机号
    @HttpGet("lvda-api/trip/order/classic/activity/{routeId}/{telephone}")
    fun orderClassicActivity(@PathParam("routeId") routeId: String, @PathParam("telephone") telephone: String): RxFlowable<HttpResult<String>>


    /**
     * im
     */
    //获取im用户签名
    @HttpGet("lvda-api/im/account/userSig/{accountName}")
    fun userSig(@PathParam("accountName") account: String): RxFlowable<HttpResult<String>>

    //通知
    @HttpGet("lvda-api/im/account/notify/{userId}")
    fun imAccountNotify(@PathParam("userId") userId: String): RxFlowable<HttpResult<String>>


    /**
     * 搭子
     */
    //搭子标签
    @HttpGet("lvda-api/trip/partners/tags")
    fun getPartnersTagList(): RxFlowable<HttpResult<List<PartnersTagInfo>>>

    //搭子列表
    @JvmSuppressWildcards
    @HttpPost("lvda-api/trip/partners/index")
    fun getFindPartnerList(@BodyParam query: TripQuery): RxFlowable<HttpResult<PageInfo<FindPartnerInfo>>>

    //发布搭子
    @JvmSuppressWildcards
    @HttpPost("lvda-api/trip/partners/create")
    fun publishParter(@BodyParam tripPartnerInfoReq: TripPartnerInfoReq): RxFlowable<HttpResult<Any>>

    //搭子全文搜索
    @JvmSuppressWildcards
    @HttpPost("lvda-api/trip/partners/es/list")
    fun searchFindPartnerList(@BodyParam query: FindPartnerSearchQuery): RxFlowable<HttpResult<PageInfo<FindPartnerInfo>>>

    //搭子详情
    @JvmSuppressWildcards
    @HttpGet("lvda-api/trip/partners/info/{partnerNo}")
    fun partnerDetailInfo(@PathParam("partnerNo") partnerNo: String): RxFlowable<HttpResult<PartnerDetailResp>>

    //删除搭子
    @JvmSuppressWildcards
    @HttpGet("lvda-api//trip/partners/delete/{partnerNo}")
    fun findPartnerDelete(@PathParam("partnerNo") partnerNo: String): RxFlowable<HttpResult<String>>

    //申请加入搭子
    @JvmSuppressWildcards
    @HttpGet("lvda-api/trip/partners/member/join/{partnerNo}")
    fun joinPartner(@PathParam("partnerNo")  partnerNo: String): RxFlowable<HttpResult<Any>>


    //搭子热门城市
    @HttpGet("lvda-api/trip/partners/city/list")
    fun queryPartnerCityList(): RxFlowable<HttpResult<List<PartnerCityInfo>>>

    //搭子我的发布/加入/收藏（分状态显示）
    @HttpPost("lvda-api/trip/partners/mine/list")
    fun getMineindPartnerList(@BodyParam query: TripPartnersMineQuery): RxFlowable<HttpResult<PageInfo<FindPartnerInfo>>>

    //搭子成员列表
    @HttpPost("lvda-api/trip/partners/member/list/{partnerNo}")
    fun getPartnerMembers(@PathParam("partnerNo") partnerNo: String): RxFlowable<HttpResult<List<PartnersMember>>>


    //加入行程的人员列表
    @HttpPost("lvda-api/trip/order/member/list/{tripNo}")
    fun getTripMembers(@PathParam("tripNo") partnerNo: String): RxFlowable<HttpResult<List<TripMember>>>

    //行程详情
    @HttpGet("lvda-api/trip/order/info/{tripNo}")
    fun tripDetailInfo(@PathParam("tripNo") tripNo: String): RxFlowable<HttpResult<TripDetailResp>>

    //用户行程订单列表
    @JvmSuppressWildcards
    @HttpPost("lvda-api/sys/user/center/trips")
    fun getUserTripList(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<PageInfo<TripInfo>>>


    //申请加入行程
    @HttpGet("lvda-api/trip/order/member/join/{tripNo}")
    fun joinTrip(@PathParam("tripNo")  tripNo: String): RxFlowable<HttpResult<Any>>

    //申请退出行程
    @HttpPost("lvda-api/trip/order/member/quit/{tripNo}")
    fun applyExitTrip(@PathParam("tripNo")  tripNo: String): RxFlowable<HttpResult<Any>>

    //移除行程成员
    @HttpPost("lvda-api/trip/order/member/remove/{tripNo}")
    fun pickOutMemberTrip(@PathParam("tripNo")  tripNo: String,@BodyParam param: MutableMap<String, Any>): RxFlowable<HttpResult<Any>>

    //行程审核
    @HttpPost("lvda-api/wf/trip/examine/join")
    fun examineJoinTrip(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<Any>>

    //获取版本信息
    @HttpPost("lvda-api/app/version/getAppVersion")
    fun getAppVersion(@BodyParam param: Map<String, String>): RxFlowable<HttpResult<UpgradeInfoResp>>

    //注销账号
    @HttpPost("lvda-api/sys/user/center/disable")
    fun accountDisable(): RxFlowable<HttpResult<Any>>

    //推荐服务商品
    @HttpGet("lvda-api/service/recommend/query/{city}")
    fun getServiceGoods(@PathParam("city")  city: Int): RxFlowable<HttpResult<ServiceGoodsBean>>

    //汽车语料列表语料
    @HttpGet("lvda-api/introduction/square")
    fun getStrategyDatas(): RxFlowable<HttpResult<StrategyBean>>

    //汽车语料列表二级
    @HttpGet("lvda-api/introduction/topic/list/{inId}")
    fun getStrategySecondDatas(@PathParam("inId") inId: String): RxFlowable<HttpResult<List<StrategyDriveSecondInfo>>>

    //具体语料内容
    @HttpGet("lvda-api/introduction/content/{travelsNo}")
    fun travelsNo(@PathParam("travelsNo") travelsNo: String): RxFlowable<HttpResult<StrategyContentNewInfo>>

    //省份改变查询语料
    @HttpGet("lvda-api/introduction/province/{city}")
    fun getStrategyDatas(@PathParam("city") city: Int): RxFlowable<HttpResult<StrategyBean>>

    //语料省份下标
    @HttpGet("lvda-api/introduction/province")
    fun strategyProvince(): RxFlowable<HttpResult<List<StrategyProvinceInfo>>>

    //推荐热门城市
    @HttpGet("lvda-api/trip/city/top")
    fun tripCityTop(): RxFlowable<HttpResult<List<TripTopCity>>>
}
