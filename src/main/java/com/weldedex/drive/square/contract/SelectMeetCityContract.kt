/*
 * Declares the View and Presenter for choosing a meeting place: hot places as MeetCity, assembly
 * sites as MeetCityList, a name search, and top trip cities as TripTopCity, each result delivered
 * as a nullable list.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.data.resp.MeetCityList
import com.weldedex.drive.data.resp.TripTopCity
import unnamed.BaseView
import unnamed.MvpPresenter

interface SelectMeetCityContract {

    interface View : BaseView {
        /**
         * 获取热门地点
         */
        fun getHotAssemblySiteSuccess(list: List<MeetCity>?)
        /**
         * 获取集合地点
         */
        fun assemblySiteSuccess(list: List<MeetCityList>?)
        /**
         * 获取热门城市
         */
        fun tripCityTopSuccess(list: List<TripTopCity>?)

        fun showNetworkError()
    }

    /**
     * queryAssemblySite is the only request here that takes input, a free-text queryName.
     */
    interface Presenter : MvpPresenter<SelectMeetCityContract.View> {
        /**
         * 获取热门地点
         */
        fun getHotAssemblySite()

        /**
         * 获取集合地点
         */
        fun assemblySite()
        /**
         * 搜索地点
         */
        fun queryAssemblySite(queryName: String)

        /**
         * 获取热门城市
         */
        fun tripCityTop()
    }
}
