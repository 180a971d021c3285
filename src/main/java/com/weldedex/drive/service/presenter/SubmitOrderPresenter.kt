/*
 * Sends the order-submission screen's server requests: creating hotel, normal and group-buy
 * orders, loading coupons, reading the wallet balance, fetching payment parameters and looking up
 * an order's payment state. Each method gets ApiShopService from NetManager, maps the raw reply
 * with JsonUtil into an HttpResult of the expected type, and moves delivery to the main thread. It
 * then subscribes a BaseObserver. Every observer passes itself to addDisposable in onStart.
 * Results reach the screen only through the nullable view, so while view is null every callback
 * does nothing.
 */
package com.weldedex.drive.service.presenter

import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.req.HotelCreateOrderReq
import com.weldedex.drive.data.resp.CouponInfo
import com.weldedex.drive.data.resp.MemberDepositeInfo
import com.weldedex.drive.data.resp.OrderDetailInfo
import com.weldedex.drive.data.resp.TradePayParamsReq
import com.weldedex.drive.service.contract.SubmitOrderContract
import com.ml512.common.net.RxException
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.RxSchedulers
import unnamed.BaseObserver
import unnamed.BasePresenter

/**
 * Each method returns at once without a value, and its outcome arrives later through one of the
 * view callbacks.
 */
class SubmitOrderPresenter: BasePresenter<SubmitOrderContract.View>(), SubmitOrderContract.Presenter {
    /**
     * 创建酒店预订订单
     */
    fun createHotelOrder(param: HotelCreateOrderReq) {
        var hd = NetManager.instance.create(ApiShopService::class.java)
            .createHotelOrder(param)
        // The mapped value is read as HttpResult<Any>, so the new order's payload reaches
        // createOrderSuccess untyped and the view must interpret it.
        hd.map { r -> JsonUtil.fromJson(r, Any::class.java) }
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<Any>>() {
                override fun onStart() {
                    super.onStart()
                    // Registering in onStart hands the subscription to addDisposable when it
                    // starts, before any result arrives, rather than after a result.
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<Any>?) {
                    // A null result takes the else branch, but the let then skips it, so no error
                    // is shown. A non-success result with a null message shows an empty string.
                    if (t != null && t.isSuccess) {
                        view?.createOrderSuccess(t.data)
                    } else {
                        t?.let { view?.showError(it.message ?: "") }
                    }
                }

                override fun onError(e: RxException?) {
                    // Failures from the stream arrive here, and a null exception or null msg gives
                    // an empty error text.
                    view?.showError(e?.msg ?: "")
                }
            })

    }
    /**
     * 创建订单
     */
    override fun createOrder(param: Map<String, String>) {
        // This uses the same pipeline as createHotelOrder but with a string map body. It reports
        // through the same createOrderSuccess, so the view cannot tell which creation call
        // succeeded.
        var hd = NetManager.instance.create(ApiShopService::class.java)
            .createOrder(param)
        hd.map { r -> JsonUtil.fromJson(r, Any::class.java) }
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<Any>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<Any>?) {
                    if (t != null && t.isSuccess) {
                        view?.createOrderSuccess(t.data)
                    } else {
                        t?.let { view?.showError(it.message ?: "") }
                    }
                }

                override fun onError(e: RxException?) {
                    view?.showError(e?.msg ?: "")
                }
            })

    }
    /**
     * 创建拼团
     */
    override fun createSpellTrade(param: Map<String, String>) {
        // Group-buy creation also reports through createOrderSuccess and showError, matching the
        // other two creation calls.
        var hd = NetManager.instance.create(ApiShopService::class.java)
            .createSpellTrade(param)
        hd.map { r -> JsonUtil.fromJson(r, Any::class.java) }
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<Any>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<Any>?) {
                    if (t != null && t.isSuccess) {
                        view?.createOrderSuccess(t.data)
                    } else {
                        t?.let { view?.showError(it.message ?: "") }
                    }
                }

                override fun onError(e: RxException?) {
                    view?.showError(e?.msg ?: "")
                }
            })

    }

    /**
     * 优惠券列表
     */
    override fun getCouponsBySellerId(seller_id: String,goods_id: String) {
        val hd = NetManager.instance.create(ApiShopService::class.java)
            .getCouponsBySellerId(seller_id,goods_id)
        // fromJsonList reads the data as a list of CouponInfo rather than a single object.
        hd.map { r -> JsonUtil.fromJsonList(r, CouponInfo::class.java) }
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<List<CouponInfo>>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<List<CouponInfo>>?) {
                    // Unlike the creation calls, a success with null data counts as failure, and a
                    // null result still calls showError. For example, isSuccess true with data
                    // null and message null gives showError("").
                    if (t != null && t.isSuccess && t.data != null) {
                        view?.getCouponsBySellerIdSuccess(t.data)
                    } else {
                        view?.showError(t?.message ?: "")
                    }
                }

                override fun onError(e: RxException?) {
                    view?.showError(e?.msg ?: "")
                }
            })
    }
    /**
     * 钱包余额
     */
    override fun getMembersWalletCashier() {
        val hd = NetManager.instance.create(ApiShopService::class.java)
            .getMembersWalletCashier()
        // The wallet reply's data is read as a single MemberDepositeInfo.
        hd.map { r -> JsonUtil.fromJson(r, MemberDepositeInfo::class.java) }
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<MemberDepositeInfo>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<MemberDepositeInfo>?) {
                    // Both a success flag and non-null data are needed before the balance reaches
                    // the view. Otherwise the server message, or an empty string, is shown as an
                    // error.
                    if (t != null && t.isSuccess && t.data != null) {
                        view?.getMembersWalletCashierSuccess(t.data)
                    } else {
                        view?.showError(t?.message ?: "")
                    }
                }

                override fun onError(e: RxException?) {
                    view?.showError(e?.msg ?: "")
                }
            })
    }

    /**
     * 订单支付 获取参数接口
     */
    override fun payOrder(param: Map<String, String>) {
        var hd = NetManager.instance.create(ApiShopService::class.java)
            .payOrder(param)
        // The reply data is read as TradePayParamsReq, and only a successful, non-null result is
        // passed on to payOrderSuccess.
        hd.map {r -> JsonUtil.fromJson(r, TradePayParamsReq::class.java) }
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<TradePayParamsReq>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<TradePayParamsReq>?) {
                    if (t != null && t.isSuccess && t.data != null) {
                        view?.payOrderSuccess(t.data)
                    } else {
                        view?.showError(t?.message ?: "")
                    }
                }

                override fun onError(e: RxException?) {
                    view?.showError(e?.msg ?: "")
                }
            })
    }

    /**
     * Looks up the order by outTradeNo through getOrderInfo. It hands the view the whole
     * OrderDetailInfo rather than a single status flag.
     */
    override fun queryOrderPayStatus(outTradeNo: String) {
        var hd = NetManager.instance.create(ApiShopService::class.java)
            .getOrderInfo(outTradeNo)
        hd.map {r -> JsonUtil.fromJson(r, OrderDetailInfo::class.java) }
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<OrderDetailInfo>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<OrderDetailInfo>?) {
                    if (t != null && t.isSuccess && t.data != null) {
                        view?.queryOrderPayStatusSuccess(t.data)
                    } else {
                        // Failures here, including a null result or null data, go to
                        // queryOrderPayStatusFaile instead of showError. This lets the view handle
                        // a failed status check apart from other errors.
                        view?.queryOrderPayStatusFaile(t?.message ?: "")
                    }
                }

                override fun onError(e: RxException?) {
                    // Stream errors use the same failure callback, so every unsuccessful check
                    // reaches the view by one path.
                    view?.queryOrderPayStatusFaile(e?.msg ?: "")
                }
            })
    }
}
