/*
 * Defines the View and Presenter for choosing a group travel city: one request with no input, and
 * a non-null List of PartnerCityInfo in return.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.PartnerCityInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface SelectPartnerCityContract {
    interface View : BaseView {

        fun getPartnersCityListSuccess(data: List<PartnerCityInfo>)

        fun showNetworkError()
    }

    interface Presenter : MvpPresenter<View> {
        fun getPartnersCityList()
    }
}
