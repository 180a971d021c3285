/*
 * Declares the view callbacks and presenter calls for phone-code login, and views receive the
 * results through these callbacks.
 */
package com.weldedex.drive.login.contract

import com.weldedex.drive.data.resp.UpgradeInfoResp
import unnamed.BaseView
import unnamed.MvpPresenter

interface VerifyCodeContract {
    interface View: BaseView {
        fun getSmsCodeSuccess(msg: String?)

        /**
         * This callback has an empty default body, so views may leave it out.
         */
        fun getAppVersionSuccess(upgradeInfoResp: UpgradeInfoResp?){}

        fun doNext()
    }

    interface Presenter : MvpPresenter<View> {

        fun smsSend(phone: String)

        fun getIMUserSig(userId: String)

        fun phoneLogin(phone: String, code: String)
    }
}
