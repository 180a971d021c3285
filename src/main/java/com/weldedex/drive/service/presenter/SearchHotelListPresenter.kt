/*
 * Loads hotel search results and hotel tags from ApiShopService and passes them to the view. Each
 * query method creates the service through NetManager, parses the raw response with JsonUtil, runs
 * the request on the io scheduler and delivers it on the main thread to an anonymous BaseObserver.
 * Each observer hands itself to addDisposable when it starts. It then reports only through the
 * nullable view, so results are dropped while view is null.
 */
package com.weldedex.drive.service.presenter

import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.req.HotelQuerListIndexReq
import com.weldedex.drive.data.req.HotelQuerListReq
import com.weldedex.drive.data.resp.ShopListInfo
import com.weldedex.drive.service.contract.SearchHotelListContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.RxSchedulers

class SearchHotelListPresenter: BasePresenter<SearchHotelListContract.View>(),
SearchHotelListContract.Presenter{
    /**
     * Failures are split on page_no. For page 1, both a transport error and an unsuccessful or
     * empty response go to showNetworkError. For page 2 or later, they go to showError with the
     * exception or response message, or an empty string when that message is null.
     */
    override fun queryHotelList(param: HotelQuerListReq) {
        NetManager.getInstance().create(ApiShopService::class.java)
            .queryHotelList(param)
            .map { JsonUtil.fromJson(it, ShopListInfo::class.java) }
            .subscribeOn(RxSchedulers.io()).observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<ShopListInfo>>() {
                override fun onError(rxException: RxException?) {
                    if (param.page_no==1){
                        view?.showNetworkError()
                    }else{
                        view?.showError(rxException?.msg ?:"")
                    }

                }

                // onStart runs when the subscription begins, so the observer is passed to
                // addDisposable before any onNext or onError can be delivered.
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<ShopListInfo>?) {
                    val data = t?.data
                    // Success needs both the isSuccess flag and non-null data. A successful result
                    // with null data is handled like a failure: for example, with page_no 1 it
                    // shows the network error rather than calling queryHotelListSuccess.
                    if (t?.isSuccess == true && data != null) {
                        view?.queryHotelListSuccess(data)
                    }else{
                        if (param.page_no==1){
                            view?.showNetworkError()
                        }else{
                            view?.showError(t?.message ?: "")
                        }

                    }
                }

            })
    }

    /**
     * Same flow and page_no error split as queryHotelList, but it calls the queryHotelListIndex
     * endpoint and reports success through queryHotelListIndexSuccess.
     */
    override fun queryHotelListIndex(param: HotelQuerListIndexReq) {
        NetManager.getInstance().create(ApiShopService::class.java)
            .queryHotelListIndex(param)
            .map { JsonUtil.fromJson(it, ShopListInfo::class.java) }
            .subscribeOn(RxSchedulers.io()).observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<ShopListInfo>>() {
                override fun onError(rxException: RxException?) {
                    if (param.page_no==1){
                        view?.showNetworkError()
                    }else{
                        view?.showError(rxException?.msg ?:"")
                    }
                }
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }
                override fun onNext(t: HttpResult<ShopListInfo>?) {
                    val data = t?.data
                    if (t?.isSuccess == true&& data!=null) {
                        view?.queryHotelListIndexSuccess(data)
                    }else{
                        if (param.page_no==1){
                            view?.showNetworkError()
                        }else{
                            view?.showError(t?.message ?: "")
                        }
                    }
                }
            })
    }

    override fun queryHotelTags() {
        NetManager.getInstance().create(ApiShopService::class.java)
            .queryHotelTags()
            .map { JsonUtil.fromJson(it,Any::class.java) }
            .subscribeOn(RxSchedulers.io()).observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<HttpResult<Any>>(){
                // Unlike the list queries, tag errors ignore paging and always go to showError.
                override fun onError(rxException:RxException?){
                    view?.showError(rxException?.msg ?:"")
                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }
                override fun onNext(t: HttpResult<Any>?) {
                    // A successful result with null data reaches no view method, and neither does
                    // a null result, so in those cases the view hears nothing.
                    if (t?.isSuccess == true){
                        val data=t.data
                        if (data!=null){
                            view?.queryHotelTagsSuccess(data)
                        }
                    }else{
                        if (t!=null){
                            view?.showError(t.message ?:"")
                        }
                    }
                }
            })
    }
}
