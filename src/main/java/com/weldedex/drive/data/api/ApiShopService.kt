/*
 * Declares the shop, hotel, coupon, order, payment and after-sales HTTP endpoints as a Retrofit
 * interface, and each call returns an RxJava Flowable. Most methods are typed RxFlowable<String>,
 * which leaves the caller to parse the raw body. A few return HttpResult wrappers, so the Retrofit
 * instance needs converters that handle both a plain String and those typed results. Inputs reach
 * the server in four shapes: path segments, query maps, form fields or field maps under
 * @FormUrlEncoded, and request objects that the converter serializes as the body. Paths are
 * relative, so each call resolves against the base URL under either the buyer-api or the base-api
 * prefix.
 */
package com.weldedex.drive.data.api

import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.req.CommentScoreReq
import com.weldedex.drive.data.req.CommitAfterReq
import com.weldedex.drive.data.req.HotelCreateOrderReq
import com.weldedex.drive.data.req.HotelQuerListHotReq
import com.weldedex.drive.data.req.HotelQuerListIndexReq
import com.weldedex.drive.data.req.HotelQuerListReq
import com.weldedex.drive.data.req.HotelQuerRoomOrderReq
import com.weldedex.drive.data.req.RefundApplyReq
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.GoodsListInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.ServiceShopInfo
import com.weldedex.drive.data.resp.SpellGoodsOrdersInfo

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Flowable as RxFlowable

interface ApiShopService {


    /**
     * 酒店热门房间查询
     */
    @POST("buyer-api/hotel/query/hotelhotroomdate")
    fun queryHotelHotList(@Body param:HotelQuerListHotReq): RxFlowable<String>

    /**
     * 创建酒店订单
     */
    @POST("buyer-api/hotel/order/hotelcreate")
    fun createHotelOrder(@Body param:HotelCreateOrderReq): RxFlowable<String>

    /**
     * 酒店开通城市
     */
    @GET("buyer-api/hotel/query/city")
    fun queryHotelOpenCity():RxFlowable<String>

    /**
     * 酒店标签
     */
    @GET("buyer-api/hotel/query/hotelTags")
    fun queryHotelTags():RxFlowable<String>

    /**
     * 酒店房间首页查询
     */
    @POST("buyer-api/hotel/query/hotelroomdateindex")
    fun queryHotelListIndex(@Body param:HotelQuerListIndexReq): RxFlowable<String>

    /**
     * 酒店房间查询
     */
    @POST("buyer-api/hotel/query/hotelroomdate")
    fun queryHotelList(@Body param:HotelQuerListReq): RxFlowable<String>
    /**
     * 查询预定成功房间list
     */
    @POST("buyer-api/hotel/order/query/roomorder")
    fun queryHotelRoomOrder(@Body param:HotelQuerRoomOrderReq):RxFlowable<String>

    /**
     * 根据分类id 获取商品列表
     */
    @GET("buyer-api/goods/{category_id}/goods")
    fun getGoodsListByCategoryId(
        @Path("category_id") category_id:String,
        @QueryMap param:Map<String,String>):RxFlowable<HttpResult<GoodsListInfo>>


    /**
     *
     * 获取轮播图
     */
    @GET("buyer-api/focus-pictures")
    fun getFocusPictures(@Query("client_type") clientType:String):RxFlowable<String>

    /**
     * 获取商品详情
     */
    @GET("buyer-api/goods/{goods_id}")
    fun getGoodsInfo(@Path("goods_id") goods_id:String):RxFlowable<String>

    /**
     * Fetches a goods item's comments, with goods_id placed in the path and each map entry
     * appended as its own query parameter, URL-encoded by Retrofit; an empty map sends the bare
     * path. Like its neighbours, it returns the unparsed body as a String.
     */
    @GET("buyer-api/members/comments/goods/{goods_id}")
    fun getGoodsComments(@Path("goods_id") goods_id:String,
                 @QueryMap param:Map<String,String>):RxFlowable<String>

    /**
     * 判断商品是否收藏
     */
    @GET("buyer-api/members/collection/goods/{id}")
    fun isCollectGoods(@Path("id") goods_id:String):RxFlowable<String>
    /**
     * 收藏商品
     */
    @FormUrlEncoded
    @POST("buyer-api/members/collection/goods")
    fun collectGoods(@Field("goods_id") goods_id:String):RxFlowable<String>
    /**
     * 取消收藏 商品
     */
    @DELETE("buyer-api/members/collection/goods/{goods_id}")
    fun unCollectGoods(@Path("goods_id") goods_id:String):RxFlowable<String>

    /**
     * 获取商品，规格数据
     */
    @GET("buyer-api/goods/{goods_id}/skus/list")
    fun getGoodsSkuDateInfo(@Path("goods_id") goods_id:String):RxFlowable<String>

    /**
     * 通过商家id 获取优惠券
     */
    @GET("buyer-api/members/coupon/byCheckout/{seller_id}/{goods_id}")
    fun getCouponsBySellerId(@Path("seller_id") seller_id:String,
                                    @Path("goods_id") goods_id:String):RxFlowable<String>
    /**
     * 我的优惠券
     */
    @JvmSuppressWildcards
    @GET("buyer-api/members/coupon")
    fun getMineCoupons(@QueryMap param:Map<String,Any>):RxFlowable<String>

    /**
     * 我的优惠券数量
     */
    @GET("buyer-api/members/coupon/num")
    fun getMineCouponsCount():RxFlowable<String>

    /**
     * 商家优惠券
     */
    @GET("buyer-api/promotions/coupons")
    fun getShopCoupons(@Query("seller_id") seller_id:String):RxFlowable<String>

    /**
     * 商家优惠券,领取优惠券
     */
    @POST("buyer-api/members/coupon/{coupon_id}/receive")
    fun receiveCoupon(@Path("coupon_id") coupon_id:String):RxFlowable<String>

    /**
     * 获取购物车，拼团支付信息
     */
    @GET("buyer-api/trade/orders/cashier")
    fun getOrdertCashier(@Query("order_sn") order_sn:String):RxFlowable<String>

    /**
     * 获取钱包收银台信息
     */
    @GET("buyer-api/members/wallet/cashier")
    fun getMembersWalletCashier():RxFlowable<String>

    /**
     * 支付接口
     */
    @FormUrlEncoded
    @POST("buyer-api/app/pay/{sn}/{paymentType}/{isRemain}")
    fun payOrder(@Path("sn") sn:String,
                 @Path("paymentType") paymentType:Int,
                 @Path("isRemain") isRemain:Int,
                 @Field("needPay") needPay:Double):RxFlowable<String>

    /**
     * This overload shares the name payOrder with the path-based one above, but it posts every map
     * entry as a form field to a separate remittance endpoint, so the request that goes out
     * depends only on the arguments the caller passes. In the other overload, paymentType and
     * isRemain become path segments and needPay is sent as the Double's text, so 12.5 is posted as
     * needPay=12.5 and a whole amount of 30 as needPay=30.0.
     */
    @FormUrlEncoded
    @POST("buyer-api/remittance/pay/remittance")
    fun payOrder(@FieldMap param: Map<String,String>):RxFlowable<String>

    /**
     * 查询支付结果接口
     */
    @POST("buyer-api/app/tradeQuery/{outTradeNo}")
    fun queryOrderPayStatus(@Path("outTradeNo") outTradeNo:String):RxFlowable<String>
    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("buyer-api/remittance/create")
    fun createOrder(@FieldMap param: Map<String,String>):RxFlowable<String>

    /**
     * 创建拼团交易完成订单
     */
    @FormUrlEncoded
    @POST("buyer-api/spell/trade")
    fun createSpellTrade(@FieldMap param: Map<String,String>):RxFlowable<String>

    /**
     * 获取商家信息
     */
    @GET("buyer-api/shops/{shop_id}")
    fun getShopInfo(@Path("shop_id") shop_id:String):RxFlowable<String>

    /**
     * 获取商铺评论信息
     */
    @GET("buyer-api/shops/comment/{shop_id}")
    fun getShopCommentList(@Path("shop_id") shop_id:String,
                                          @QueryMap param:Map<String,String>):RxFlowable<String>

    /**
     * 获取商家列表
     */
    @GET("buyer-api/shops/list/{category_id}")
    fun getShopsListByCategoryId(
        @Path("category_id") category_id:String,
        @QueryMap param:Map<String,String>):RxFlowable<String>

    /**
     * 商家分类
     */
    @GET("buyer-api/goods/categories/shop")
    fun getCategoriesShop():RxFlowable<String>

    /**
     * 按名称获取商家列表
     */
    @POST("base-api/shop/es/shop")
    fun getShopsListByName(@Body param:Map<String,String>):RxFlowable<HttpResult<PageInfo<List<ServiceShopInfo>>>>

    /**
     * 获取商家商品
     */
    @GET("buyer-api/shops/{shop_id}/goods")
    fun getShopGoods(@Path("shop_id") shop_id:String,
                     @QueryMap param:Map<String,String>):RxFlowable<String>

    /**
     * 获取拼团商品详情
     */
    @GET("buyer-api/spell/{sku_id}")
    fun getSpellSkuInfo(@Path("sku_id") sku_id:String):RxFlowable<String>

    /**
     * 查询订单详情
     */
    @POST("buyer-api/writeoff/order/pay/orderdetail/{sn}")
    fun getOrderInfo(@Path("sn") sn:String):RxFlowable<String>
    /**
     * 获取支付二维码
     */
    @POST("buyer-api/writeoff/order/pay/qrcode/{sn}")
    fun getOrderQrCode(@Path("sn") sn:String):RxFlowable<String>

    @JvmSuppressWildcards
    @GET("buyer-api/trade/orders")
    fun getOrderList(
        @QueryMap param:Map<String,Any>
    ):RxFlowable<String>

    /**
     * 拼团，订单列表
     */
    @GET("buyer-api/spell/{goods_id}/orders")
    fun getSpellGoodsOrderList(
        @Path("goods_id") goods_id:String,
        @Query("sku_id") sku_id:String):RxFlowable<HttpResult<List<SpellGoodsOrdersInfo>>>

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("buyer-api/trade/orders/{order_sn}/cancel/return")
    fun cancelOrder(@Path("order_sn") order_sn:String,@Field("reason") reason:String):RxFlowable<String>

    /**
     * 获取退货理由
     */
    @GET("buyer-api/trade/orders/refund/{refund_type}/refund")
    fun getRefundReason(@Path("refund_type") refund_type:Int):RxFlowable<String>

    /**
     * 提交售后
     */
    @POST("buyer-api/after-sales/apply/after/service")
    fun commitAfter(@Body param:CommitAfterReq):RxFlowable<HttpResult<Any>>

    /**
     * 撤销售后
     */
    @POST("buyer-api/after-sales/apply/cancel/{orderSn}")
    fun cancelService(@Path("orderSn") order_sn:String):RxFlowable<String>

    /**
     * 申请售后
     */
    @POST("buyer-api/after-sales/apply/cancel/service")
    fun applyRefund(@Body req:RefundApplyReq):RxFlowable<String>

    /**
     * 删除订单
     */
    @GET("buyer-api/trade/orders/delete/{order_sn}")
    fun deleteOrder(
        @Path("order_sn") order_sn:String
    ):RxFlowable<String>

    /**
     * 拼团评论
     */
    @POST("buyer-api/members/comments")
    fun commentScore(@Body comment:CommentScoreReq):RxFlowable<String>
    /**
     * The search text travels as a path segment rather than a query parameter, so Retrofit
     * percent-encodes it and characters such as spaces or a slash stay inside that one segment;
     * further filters go in the query map. Unlike most methods here, the body is decoded into an
     * HttpResult that holds a list of GoodsInfo.
     */
    @GET("base-api/goods/{goodsName}")
    fun searchGoods(@Path("goodsName") goodsName:String,
                    @QueryMap param:Map<String,String>):RxFlowable<HttpResult<List<GoodsInfo>>>


}
