/*
 * Defines the View and Presenter for publishing a moment: uploading picked ImageBean images,
 * loading selectable topics from a string query map, and publishing a MomentInfoReq.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.req.MomentInfoReq
import com.weldedex.drive.data.resp.TopicInfo
import com.lwkandroid.imagepicker.data.ImageBean
import unnamed.BaseView
import unnamed.MvpPresenter

interface PublishMomentContract {
    /**
     * Uploads come back as a nullable List of String, not the UploadResp objects the note
     * contracts use.
     */
    interface View : BaseView {
        /**
         * 文件上传成功
         */
        fun uploadImageSuccess(uploadFiles: List<String>?)
        fun getSelectTopicListSuccess(list: List<TopicInfo>)
        /**
         * 发表动态成功
         */
        fun publishMomentSuccess()
    }

    interface Presenter : MvpPresenter<PublishMomentContract.View> {
        fun uploadImage(imageList: List<ImageBean>)
        fun getSelectTopicList(param: MutableMap<String, String>)
        /**
         * 发表动态
         */
        fun publishMoment(param: MomentInfoReq)
    }
}
