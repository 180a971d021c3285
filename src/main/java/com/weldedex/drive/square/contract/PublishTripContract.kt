/*
 * Declares the view and presenter pair for publishing a trip: the presenter loads meeting sites,
 * uploads images and submits a TripInfoReq, and each step reports success to the view.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.req.TripInfoReq
import com.weldedex.drive.data.resp.MeetCityList
import unnamed.MvpPresenter
import unnamed.BaseView

interface PublishTripContract {

    interface View : BaseView {

        fun assemblySiteSuccess(list: MutableList<MeetCityList>?)
        fun uploadImageSuccess(list: MutableList<String>?)
        fun publishTripSuccess()

    }

    interface Presenter : MvpPresenter<View> {

        fun assemblySite()
        fun uploadImage(imageList: MutableList<String>)
        fun publishTrip(tripInfoReq: TripInfoReq)

    }

}
