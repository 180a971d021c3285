/*
 * Fetches travel-strategy data and the province list for the drive screen, and hands each result
 * to the attached view. Each method builds an ApiService from NetManager, composes the call with
 * ResultTransformer and RxSchedulers.applySchedulers(), and subscribes a BaseObserver whose
 * onStart passes the observer to addDisposable. Success goes to the view method named after the
 * request, and any failure goes to showError. Every view call uses a safe call, so results that
 * arrive while no view is attached are dropped. The two getStrategyData overloads report through
 * the same callback, so the view cannot tell which request answered.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.StrategyBean
import com.weldedex.drive.data.resp.StrategyProvinceInfo
import com.weldedex.drive.square.contract.StrategyDriveContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class StrategyDrivePresenter : BasePresenter<StrategyDriveContract.View>(),
    StrategyDriveContract.Presenter {
    val tag: String = "StrategyDrivePresenter"
    /**
     * Requests strategy data for the given city code. The no-argument overload below calls the
     * same-named endpoint without a city, and both deliver to getStrategyDataSuccess.
     */
    override fun getStrategyData(city: Int) {
        NetManager.getInstance().create(ApiService::class.java).getStrategyDatas(city)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<StrategyBean>() {
                override fun onStart() {
                    super.onStart()
                    // The observer goes to addDisposable as soon as it is subscribed, before any
                    // result or error can reach it.
                    addDisposable(this)
                }

                override fun onError(ex: RxException?) {
                    // A null exception and a null message both become an empty string, so
                    // showError always gets non-null text.
                    view?.showError(ex?.msg ?: "")
                }

                override fun onNext(result: StrategyBean?) {
                    // The result is forwarded even when null, so the view must handle a missing
                    // StrategyBean.
                    view?.getStrategyDataSuccess(result)
                }
            })
    }

    override fun getStrategyData() {
        NetManager.getInstance().create(ApiService::class.java).getStrategyDatas()
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<StrategyBean>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(ex: RxException?) {
                    view?.showError(ex?.msg ?: "")
                }

                override fun onNext(result: StrategyBean?) {
                    view?.getStrategyDataSuccess(result)
                }
            })
    }

    /**
     * Loads the province list. The list, null included, is passed unchanged to
     * getStrategyProvinceSuccess.
     */
    override fun getStrategyProvince() {
        NetManager.getInstance().create(ApiService::class.java).strategyProvince()
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<StrategyProvinceInfo>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(ex: RxException?) {
                    view?.showError(ex?.msg ?: "")
                }

                override fun onNext(result: List<StrategyProvinceInfo>?) {
                    view?.getStrategyProvinceSuccess(result)
                }
            })
    }

}
