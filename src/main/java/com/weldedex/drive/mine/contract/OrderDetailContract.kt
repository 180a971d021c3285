/*
 * The presenter loads an order by sn, fetches its QR code and cashier, checks payment by
 * outTradeNo, deletes or cancels the order, cancels the service, and starts payment. Pay status
 * and service cancel each have separate success and failure callbacks.
 */
package com.weldedex.drive.mine.contract

import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.CashierInfo
import com.weldedex.drive.data.resp.OrderDetailInfo
import com.weldedex.drive.data.resp.TradePayParamsReq
import unnamed.BaseView
import unnamed.MvpPresenter

interface OrderDetailContract {
    interface Presenter : MvpPresenter<View> {
        fun getOrderInfo(sn: String)
        fun getOrderQrCode(sn: String)
        /**
         * This call takes an outTradeNo instead of an order sn. Its result arrives as an
         * OrderDetailInfo, or as a failure message.
         */
        fun queryOrderPayStatus(outTradeNo: String)
        fun getOrdertCashier(order_sn: String)
        fun deleteOrder(order_sn: String)
        fun cancelOrder(order_sn: String, reason: String)
        fun cancelService(order_sn: String)
        fun payOrder(param: MutableMap<String, String>)
    }

    interface View : BaseView {
        //获取订单详情成功
        fun getOrderInfoSuccess(data: OrderDetailInfo)
        fun getOrderQrCodeSuccess(data: Any)
        fun getOrdertCashierSuccess(data: CashierInfo)

        /**
         * sn is passed back with the result so the view knows which order to remove.
         */
        fun deleteOrderSuccess(data: Any, sn: String)
        fun cancelOrderSuccess(data: Any)

        fun showNetworkError()
        fun queryOrderPayStatusSuccess(orderDetailInfo: OrderDetailInfo)
        fun queryOrderPayStatusFaile(message: String)
        fun cancelServiceFaile(message: String)
        /**
         * It receives the whole HttpResult instead of unwrapped data, so the view can read the
         * response fields itself.
         */
        fun cancelServiceSuccess(it: HttpResult<Any?>)
        fun payOrderSuccess(tradePayParamsReq: TradePayParamsReq)
    }
}
