/*
 * The presenter submits a name, ID card number, taskId and userId. Success returns a message
 * string.
 */
package com.weldedex.drive.mine.contract

import unnamed.BaseView
import unnamed.MvpPresenter

interface SetPersonIdCardContract {
    interface Presenter : MvpPresenter<View> {
        fun setIDCard(
            name: String, cardId: String, taskId: String, userId: String,)
    }

    interface View : BaseView {
        fun setIDCardSuccess(msg: String)
    }
}
