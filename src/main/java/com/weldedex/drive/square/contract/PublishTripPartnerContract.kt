/*
 * Defines the View and Presenter for publishing either a trip or a group travel post: assembly
 * sites, partner tags, image upload, and two separate publish calls, each with its own
 * argument-free success callback.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.req.TripInfoReq
import com.weldedex.drive.data.req.TripPartnerInfoReq
import com.weldedex.drive.data.resp.MeetCityList
import com.weldedex.drive.data.resp.PartnersTagInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface PublishTripPartnerContract {
    interface View : BaseView {
        /**
         * 获取集合地点
         */
        fun assemblySiteSuccess(list: List<MeetCityList>?)
        /**
         * 文件上传成功
         */
        fun uploadImageSuccess(uploadFiles: List<String>?)

        fun getPartnersTagListSuccess(list: List<PartnersTagInfo>?)

        /**
         * 发布行程成功
         */
        fun publishTripSuccess()
        /**
         * 发布组队成功
         */
        fun publishPartnerSuccess()
    }

    interface Presenter : MvpPresenter<View> {
        /**
         * 获取集合地点
         */
        fun assemblySite()
        /**
         * Takes image paths as String rather than ImageBean, plus a tab Int that the upload
         * callback does not return.
         */
        fun uploadImage(imageList: List<String>, tab: Int)
        fun getPartnersTagList()
        fun publishTrip(tripInfoReq: TripInfoReq)
        fun publishPartner(tripPartnerInfoReq: TripPartnerInfoReq)

    }
}
