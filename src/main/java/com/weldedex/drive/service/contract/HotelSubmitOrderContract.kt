/*
 * Declares the hotel order flow between View and Presenter. It covers creating an order from a
 * string map, loading seller coupons and the member wallet, paying by sn, and querying pay status
 * by outTradeNo. Pay status reports back through separate success and failure callbacks.
 */
package com.weldedex.drive.service.contract

import com.weldedex.drive.data.resp.BalancePayResp
import com.weldedex.drive.data.resp.CouponInfo
import com.weldedex.drive.data.resp.MemberDepositeInfo
import unnamed.BaseView
import unnamed.MvpPresenter

class HotelSubmitOrderContract {


    interface View : BaseView {

        /**
         * The coupon list may be null, so the View must handle that case.
         */
        fun getCouponsBySellerIdSuccess(data: List<CouponInfo>?)

        fun getMembersWalletCashierSuccess(data: MemberDepositeInfo)

        fun payOrderSuccess(balancePayResp: BalancePayResp)

        fun queryOrderPayStatusSuccess(any: Any)

        fun queryOrderPayStatusFaile(message: String)

        fun createOrderSuccess(any: Any?)

        fun showNetworkError()

    }

    interface Presenter : MvpPresenter<View> {

        fun getCouponsBySellerId(seller_id: String)

        fun getMembersWalletCashier()

        fun payOrder(sn: String, paymentType: Int, isRemain: Int, needPay: Double)

        fun queryOrderPayStatus(outTradeNo: String)

        fun createOrder(param: Map<String, String>)

    }
}
