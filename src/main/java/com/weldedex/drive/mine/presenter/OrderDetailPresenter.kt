/*
 * Presenter for an order-detail screen that sends eight kinds of order request through
 * ApiShopService and reports each outcome to the attached view. Every method follows the same
 * pipeline: build the service from NetManager, parse the raw response with JsonUtil into the
 * target class, run the call on the io scheduler and deliver results on the main thread. Each
 * observer registers itself with the presenter in onStart via addDisposable, so the presenter can
 * dispose every request that is still in flight. The view is reached through a nullable reference,
 * so a detached view silently drops results.
 */
package com.weldedex.drive.mine.presenter

import android.annotation.SuppressLint
import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.CashierInfo
import com.weldedex.drive.data.resp.OrderDetailInfo
import com.weldedex.drive.data.resp.TradePayParamsReq
import com.weldedex.drive.mine.contract.OrderDetailContract
import com.ml512.common.net.RxException
import unnamed.BasePresenter
import unnamed.BaseObserver
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.RxSchedulers

class OrderDetailPresenter: BasePresenter<OrderDetailContract.View>(), OrderDetailContract.Presenter {
    @SuppressLint("CheckResult")
    override fun getOrderInfo(sn: String) {
       // Loads the order details for sn and hands them to getOrderInfoSuccess.
       val cashier = NetManager.getInstance().create(ApiShopService::class.java).getOrderInfo(sn)
       cashier.map {
           JsonUtil.fromJson(it, OrderDetailInfo::class.java)
       }.subscribeOn (RxSchedulers.io()).observeOn(RxSchedulers.mainThread())
               .subscribe (object: BaseObserver<HttpResult<OrderDetailInfo>?>() {
                   override fun onStart() {
                       super.onStart()
                       addDisposable(this)
                   }
                   override fun onError(rxException: RxException?) {
                      view?.showError(rxException ?.msg ?: "")
                   }
                   override fun onNext(t: HttpResult<OrderDetailInfo>?) {
                       // Success requires both isSuccess and non-null data. For example, a result
                       // with isSuccess true but null data still reaches showError; if its message
                       // is also null, the view gets an empty string.
                       if ( t !=null && t.isSuccess && t.data !=null ){
                           view?.getOrderInfoSuccess(t.data!!)
                       } else {
                           view?.showError(t?.message ?: "")
                       }
                   }
               })
    }

    override fun queryOrderPayStatus(outTradeNo: String) {
        // This uses the same getOrderInfo endpoint as getOrderInfo, keyed by outTradeNo, but
        // routes every outcome to the pay-status callbacks instead of showError. The view can
        // therefore tell a payment check apart from an ordinary detail load.
        var orders = NetManager.getInstance().create(ApiShopService::class.java).getOrderInfo(outTradeNo)
        orders.map {
            JsonUtil.fromJson(it, OrderDetailInfo::class.java)
        }.subscribeOn (RxSchedulers.io()).observeOn(RxSchedulers.mainThread())
                .subscribe (object:BaseObserver<HttpResult<OrderDetailInfo>?>(){

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }
                    override fun onError(rxException: RxException?) {
                        // Network and parse failures also go to queryOrderPayStatusFaile, so the
                        // pay-status flow never triggers showError.
                        view?.queryOrderPayStatusFaile(rxException ?.msg ?: "")
                    }

                    override fun onNext(t: HttpResult<OrderDetailInfo>?) {
                        if ( t !=null && t.isSuccess && t.data !=null ){
                            view?.queryOrderPayStatusSuccess(t.data!!)
                        } else {
                            view?.queryOrderPayStatusFaile(t?.message ?: "")
                        }
                    }
                })
    }

    override fun getOrdertCashier(order_sn: String) {
        // Fetches the cashier data for order_sn, parsed as CashierInfo, for
        // getOrdertCashierSuccess.
        val cashier = NetManager.getInstance().create(ApiShopService::class.java).getOrdertCashier(order_sn)
        cashier.map {
            JsonUtil.fromJson(it, CashierInfo::class.java)
        }.subscribeOn (RxSchedulers.io()).observeOn(RxSchedulers.mainThread())
            .subscribe (object:BaseObserver<HttpResult<CashierInfo>?>(){
            override fun onStart() {
                super.onStart()
                // The explicit this@OrderDetailPresenter qualifier names the presenter's
                // addDisposable; the other methods call the same presenter method unqualified.
                this@OrderDetailPresenter.addDisposable(this)
            }

            override fun onError(rxException: RxException?) {
                view?.showError(rxException ?.msg ?: "")
            }

            override fun onNext(t: HttpResult<CashierInfo>?) {
                if ( t !=null && t.isSuccess && t.data !=null ){
                    view?.getOrdertCashierSuccess(t.data!!)
                } else {
                    view?.showError(t?.message ?: "")
                }
            }
        })
    }

    override fun deleteOrder(sn: String) {
        val cancel = NetManager.getInstance().create(ApiShopService::class.java).deleteOrder(sn)
        cancel.map {
            // The response body is parsed with Any, so the view receives whatever untyped data the
            // server returns.
            JsonUtil.fromJson(it, Any::class.java)
        }.subscribeOn(RxSchedulers.io()).observeOn(RxSchedulers.mainThread()).subscribe(object: BaseObserver<HttpResult<Any?>?>() {
            override fun onStart() {
                super.onStart()
                addDisposable(this)
            }

            override fun onError(rxException: RxException?) {
                view?.showError(rxException?.msg ?: "")
            }

            override fun onNext(t: HttpResult<Any?>?) {
                // A successful result with null data produces no view call at all, and a null
                // result is also ignored. Only a non-null result that failed reaches showError.
                if (t != null && t.isSuccess) {
                    val data = t.data
                    if (data != null) {
                        // sn is passed back with the data, so the view knows which order was
                        // removed.
                        view?.deleteOrderSuccess(data, sn)
                    }
                } else if (t != null) {
                    view?.showError(t.message ?: "")
                }
            }
        })
    }

    override fun cancelService(order_sn: String) {
        var cash = NetManager.getInstance().create(ApiShopService::class.java).cancelService(order_sn)
        cash.map {
           // The cancel-service response is parsed untyped, like deleteOrder.
           JsonUtil.fromJson(it, Any::class.java)
        }.subscribeOn (RxSchedulers.io()).observeOn(RxSchedulers.mainThread()).subscribe(object: BaseObserver<HttpResult<Any?>?>() {
            override fun onStart() {
                super.onStart()
                addDisposable(this)
            }
            override fun onError(rxException: RxException?) {
                view?.showError(rxException ?.msg ?: "")
            }

            override fun onNext(t: HttpResult<Any?>?) {
                // The callback fires only when the result and its data are non-null, and it
                // receives the whole HttpResult rather than just the data. isSuccess is not
                // consulted, and any other response produces no view call.
                if (t != null && t.data != null) {
                    view?.cancelServiceSuccess(t)
                }
            }
        })
    }

    override fun cancelOrder(order_sn:String, reason:String){
        val cash = NetManager.getInstance().create(ApiShopService::class.java).cancelOrder(order_sn, reason)
        // Sends the cancellation reason together with order_sn. The response is parsed untyped,
        // and the same null handling as deleteOrder applies.
        cash.map { JsonUtil.fromJson(it, Any::class.java) }.subscribeOn (RxSchedulers.io()).observeOn(RxSchedulers.mainThread())
            .subscribe(object: BaseObserver<HttpResult<Any?>?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException ?.msg ?: "")
                }

                override fun onNext(t: HttpResult<Any?>?) {
                    // A successful result with null data shows nothing. Only a non-null failed
                    // result reaches showError.
                    if ( t !=null && t.isSuccess ){
                        val data = t.data
                        if (data != null) {
                            view?.cancelOrderSuccess(data)
                        }
                    } else if (t != null) {
                        view?.showError(t.message ?: "")
                    }
                }
        })
    }

    override fun payOrder(param: MutableMap<String, String>) {
        // The caller's param map is passed to payOrder unchanged. The response is parsed into the
        // TradePayParamsReq that payOrderSuccess receives.
        var charge = NetManager.getInstance().create(ApiShopService::class.java).payOrder(param)
        charge.map {
            JsonUtil.fromJson(it, TradePayParamsReq::class.java)
        }.subscribeOn (RxSchedulers.io()).observeOn(RxSchedulers.mainThread()).subscribe(object: BaseObserver<HttpResult<TradePayParamsReq>?>() {
            override fun onStart() {
                super.onStart()
                addDisposable(this)
            }
            override fun onError(rxException: RxException?) {
                view?.showError(rxException ?.msg ?: "")
            }

            override fun onNext(t: HttpResult<TradePayParamsReq>?) {
                // As in getOrderInfo, a null result or null data falls through to showError, with
                // an empty string when there is no message.
                if ( t !=null && t.isSuccess && t.data !=null ){
                    view?.payOrderSuccess(t.data!!)
                } else {
                    view?.showError(t?.message ?: "")
                }
            }
        })
    }

    override fun getOrderQrCode(sn: String) {
        // Requests the QR code payload for sn. It is parsed untyped, so its shape is left for the
        // view to interpret.
        var orderQrCode = NetManager.getInstance().create(ApiShopService::class.java).getOrderQrCode(sn)
        orderQrCode.map {
           JsonUtil.fromJson(it, Any::class.java)
        }.subscribeOn (RxSchedulers.io()).observeOn(RxSchedulers.mainThread()).subscribe(object: BaseObserver<HttpResult<Any?>?>() {
            override fun onStart() {
                super.onStart()
                addDisposable(this)
            }
            override fun onError(rxException: RxException?) {
                view?.showError(rxException ?.msg ?: "")
            }

            override fun onNext(t: HttpResult<Any?>?) {
                // A successful result with null data is dropped without any view call. A failed
                // non-null result reaches showError, and a null result is ignored.
                if ( t !=null && t.isSuccess ){
                    val data = t.data
                    if (data != null) {
                        view?.getOrderQrCodeSuccess(data)
                    }
                } else if (t != null) {
                    view?.showError(t.message ?: "")
                }
            }
        })
    }

}
