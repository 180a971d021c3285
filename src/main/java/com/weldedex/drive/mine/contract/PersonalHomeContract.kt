/*
 * The presenter loads distance, user info and social relation for a user id, and can follow or
 * unfollow that user. The results reach matching view callbacks.
 */
package com.weldedex.drive.mine.contract

import com.weldedex.drive.data.resp.SocialRelationInfo
import com.weldedex.drive.data.resp.UserInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface PersonalHomeContract {
    interface Presenter : MvpPresenter<View> {
        fun getUserDistance(param:MutableMap<String, String>)
        fun getUserInfo(id: String)
        fun getSocialRelation(userId: String)
        fun followUser(userId:String)
        fun cancelFollowUser(userId:String)
    }

    interface View : BaseView {
        //获取用户距离信息成功
        fun getUserDistanceSuccess(any:Any?)
        fun getUserInfoSuccess(userInfo: UserInfo)
        fun getSocialRelationSuccess(info: SocialRelationInfo)
        fun followUserSuccess(any:Any?)
        fun cancelFollowUserSuccess(any:Any?)
        /**
         * Follow and unfollow share this one failure callback, which takes the error text.
         */
        fun followOrCancelUserFaile(s:String)

    }
}
