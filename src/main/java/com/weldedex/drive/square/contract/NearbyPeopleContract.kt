/*
 * Pairs a View and Presenter for nearby people: the Presenter takes a NearbyPeopleReq, and the
 * View receives a nullable plain List of NearbyPeopleInfo passed as pageData.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.req.NearbyPeopleReq
import com.weldedex.drive.data.resp.NearbyPeopleInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface NearbyPeopleContract {
    interface View : BaseView {
        /**
         * 获取附近的人
         */
        fun getNearbyPeopleSuccess(pageData: List<NearbyPeopleInfo>?)
    }

    interface Presenter : MvpPresenter<NearbyPeopleContract.View> {
        /**
         * 获取附近的人
         */
        fun getNearbyPeople(param: NearbyPeopleReq)
    }
}
