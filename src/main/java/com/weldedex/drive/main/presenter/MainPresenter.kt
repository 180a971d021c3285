/*
 * Sends the main screen's app version lookup and user profile fetch through ApiService and hands
 * the results to the attached view on the main thread. Each subscription registers itself with
 * addDisposable when it starts, so it is tracked with the presenter's other subscriptions.
 * Responses stay wrapped in HttpResult here, with no transformer, so onNext reads the data field
 * itself and forwards it even when it is null.
 */
package com.weldedex.drive.main.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.UpgradeInfoResp
import com.weldedex.drive.data.resp.UserProfileResp
import com.weldedex.drive.main.contract.MainContract
import com.ml512.common.base.SysEnv
import com.ml512.common.net.RxException
import com.umeng.commonsdk.UMConfigure
import unnamed.AppUtils
import unnamed.BasePresenter
import unnamed.BaseObserver
import unnamed.Logger
import unnamed.NetManager
import unnamed.RxSchedulers

class MainPresenter :BasePresenter<MainContract.View>() ,MainContract.Presenter{

    val tag = "MainPresenter"

    override fun getAppVersion() {
        // Describes this install: package name as appid, a fixed platform string, the UMConfigure
        // channel, and the numeric version code as text, e.g. 42 becomes "42".
        val map : MutableMap<String, String> = HashMap()
        map["appid"] = SysEnv.getInstance().context.packageName
        map["mobilePlatform"] = "Android"
        map["channelCode"] = UMConfigure.sChannel
        map["versionCode"] = AppUtils.getVersionCode(SysEnv.getInstance().context).toString()
        NetManager.instance.create(ApiService::class.java)
            .getAppVersion(map)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<HttpResult<UpgradeInfoResp>>(){
                // Version lookup failures are both shown on the view and logged; a missing message
                // becomes an empty string.
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                    Logger.error(tag, rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    // Registered on start, before any result can arrive, so the subscription is
                    // held by the presenter for its whole life.
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<UpgradeInfoResp>?) {
                    // If the view is null the result is dropped; a null data field is still
                    // forwarded.
                    view?.getAppVersionSuccess(t?.data)
                }
            })
    }

    override fun getUserProfile() {
        NetManager.instance.create(ApiService::class.java)
            .getUserProfile()
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<HttpResult<UserProfileResp>>(){
                // Profile failures are only logged; the view gets no error callback and keeps its
                // current state.
                override fun onError(rxException: RxException?) {
                    Logger.error(tag, rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<UserProfileResp>?) {
                    view?.getUserProfileSuccess(t?.data)
                }
            })
    }
}
