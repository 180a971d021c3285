/*
 * Sends the IM account notification for a user id through an ApiService from NetManager. The
 * call's result passes through ResultTransformer and arrives on the main thread, where it is
 * ignored.
 */
package com.weldedex.drive.msg.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.msg.contract.MsgContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class MsgPresenter : BasePresenter<MsgContract.MsgView>(), MsgContract.Presenter {

    val tag = "MsgPresenter"
    override fun imAccountNotify(userId: String) {
        NetManager.getInstance().create(ApiService::class.java)
            .imAccountNotify(userId)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<String?>() {
                // Registering the observer with addDisposable when it starts hands the
                // subscription to the presenter base class.
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                // The returned string and any error are both dropped, so the view hears nothing of
                // the outcome.
                override fun onNext(t: String?) {
                }

                override fun onError(rxException: RxException?) = Unit
            })
    }
}
