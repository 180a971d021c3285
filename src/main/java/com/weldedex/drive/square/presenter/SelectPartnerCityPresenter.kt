/*
 * Fetches the list of partner cities and hands it to the bound view, registering the observer with
 * addDisposable and showing errors by their message.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.PartnerCityInfo
import com.weldedex.drive.square.contract.SelectPartnerCityContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class SelectPartnerCityPresenter : BasePresenter<SelectPartnerCityContract.View>(),
    SelectPartnerCityContract.Presenter {
    override fun getPartnersCityList() {
        NetManager.getInstance().create(ApiService::class.java).queryPartnerCityList().map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<PartnerCityInfo>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                // A null list is dropped, so the view gets neither a success call nor an error for
                // it; an empty list is still passed on.
                override fun onNext(t: List<PartnerCityInfo>?) {
                    t?.let { view?.getPartnersCityListSuccess(it) }
                }
            })
    }
}
