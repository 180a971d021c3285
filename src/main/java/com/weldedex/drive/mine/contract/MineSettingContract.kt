/*
 * The presenter has many profile setters, logout, account disabling and push and notify toggles.
 * The view declares only refreshUserInfo, so results come back through that single hook.
 */
package com.weldedex.drive.mine.contract

import unnamed.BaseView
import unnamed.MvpPresenter

interface MineSettingContract {
    interface Presenter : MvpPresenter<View> {
        fun setUserAvatar(imgPath:String)
        fun setUserBg(imgPath :String)
        fun setNickName(name: String)
        fun setSex(sex:Int)
        fun setSign(sign: String)
        fun setBirthday(birthday: String)
        fun logout()
        fun accountDisable()
        fun setPushMessage(checked :Boolean)
        fun setNotifyMessage(checked :Boolean)
        fun updateUserInfo(params: MutableMap<String, String>)

    }

    interface View : BaseView {
        //刷新用户信息(诸如昵称、背景图等)
        fun refreshUserInfo()
    }
}
