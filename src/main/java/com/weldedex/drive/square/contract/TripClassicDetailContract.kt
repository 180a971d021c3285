/*
 * Declares the View and Presenter for a classic route's detail: loading it by id, and booking by
 * routeId and telephone, with the booking result as a nullable String.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.TripClassicDetailResp
import unnamed.BaseView
import unnamed.MvpPresenter

interface TripClassicDetailContract {
    interface View : BaseView {
        /**
         * 获取经典行详情
         */
        fun tripClassicInfoSuccess(t: TripClassicDetailResp?)

        /**
         * 去预定
         */
        fun orderClassicActivitySuccess(data: String?)

        fun showNetworkError()
    }

    interface Presenter : MvpPresenter<TripClassicDetailContract.View> {
        /**
         * 获取经典行详情
         */
        fun tripClassicInfo(id: String)

        /**
         * 去预定
         */
        fun orderClassicActivity(routeId: String, telephone: String)
    }
}
