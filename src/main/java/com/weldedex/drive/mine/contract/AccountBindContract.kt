/*
 * The presenter reads bind records for an authType, binds with an openId, or unbinds. The view
 * receives the record list, or the message returned by each action.
 */
package com.weldedex.drive.mine.contract

import com.weldedex.drive.data.resp.AccountBindInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface AccountBindContract {
    interface Presenter : MvpPresenter<View> {
        fun getWxBind(authType: Int)
        fun wxBind(openId: String)
        fun wxUnbind()
    }

    interface View : BaseView {

        fun getWxBindSuccess(list: List<AccountBindInfo>?)
        fun wxBindSuccess(msg: String?)
        fun wxUnbindSuccess(msg: String?)

    }
}
