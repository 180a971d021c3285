/*
 * Contract for a hotel home screen. The Presenter requests a hot-hotel list from a
 * HotelQuerListHotReq, and the View accepts open cities, a ShopListInfo or a network error.
 */
package com.weldedex.drive.service.contract

import com.weldedex.drive.data.req.HotelQuerListHotReq
import com.weldedex.drive.data.resp.RegionsCity
import com.weldedex.drive.data.resp.ShopListInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface HotelHomeContract {

    interface View : BaseView {
        fun queryHotelOpenCitySuccess(data: List<RegionsCity>)

        fun queryHotelHotListSuccess(data: ShopListInfo)

        fun showNetworkError()
    }

    interface Presenter : MvpPresenter<View> {

        fun queryHotelHotList(param: HotelQuerListHotReq)
    }
}
