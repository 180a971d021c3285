/*
 * Declares the MVP contract for fetching one trip's topic route info by trip number. It has a
 * nullable success result and a separate network-error callback.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.TripTopicRouteInfoResp
import unnamed.BaseView
import unnamed.MvpPresenter

interface TripTopicHotDetailContract {
    interface Presenter : MvpPresenter<View> {
        fun tripTopicRouteInfo(tripNo: String)
    }

    interface View : BaseView {
        fun tripTopicRouteInfoSuccess(info: TripTopicRouteInfoResp?)

        fun showNetworkError()

    }
}
