/*
 * Loads the data for the trip listing screen: top cities, banners, hot assembly sites, the trip
 * list or search results, classic topics and hot topics. Each method builds an ApiService call
 * through NetManager, applies ResultTransformer, observes on the main thread and subscribes a
 * BaseObserver. That observer registers itself with addDisposable in onStart and reports to the
 * view if one is attached. Errors go to showError only; none of these calls shows a loading
 * indicator or separates network errors.
 */
package com.weldedex.drive.square.presenter

import android.text.TextUtils
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.TripInfo
import com.weldedex.drive.data.resp.TripTopCity
import com.weldedex.drive.data.resp.TripTopicClassicInfo
import com.weldedex.drive.square.contract.TripContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class TripPresenter : BasePresenter<TripContract.View>(), TripContract.Presenter {

    val tag = "TripPresenter"

    override fun tripCityTop() {
        NetManager.getInstance().create(ApiService::class.java)
            .tripCityTop()
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<List<TripTopCity>?>(){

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

    /**
     * Calls banner with a fixed argument of 2; callers pass nothing.
     */
    override fun getBannerTrip() {
         NetManager.getInstance().create(ApiService::class.java)
            .banner(2)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<List<BannerInfo>?>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    // Unlike the other handlers here, msg is passed without an empty-string
                    // fallback, so showError may receive null.
                    view?.showError(rxException?.msg)
                }

                override fun onNext(t: List<BannerInfo>?) {
                    // A null list is dropped, so getBannerTripSuccess only ever sees a non-null
                    // list.
                    if (t != null){
                        view?.getBannerTripSuccess(t)
                    }
                }

            })
    }

    /**
     * The type is forwarded untouched to getHotAssemblySiteHome; getTopicHot calls the same
     * endpoint with a fixed 3.
     */
    override fun getHotAssemblySite(type: Int) {
        NetManager.getInstance().create(ApiService::class.java)
            .getHotAssemblySiteHome(type)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<List<MeetCity>?>(){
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
     * TextUtils.isEmpty is true for a missing key, a null value or an empty string. Without a
     * noteTitle, the plain getTripList endpoint is used and the view gets false; any non-empty
     * noteTitle, for example "coast", switches to searchTripList and the view gets true. The whole
     * param map goes to either endpoint, noteTitle included.
     */
    override fun getTripList(param: MutableMap<String, String>) {
        if (TextUtils.isEmpty(param["noteTitle"])) {
            NetManager.getInstance().create(ApiService::class.java)
                .getTripList(param)
                .compose(ResultTransformer())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<PageInfo<TripInfo>?>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg ?: "")
                    }

                    override fun onNext(t: PageInfo<TripInfo>?) {
                        // Here false tells the view this page came from the plain listing, not
                        // from a search.
                        view?.getTripListSuccess(t, false)
                    }

                })
        } else {
            NetManager.getInstance().create(ApiService::class.java)
                .searchTripList(param)
                .compose(ResultTransformer())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<PageInfo<TripInfo>?>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg ?: "")
                    }

                    override fun onNext(t: PageInfo<TripInfo>?) {
                        // Here true marks the page as search results.
                        view?.getTripListSuccess(t, true)
                    }

                })
        }
    }


    /**
     * Loads the classic topic list and passes it, possibly null, straight to the view.
     */
    override fun getTopicClassic() {
        NetManager.getInstance().create(ApiService::class.java)
            .tripTopicClassic()
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<List<TripTopicClassicInfo>?>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onNext(t:  List<TripTopicClassicInfo>?) {
                    view?.getTopicClassicSuccess(t)
                }

            })
    }

    /**
     * Makes the same request as getHotAssemblySite(3) but reports through getTopicHotSuccess
     * instead of getHotAssemblySiteSuccess.
     */
    override fun getTopicHot() {
        NetManager.getInstance().create(ApiService::class.java)
            .getHotAssemblySiteHome(3)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<List<MeetCity>?>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onNext(t: List<MeetCity>?) {
                    view?.getTopicHotSuccess(t)
                }

            })
    }


}
