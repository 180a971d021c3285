/*
 * Extends the verification-code contract with WeChat login and an app-version lookup for the login
 * presenter.
 */
package com.weldedex.drive.login.contract

interface LoginContract {

    interface View: VerifyCodeContract.View

    interface Presenter : VerifyCodeContract.Presenter {

        fun wxLogin(openId: String, accessToken: String, nickname: String, avatarUrl: String, unionId: String)

        fun getAppVersion()
    }
}
