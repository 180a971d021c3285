/*
 * Runs phone-code login and the IM login that follows it. phoneLogin posts the phone number, the
 * code and device fields. On success, saveLoginInfo writes the token and user id to preferences,
 * getIMUserSig fetches and stores an IM signature, and loginIM signs in to Tencent IM. Only a
 * successful IM login calls the view's doNext, so the view moves on only after both the server
 * login and the IM login succeed. Every request registers its subscription through addDisposable.
 */
package com.weldedex.drive.login.presenter

import android.os.Build
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.LoginInfoResp
import com.weldedex.drive.login.contract.VerifyCodeContract
import com.ml512.common.base.SysEnv
import com.ml512.common.net.RxException
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import unnamed.AppUtils
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.Logger
import unnamed.NetManager
import unnamed.PushUtils
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.SpUtils
import unnamed.ToastUtils
import unnamed.UserSession

// Tencent IM SDKAppID placeholder
private const val IM_SDK_APP_ID = 0

/**
 * The class is open so that LoginPresenter can reuse the login chain and override tag.
 */
open class VerifyCodePresenter<E: VerifyCodeContract.View>: BasePresenter<VerifyCodeContract.View>(),
    VerifyCodeContract.Presenter {

    open var tag: String = "VerifyCodePresenter"

    /**
     * This is the final step of both login paths, and it hides the loading indicator on either IM
     * outcome.
     */
    private fun loginIM() {
        // When isLogin reports false, no IM call is made and no callback runs.
        if (UserSession.isLogin()) {
            TUILogin.login(
                SysEnv.getInstance().context, IM_SDK_APP_ID,
                UserSession.getUserId(),
                UserSession.getUserSig(),
                object : TUICallback() {
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        hideLoading()
                        ToastUtils.show(errorMsg)
                    }
                    override fun onSuccess() {
                        hideLoading()
                        view?.doNext()
                    }
                }
            )
        }
    }


    /**
     * Only requests the code, and a non-null response string is handed to the view as the message.
     */
    override fun smsSend(phone: String) {
        val map = hashMapOf<String, String>()
        map["telephone"] = phone
        NetManager.instance.create(ApiService::class.java).smsSend(map)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onError(rxException: RxException?) {
                    Logger.error(tag, rxException?.msg)
                    view?.showError(rxException?.msg)
                }
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }
                override fun onNext(t: String?) {
                    t?.let { view?.getSmsCodeSuccess(it) }
                }
            })
    }

    /**
     * Called after saveLoginInfo with the user id from the session.
     */
    override fun getIMUserSig(userId: String) {
        NetManager.instance.create(ApiService::class.java).userSig(userId)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onError(rxException: RxException?) {
                    Logger.error(tag, rxException?.msg)
                    view?.hideLoading()
                    view?.showError(rxException?.msg)
                }
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }
                override fun onNext(t: String?) {
                    if (t != null) {
                        // Stores the signature under IMUserSig and then starts the IM login.
                        SpUtils.putString("IMUserSig", t)
                        loginIM()
                    } else {
                        // A null signature ends the chain with a toast, and loginIM is not called.
                        ToastUtils.show("IM 登录失败")
                    }
                }
            })
    }

    /**
     * Shows loading first. It is hidden on an error from this request, on an IM signature error,
     * or by loginIM's callbacks.
     */
    override fun phoneLogin(phone: String, code: String) {
        view?.showLoading()
        var map = hashMapOf<String, String>()
        map["telephone"] = phone
        map["code"] = code
        val loginVersion = AppUtils.getVersionName(SysEnv.getInstance().context)
        map["loginVersion"] = loginVersion
        val brand = Build.BRAND
        map["mobileBrand"] = brand
        val mUeToken = PushUtils.getPushDeviceToken()
        map["mobileId"] = mUeToken
        map["mobilePlatform"] = "Android"
        map["code"] = code

        NetManager.instance.create(ApiService::class.java)
            .phoneLogin(map)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<LoginInfoResp>() {
                override fun onError(rxException: RxException?) {
                    Logger.error(tag, rxException?.msg)
                    view?.hideLoading()
                    view?.showError(rxException?.msg)
                }
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }
                override fun onNext(t: LoginInfoResp?) {
                    t?.let {
                        // Phone login has no WeChat identity, so an empty openId is stored.
                        saveLoginInfo(it, "")
                        getIMUserSig(UserSession.getUserId())
                    }
                }
            })
    }

    /**
     * Marks the user as logged in and writes the token, user id and openId to preferences. It does
     * not touch IM state.
     */
    fun saveLoginInfo(info: LoginInfoResp, openId: String?) {
        SpUtils.putBoolean("is_login", true)
        SpUtils.putString("token", info.token)
        SpUtils.putString("userId", info.userId)
        SpUtils.putString("openId", openId)
    }

}
