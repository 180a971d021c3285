/*
 * Adds WeChat login and an app-version check on top of the phone-code presenter. Both methods
 * build a string map of request fields, call ApiService through NetManager, switch to the main
 * thread and report to the view. A successful WeChat login reuses the inherited saveLoginInfo and
 * getIMUserSig, so it ends in the same IM login step as phone login.
 */
package com.weldedex.drive.login.presenter

import android.os.Build
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.LoginInfoResp
import com.weldedex.drive.data.resp.UpgradeInfoResp
import com.weldedex.drive.login.contract.LoginContract
import com.ml512.common.base.SysEnv
import com.ml512.common.net.RxException
import com.umeng.commonsdk.UMConfigure
import unnamed.AppUtils
import unnamed.BaseObserver
import unnamed.NetManager
import unnamed.PushUtils
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.Logger
import unnamed.UserSession

class LoginPresenter: VerifyCodePresenter<LoginContract.View>(), LoginContract.Presenter {
    /**
     * Overrides the inherited log tag so that log messages name this class.
     */
    override var tag = "LoginPresenter"

    override fun getAppVersion() {
        val map = hashMapOf<String, String>()
        val appId = SysEnv.getInstance().context.packageName
        map["appid"] = appId
        map["mobilePlatform"] = "Android"
        val channelCode = UMConfigure.sChannel
        map["channelCode"] = channelCode
        val versionCode = AppUtils.getVersionCode(SysEnv.getInstance().context).toString()
        map["versionCode"] = versionCode

        // There is no ResultTransformer in this chain, so the observer receives the whole
        // HttpResult and reads its data field itself. Errors are only logged and never shown to
        // the view.
        NetManager.instance.create(ApiService::class.java)
            .getAppVersion(map)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<UpgradeInfoResp>>() {
                override fun onError(rxException: RxException?) {
                    Logger.d(tag, rxException?.msg ?: "")
                }
                override fun onStart() {
                    super.onStart()
                    // Registers the subscription with the presenter through addDisposable as soon
                    // as it starts.
                    addDisposable(this)
                }
                override fun onNext(t: HttpResult<UpgradeInfoResp>?) {
                    // A null result or null data is passed on to the view as null.
                    view?.getAppVersionSuccess(t?.data)
                }
            })
    }

    override fun wxLogin(
        openId: String,
        accessToken: String,
        nickname: String,
        avatarUrl: String,
        unionId: String,
    ) {
        var map = hashMapOf<String, String>()
        map["accessToken"] = accessToken
        val loginVersion = AppUtils.getVersionName(SysEnv.getInstance().context)
        map["loginVersion"] = loginVersion
        val brand = Build.BRAND
        map["mobileBrand"] = brand
        val mUeToken = PushUtils.getPushDeviceToken()
        // The push device token is sent under the key mobileId.
        map["mobileId"] = mUeToken
        map["mobilePlatform"] = "Android"
        map["openId"] = openId
        map["nickname"] =  nickname
        map["avatarUrl"] =  avatarUrl
        // The server key is lowercase unionid, unlike the camelCase parameter.
        map["unionid"] = unionId

        NetManager.instance.create(ApiService::class.java)
            .wxLogin(map)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<LoginInfoResp>() {
                override fun onError(rxException: RxException?) {
                    Logger.error(tag, rxException?.msg)
                    view?.showError(rxException?.msg)
                }
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }
                override fun onNext(t: LoginInfoResp?) {
                    t?.let {
                        // Stores the token and user id before getIMUserSig reads
                        // UserSession.getUserId(). The WeChat openId is kept here, whereas phone
                        // login stores an empty one.
                        saveLoginInfo(it, openId)
                        getIMUserSig(UserSession.getUserId())
                    }
                }
            })
    }

}
