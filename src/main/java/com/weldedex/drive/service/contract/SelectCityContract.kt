/*
 * Contract for choosing a city. The Presenter fetches open cities without arguments, and the View
 * gets a list of RegionsCity or a network error.
 */
package com.weldedex.drive.service.contract

import com.weldedex.drive.data.resp.RegionsCity
import unnamed.BaseView
import unnamed.MvpPresenter

interface SelectCityContract {

    interface View : BaseView {

        fun getOpenCityListSuccess(data: List<RegionsCity>)

        fun showNetworkError()
    }

    interface Presenter : MvpPresenter<View> {
        fun getOpenCityList()
    }
}
