/*
 * Runs the search screen's queries against ApiService and ApiShopService and delivers each result
 * to the attached view on the main thread. Every method follows one pattern: build the request,
 * pass it through ResultTransformer so the observer receives the payload type directly, switch to
 * the main thread, then subscribe with an observer that registers itself through addDisposable in
 * onStart. Errors from every request go to the view's showError with the exception message, or an
 * empty string when there is none; none are logged here.
 */
package com.weldedex.drive.main.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.NearbyPeopleInfo
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.ServiceShopInfo
import com.weldedex.drive.data.resp.StrategyListBean
import com.weldedex.drive.data.resp.TripInfo
import com.weldedex.drive.main.contract.SearchContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.UserSession

/**
 * 搜索
 */
class SearchPresenter :BasePresenter<SearchContract.View>() ,SearchContract.Presenter{

    val tag = "SearchPresenter"

    /**
     * param is passed to the service unchanged, so paging and keyword keys are the caller's job.
     */
    override fun getNotesList(param: Map<String, String>) {
        NetManager.instance.create(ApiService::class.java)
            .searchNotesList(param)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<PageInfo<NoteInfo>>() {
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")

                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(resp: PageInfo<NoteInfo>?) {
                    // The page is forwarded even when null, so the view must handle a null result.
                    view?.getNoteListSuccess(resp)
                }
            })
    }

    override fun getTripList(param: Map<String, String>) {
        NetManager.instance.create(ApiService::class.java)
            .searchTripList(param)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<PageInfo<TripInfo>>() {
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")

                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: PageInfo<TripInfo>?) {
                    // This path always passes true for isSearch.
                    view?.getTripListSuccess(t,true)
                }
            })
    }

    /**
     * Uses the shop service, and the observer expects a page whose data field is the shop list.
     */
    override fun getServiceShopList(param: Map<String, String>) {
        NetManager.instance.create(ApiShopService::class.java)
            .getShopsListByName(param)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<PageInfo<List<ServiceShopInfo>>>(){
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")

                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: PageInfo<List<ServiceShopInfo>>?) {
                    // Only a non-null page with non-null data reaches the view; otherwise the
                    // result is dropped and the view gets neither success nor error.
                    t?.data?.let { view?.getServiceShopListSuccess(it) }
                }
            })
    }

    /**
     * Builds the body from topicId and the current session's user id as postUserId; favor travels
     * as a separate argument to noteFavor.
     */
    override fun doFavor(favor: String, topicId: String) {
        val param : MutableMap<String, String> = HashMap()
        param["topicId"] = topicId
        param["postUserId"] = UserSession.getUserId()
        NetManager.instance.create(ApiService::class.java)
            .noteFavor(favor,param)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<String>(){
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")

                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: String?) {
                    // Pairs the caller's favor value with the returned string, which may be null,
                    // so the view gets both in one callback.
                    view?.doFavorSuccess(favor,t)

                }
            })
    }

    override fun srarchGoods(goodname: String, param: Map<String, String>) {
        // goodsName carries the same text as goodname and is sent together with param.
        val goodsName  = "" + goodname
        NetManager.instance.create(ApiShopService::class.java)
            .searchGoods(goodsName, param)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<GoodsInfo>>() {
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: List<GoodsInfo>?) {
                    // A null list is dropped without a callback, while an empty list still reaches
                    // the view.
                    t?.let { view?.getShopGoodsSuccess(it) }
                }
            })
    }

    override fun searchUsers(param: Map<String, String>) {
        NetManager.instance.create(ApiService::class.java)
            .searchUsersList(param)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<PageInfo<NearbyPeopleInfo>>(){
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")

                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: PageInfo<NearbyPeopleInfo>?) {
                    // A null page is dropped; a non-null page, even with no entries, is passed to
                    // the view.
                    t?.let { view?.searchUsers(it) }
                }
            })
    }

    override fun srarchStrategy(param: Map<String, String>) {
        NetManager.instance.create(ApiService::class.java)
            .searchStrategyList(param)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<PageInfo<StrategyListBean>>(){
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: PageInfo<StrategyListBean>?) {
                    // Same rule as the user search: only a null page is dropped.
                    t?.let { view?.srarchStrategy(it) }
                }
            })
    }
}
