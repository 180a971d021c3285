/*
 * Sends a NearbyPeopleReq to the queryVicinity endpoint and passes the returned list to the
 * attached view. It uses the same chain as the other presenters: create the service, compose
 * ResultTransformer, switch to the main thread and subscribe.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.req.NearbyPeopleReq
import com.weldedex.drive.data.resp.NearbyPeopleInfo
import com.weldedex.drive.square.contract.NearbyPeopleContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.NetManager

class NearbyPeoplePresenter : BasePresenter<NearbyPeopleContract.View>(),
    NearbyPeopleContract.Presenter {

    val tag: String = "NearbyPeoplePresenter"

    override fun getNearbyPeople(param: NearbyPeopleReq) {
        NetManager.getInstance().create(ApiService::class.java).queryVicinity(param)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<NearbyPeopleInfo>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    // The message is passed unchanged and may be null.
                    view?.showError(rxException?.msg)
                }

                override fun onNext(t: List<NearbyPeopleInfo>?) {
                    // There is no null check here, so a null list reaches getNearbyPeopleSuccess
                    // as is.
                    view?.getNearbyPeopleSuccess(t)
                }
            })
    }

}
