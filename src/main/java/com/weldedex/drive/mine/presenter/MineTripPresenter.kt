/*
 * Loads and changes the user's trips for the trip screens. Each method builds an ApiService call
 * through NetManager, unwraps it with ResultTransformer, observes on the main thread and hands the
 * outcome to one matching view callback. The two list queries pass the caller's parameter map
 * through unchanged and forward a page that may be null. The cancel and delete calls ignore the
 * returned string and only signal success, and every failure goes to showError.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.TripInfo
import com.weldedex.drive.mine.contract.MineTripContract
import com.ml512.common.net.RxException
import unnamed.BasePresenter
import unnamed.BaseObserver
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class MineTripPresenter : BasePresenter<MineTripContract.View>(),
    MineTripContract.Presenter {

    val tag: String = "MineTripPresenter"

    /**
     * Paging and filters come entirely from param; this presenter keeps no page state, so the
     * caller tracks which page it asked for.
     */
    override fun getTripList(param: MutableMap<String, String>) {
        NetManager.getInstance().create(ApiService::class.java).getUserCenterTripList(param)
            .compose(ResultTransformer<PageInfo<TripInfo>?>())
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<PageInfo<TripInfo>?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: PageInfo<TripInfo>?) {
                    // t may be null, and it is forwarded as is, so the view has to handle a null
                    // page.
                    view?.getTripListSuccess(t)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

            })
    }

    /**
     * Same flow as getTripList but against getUserTripList, reporting through
     * getUserTripListSuccess.
     */
    override fun getUserTripList(param: MutableMap<String, String>) {
        NetManager.getInstance().create(ApiService::class.java).getUserTripList(param)
            .compose(ResultTransformer<PageInfo<TripInfo>?>())
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<PageInfo<TripInfo>?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: PageInfo<TripInfo>?) {
                    view?.getUserTripListSuccess(t)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

            })
    }

    override fun cancelTrip(tripNo: String) {
        NetManager.getInstance().create(ApiService::class.java).cancelTrip(tripNo)
            .compose(ResultTransformer<String?>())
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<String?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: String?) {
                    // The returned string is discarded; the view receives no data, only the
                    // success signal.
                    view?.cancelTripSuccess()
                }

                override fun onError(rxException: RxException?) {
                    // A null exception or message shows as an empty string, as in every error path
                    // here.
                    view?.showError(rxException?.msg ?: "")
                }

            })
    }

    override fun tripOrderDelete(id: String) {
        NetManager.getInstance().create(ApiService::class.java).tripOrderDelete(id)
            .compose(ResultTransformer<String?>())
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<String?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: String?) {
                    view?.tripOrderDeleteSuccess()
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

            })
    }


}
