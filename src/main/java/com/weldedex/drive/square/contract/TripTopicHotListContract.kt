/*
 * Declares the MVP contract for fetching a topic list by id. The view receives either a nullable
 * response or a dedicated network-error signal.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.TripTopicListResp
import unnamed.BaseView
import unnamed.MvpPresenter

interface TripTopicHotListContract {
    interface Presenter : MvpPresenter<View> {
        fun tripTopicList(id: String)
    }

    interface View : BaseView {
        fun tripTopicListSuccess(tripTopicListResp: TripTopicListResp?)

        fun showNetworkError()

    }
}
