/*
 * Declares the MVP contract for the trip listing screen. The presenter exposes one request method
 * each for the trip list, hot assembly sites, top cities, hot and classic topics and banners. The
 * view receives each result through a matching success callback, and most of these take a nullable
 * list.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.TripInfo
import com.weldedex.drive.data.resp.TripTopCity
import com.weldedex.drive.data.resp.TripTopicClassicInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface TripContract {
    interface Presenter : MvpPresenter<View> {

        fun getTripList(param: MutableMap<String, String>)

        fun getHotAssemblySite(type: Int)

        fun tripCityTop()

        fun getTopicHot()

        fun getTopicClassic()

        fun getBannerTrip()

    }

    interface View : BaseView {

        fun getHotAssemblySiteSuccess(list: List<MeetCity>?)

        fun getTopicHotSuccess(list: List<MeetCity>?)

        fun getTopicClassicSuccess(list: List<TripTopicClassicInfo>?)

        /**
         * isSearch lets the view tell a page returned by a search apart from a page returned by a
         * plain listing.
         */
        fun getTripListSuccess(pageInfo: PageInfo<TripInfo>?, isSearch: Boolean)

        fun tripCityTopSuccess(list:List<TripTopCity>?)

        fun getBannerTripSuccess(list: List<BannerInfo>?)

    }
}
