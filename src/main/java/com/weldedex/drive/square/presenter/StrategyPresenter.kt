/*
 * Drives the main strategy screen: banners, the city list for notes, and strategy data with or
 * without a city. Each method builds an ApiService call from NetManager, composes
 * ResultTransformer and RxSchedulers.applySchedulers(), and subscribes a BaseObserver that passes
 * itself to addDisposable on start. Results go to the matching success method on the view and
 * failures go to showError. Every view call is a safe call, so a missing view is skipped. The
 * getStrategyData pair repeats StrategyDrivePresenter's, and both overloads report to
 * getStrategyDataSuccess.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.NoteCityInfo
import com.weldedex.drive.data.resp.StrategyBean
import com.weldedex.drive.square.contract.StrategyContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class StrategyPresenter : BasePresenter<StrategyContract.View>(), StrategyContract.Presenter {
    val tag: String = "StrategyPresenter"


    /**
     * type is forwarded unchanged to the banner endpoint.
     */
    override fun getBanner(type: Int) {
        NetManager.getInstance().create(ApiService::class.java).banner(type)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<BannerInfo>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(ex: RxException?) {
                    // Unlike the other handlers here, the message has no empty-string fallback, so
                    // showError receives null when ex or its msg is null.
                    view?.showError(ex?.msg)
                }

                override fun onNext(result: List<BannerInfo>?) {
                    // A null banner list is dropped, so getBannerSuccess only sees a non-null
                    // list. An empty list is still forwarded.
                    if (result != null) {
                        view?.getBannerSuccess(result)
                    }
                }
            })
    }

    /**
     * Loads the cities for notes. The result, null included, goes straight to getNoteCitySuccess.
     */
    override fun getNoteCity() {
        NetManager.getInstance().create(ApiService::class.java).notesCity()
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<NoteCityInfo>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(ex: RxException?) {
                    view?.showError(ex?.msg ?: "")
                }

                override fun onNext(result: List<NoteCityInfo>?) {
                    view?.getNoteCitySuccess(result)
                }
            })
    }

    /**
     * Passes the city code to getStrategyDatas. Its result shares getStrategyDataSuccess with the
     * overload below.
     */
    override fun getStrategyData(city: Int) {
        NetManager.getInstance().create(ApiService::class.java).getStrategyDatas(city)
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
     * Same request without a city argument, ending in the same view callback as the city overload.
     */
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


}
