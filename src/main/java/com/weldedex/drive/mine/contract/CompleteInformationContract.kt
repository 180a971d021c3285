/*
 * The presenter saves a whole profile object, uploads an avatar from a local image path, or
 * updates fields from a string map. Each of these three calls has its own success callback, and
 * only the avatar callback carries data, an UploadResp.
 */
package com.weldedex.drive.mine.contract

import com.weldedex.drive.data.resp.UploadResp
import com.weldedex.drive.data.resp.UserProfileResp
import unnamed.BaseView
import unnamed.MvpPresenter

interface CompleteInformationContract {
    interface Presenter : MvpPresenter<View> {

        fun updataUserProfile(params:UserProfileResp)
        fun setUserAvatar(imgPath:String)
        fun updateUserInfo(params: MutableMap<String, String>)
    }

    interface View : BaseView {
        fun updataUserProfileSuccess()
        fun setUserAvatarSuccess(uploadResp:UploadResp)
        fun updateUserInfoSuccess()
    }

}
