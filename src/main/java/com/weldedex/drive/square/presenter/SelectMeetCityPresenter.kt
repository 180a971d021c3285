/*
 * Loads meet-city data for a city picker: the full assembly-site list, hot sites, a name search
 * and top trip cities. Each is one request passed to its own view callback. Search results and the
 * full list both go to assemblySiteSuccess, so the view receives them through the same method.
 * Every observer registers itself through addDisposable on start and reports failures with their
 * message, or an empty string when there is none.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.data.resp.MeetCityList
import com.weldedex.drive.data.resp.TripTopCity
import com.weldedex.drive.square.contract.SelectMeetCityContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class SelectMeetCityPresenter : BasePresenter<SelectMeetCityContract.View>(), SelectMeetCityContract.Presenter {
    /**
     * Requests every assembly site without a filter.
     */
    override fun assemblySite() {
        NetManager.getInstance().create(ApiService::class.java).assemblySite().map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<MeetCityList>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                // When the exception or its message is null, the view still gets a call, with an
                // empty string.
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onNext(t: List<MeetCityList>?) {
                    view?.assemblySiteSuccess(t)
                }
            })
    }

    /**
     * Hot sites come back as MeetCity items rather than the grouped MeetCityList used by the other
     * two site calls.
     */
    override fun getHotAssemblySite() {
        NetManager.getInstance().create(ApiService::class.java).getHotAssemblySite().map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<MeetCity>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onNext(t: List<MeetCity>?) {
                    view?.getHotAssemblySiteSuccess(t)
                }
            })
    }

    /**
     * Sends the text as the single queryName entry of a map. An empty string is sent as it is,
     * with no local check.
     */
    override fun queryAssemblySite(queryName: String) {
        val map = HashMap<String, String>()
        map["queryName"] = queryName
        NetManager.getInstance().create(ApiService::class.java).queryAssemblySite(map).map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<MeetCityList>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onNext(t: List<MeetCityList>?) {
                    view?.assemblySiteSuccess(t)
                }
            })
    }

    /**
     * Top trip cities go to tripCityTopSuccess, null included.
     */
    override fun tripCityTop() {
        NetManager.getInstance().create(ApiService::class.java).tripCityTop().map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<TripTopCity>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onNext(t: List<TripTopCity>?) {
                    view?.tripCityTopSuccess(t)
                }
            })
    }
}
