/*
 * The presenter pages the user's own trips or another user's trips, deletes a trip order, or
 * cancels a trip. Each action reports through its own success callback.
 */
package com.weldedex.drive.mine.contract

import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.TripInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface MineTripContract {
    interface Presenter : MvpPresenter<View> {
        fun getTripList(param: MutableMap<String, String>)
        fun tripOrderDelete(id: String)
        fun cancelTrip(id: String)
        fun getUserTripList(param: MutableMap<String, String>)
    }

    interface View : BaseView {
        fun getTripListSuccess(pageInfo: PageInfo<TripInfo>?)
        fun getUserTripListSuccess(pageInfo: PageInfo<TripInfo>?)
        fun cancelTripSuccess()
        fun tripOrderDeleteSuccess()
    }
}
