/*
 * Fetches the cities available from queryHotelOpenCity and hands them to the SelectCityContract
 * view. getOpenCityList parses the body into RegionsCity entries with JsonUtil.fromJsonList,
 * subscribes on the io scheduler and observes on the main thread. The observer hands itself to
 * addDisposable when it starts.
 */
package com.weldedex.drive.service.presenter

import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.RegionsCity
import com.weldedex.drive.service.contract.SelectCityContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.RxSchedulers

class SelectCityPresenter : BasePresenter<SelectCityContract.View>(), SelectCityContract.Presenter {
    override fun getOpenCityList() {
        NetManager.getInstance().create(ApiShopService::class.java)
            .queryHotelOpenCity()
            .map { JsonUtil.fromJsonList(it, RegionsCity::class.java) }
            .subscribeOn(RxSchedulers.io())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<List<RegionsCity>>>() {
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                // Only a successful result with non-null data reaches getOpenCityListSuccess, and
                // an empty list still counts as data. Anything else, including a null result, goes
                // to showError with the response message, or an empty string when that message is
                // null.
                override fun onNext(t: HttpResult<List<RegionsCity>>?) {
                    val data = t?.data
                    if (t?.isSuccess == true && data != null) {
                        view?.getOpenCityListSuccess(data)
                    } else {
                        view?.showError(t?.message ?: "")
                    }
                }

            })
    }
}
