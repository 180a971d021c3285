/*
 * Sends account-binding requests (fetch binding status, bind with an open ID, unbind) and forwards
 * each result or error to the attached view. Each method builds the service from NetManager,
 * unwraps the response through ResultTransformer, switches to the main thread and subscribes a
 * BaseObserver that registers itself through addDisposable when it starts. The three calls share
 * only the view and the log tag, so they can be issued in any order and may overlap.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.AccountBindInfo
import com.weldedex.drive.mine.contract.AccountBindContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.Logger
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class AccountBindPresenter : BasePresenter<AccountBindContract.View>(), AccountBindContract.Presenter{
    /**
     * Log tag passed to Logger.d in every error handler below, so failures from all three requests
     * are logged under one name.
     */
    val tag = "AccountBindPresenter"

    /**
     * authType goes to the server unchanged, and the whole list, which may be null, reaches the
     * view as it arrived.
     */
    override fun getWxBind(authType: Int) {
        NetManager.instance.create(ApiService::class.java).getAccountBind(authType)
            .map(ResultTransformer()).observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<List<AccountBindInfo>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)

                }
                // Errors are logged first and then shown; with a null exception both the log and
                // the view receive null as the message.
                override fun onError(rxException: RxException?) {
                    Logger.d(tag,rxException?.msg)
                    view?.showError(rxException?.msg)
                }
                override fun onNext(t: List<AccountBindInfo>?) {
                    view?.getWxBindSuccess(t)
                }

            })
    }

    override fun wxBind(openId: String) {
        NetManager.instance.create(ApiService::class.java).wxBind(openId)
            .map(ResultTransformer()).observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<String>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)

                }
                override fun onError(rxException: RxException?) {
                    Logger.d(tag,rxException?.msg)
                    view?.showError(rxException?.msg)
                }
                // The server's string reply is handed to the view as-is, null included.
                override fun onNext(t: String?) {
                    view?.wxBindSuccess(t)
                }

            })
    }

    override fun wxUnbind() {
        NetManager.instance.create(ApiService::class.java).wxUnbind()
            .map(ResultTransformer()).observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<String>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)

                }
                override fun onError(rxException: RxException?) {
                    Logger.d(tag,rxException?.msg)
                    view?.showError(rxException?.msg)
                }
                override fun onNext(t: String?) {
                    view?.wxUnbindSuccess(t)
                }

            })
    }
}
