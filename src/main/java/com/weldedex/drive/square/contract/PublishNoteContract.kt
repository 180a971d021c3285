/*
 * Pairs a View and Presenter for publishing a note: fetching assembly sites as MeetCityList
 * entries, and uploading ImageBean images whose results arrive as UploadResp.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.MeetCityList
import com.weldedex.drive.data.resp.UploadResp
import com.lwkandroid.imagepicker.data.ImageBean
import unnamed.BaseView
import unnamed.MvpPresenter

interface PublishNoteContract {

    interface View : BaseView {
        fun assemblySiteSuccess(list: List<MeetCityList>?)
        fun uploadImageSuccess(list: List<UploadResp>?)
    }

    interface Presenter : MvpPresenter<PublishNoteContract.View> {
        fun assemblySite()
        fun uploadImage(imageList: List<ImageBean>)
    }
}
