/*
 * Declares the general order flow. The Presenter creates normal or spell trades, pays and queries
 * pay status, and every create and pay call takes a string map. The View receives coupons, wallet
 * data, payment parameters, pay status and creation results.
 */
package com.weldedex.drive.service.contract

import com.weldedex.drive.data.resp.CouponInfo
import com.weldedex.drive.data.resp.MemberDepositeInfo
import com.weldedex.drive.data.resp.OrderDetailInfo
import com.weldedex.drive.data.resp.TradePayParamsReq
import unnamed.BaseView
import unnamed.MvpPresenter

class SubmitOrderContract {

    interface View : BaseView {

        fun getCouponsBySellerIdSuccess(data: List<CouponInfo>?)

        fun getMembersWalletCashierSuccess(data: MemberDepositeInfo)

        fun payOrderSuccess(tradePayParamsReq: TradePayParamsReq)

        /**
         * Pay status has separate failure and success callbacks, and the failure one carries only
         * a message.
         */
        fun queryOrderPayStatusFaile(message: String)

        fun queryOrderPayStatusSuccess(orderDetailInfo: OrderDetailInfo)

        fun createOrderSuccess(any: Any?)

        fun createSpellTradeSuccess(any: Any?)

        fun showNetworkError()

    }

    interface Presenter : MvpPresenter<View> {

        /**
         * Coupons here are looked up by goods_id as well as seller_id.
         */
        fun getCouponsBySellerId(seller_id: String, goods_id: String)

        fun getMembersWalletCashier()

        fun payOrder(param: Map<String, String>)

        fun queryOrderPayStatus(outTradeNo: String)

        fun createOrder(param: Map<String, String>)

        fun createSpellTrade(param: Map<String, String>)
    }
}
