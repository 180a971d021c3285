/*
 * Declares the message view and a presenter whose one call, imAccountNotify, takes a user id.
 */
package com.weldedex.drive.msg.contract

import unnamed.MvpPresenter
import unnamed.BaseView

interface MsgContract {

    interface MsgView : BaseView

    interface Presenter : MvpPresenter<MsgView> {
        fun imAccountNotify(userId: String)
    }
}
