/*
 * Requests one page of the hot hotel list from ApiShopService, parses the raw string into
 * HttpResult<ShopListInfo>, and delivers it to the view on the main thread. The request's page_no
 * decides how failures appear. Page 1 switches the view to its network error screen, and any other
 * page only shows a message. As in HotelDetailPresenter, the observer passes itself to
 * addDisposable when it starts.
 */
package com.weldedex.drive.service.presenter

import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.req.HotelQuerListHotReq
import com.weldedex.drive.data.resp.ShopListInfo
import com.weldedex.drive.service.contract.HotelHomeContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.RxSchedulers

class HotelHomePresenter : BasePresenter<HotelHomeContract.View>(), HotelHomeContract.Presenter{

    override fun queryHotelHotList(param: HotelQuerListHotReq){
        val hd = NetManager.getInstance().create(ApiShopService::class.java).queryHotelHotList(param)
        hd.map { str ->
            JsonUtil.fromJson(str, ShopListInfo::class.java)
        }.observeOn(RxSchedulers.mainThread()).subscribe(object :
            BaseObserver<HttpResult<ShopListInfo>>() {
            override fun onStart() {
                super.onStart()
                addDisposable(this)
            }

            override fun onError(rxException: RxException?) {
                // The first page shows a network error screen; later pages only show a message
                if (param.page_no == 1){
                    view?.showNetworkError()
                }else{
                    view?.showError(rxException?.msg ?: "")
                }

            }

            override fun onNext(t: HttpResult<ShopListInfo>?) {
                if (t?.isSuccess == true && t.data != null) {
                    view?.queryHotelHotListSuccess(t.data!!)
                } else {
                    // A server-side failure on the first page also gets the network error screen,
                    // and t.message is dropped. For example, page_no 1 with isSuccess false never
                    // reaches showError.
                    if (param.page_no == 1){
                        view?.showNetworkError()
                    }else{
                        view?.showError(t?.message ?: "")
                    }
                }
            }
        })
    }
}
