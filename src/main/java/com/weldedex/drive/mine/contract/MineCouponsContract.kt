/*
 * The presenter loads the user's coupons with a loosely typed parameter map. The view receives a
 * CouponListInfo or a network error.
 */
package com.weldedex.drive.mine.contract

import com.weldedex.drive.data.resp.CouponListInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface MineCouponsContract {
    interface Presenter : MvpPresenter<View> {
        fun getMineCoupons(params:Map<String, Any>)
    }

    interface View : BaseView {
        fun getMineCouponsSuccess(data: CouponListInfo)
        fun showNetworkError()
    }
}
