/*
 * Sending the SMS code comes first, then setPhoneNum submits the phone with that code. Each step
 * returns a nullable message.
 */
package com.weldedex.drive.mine.contract

import unnamed.BaseView
import unnamed.MvpPresenter

interface SetPhoneNumContract {
    interface Presenter : MvpPresenter<View> {
        fun smsSend(phone: String)
        fun setPhoneNum(phone: String, code: String)
    }

    interface View : BaseView {
        fun getSmsCodeSuccess(msg: String?)
        fun setPhoneNumSuccess(msg: String?)
    }
}
