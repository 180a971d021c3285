/*
 * Fetches a shop's goods list, its shop details and a hotel room order query from ApiShopService,
 * and reports each result to the view. Each method parses the raw string response into an
 * HttpResult with JsonUtil, switches to the main thread, and subscribes a BaseObserver that passes
 * itself to addDisposable on start. A result counts as success only when isSuccess is true and
 * data is non-null. Any other outcome, and any transport error, goes to view.showError. The three
 * calls share no state beyond the view and BasePresenter's disposables, so they can run in any
 * order.
 */
package com.weldedex.drive.service.presenter

import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.req.HotelQuerRoomOrderReq
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.GoodsListInfo
import com.weldedex.drive.data.resp.HotelQuerRoomOrderInfo
import com.weldedex.drive.data.resp.ShopInfo
import com.weldedex.drive.service.contract.HotelDetailContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.RxSchedulers

class HotelDetailPresenter : BasePresenter<HotelDetailContract.View>(), HotelDetailContract.Presenter{

    override fun getShopGoods(shop_id: String, param: Map<String, String>){
        val hd = NetManager.getInstance().create(ApiShopService::class.java).getShopGoods(shop_id, param)
        // The map sits before observeOn, so JSON parsing runs on whatever thread the request emits
        // on, and only the callbacks below run on the main thread.
        hd.map { str ->
            JsonUtil.fromJson(str, GoodsListInfo::class.java)
        }.observeOn(RxSchedulers.mainThread()).subscribe(object :
            BaseObserver<HttpResult<GoodsListInfo>>() {
            override fun onStart() {
                super.onStart()
                // The observer is passed to BasePresenter's addDisposable as soon as the
                // subscription starts, before any result arrives.
                addDisposable(this)
            }

            override fun onError(rxException: RxException?) {
                // A null exception or message becomes an empty string, so showError is called even
                // when no text is available.
                view?.showError(rxException?.msg ?: "")
            }

            override fun onNext(t: HttpResult<GoodsListInfo>?) {
                // A true isSuccess with null data still falls to the else branch and shows the
                // server message.
                if (t?.isSuccess == true && t.data != null) {
                    // The view receives the inner data field of GoodsListInfo, not the wrapper
                    // object itself.
                    view?.getShopGoodsSuccess(t.data.data)
                } else {
                    view?.showError(t?.message ?: "")
                }
            }
        })
    }
    override fun getShopInfo(shop_id: String){
        val hd = NetManager.getInstance().create(ApiShopService::class.java).getShopInfo(shop_id)
        hd.map { str ->
            JsonUtil.fromJson(str, ShopInfo::class.java)
        }.observeOn(RxSchedulers.mainThread()).subscribe(object :
            BaseObserver<HttpResult<ShopInfo>>() {
            override fun onStart() {
                super.onStart()
                addDisposable(this)
            }

            override fun onError(rxException: RxException?) {
                view?.showError(rxException?.msg ?: "")
            }

            override fun onNext(t: HttpResult<ShopInfo>?) {
                if (t?.isSuccess == true && t.data != null) {
                    view?.getShopInfoSuccess(t.data!!)
                } else {
                    view?.showError(t?.message ?: "")
                }
            }
        })
    }

    /**
     * goodsInfo is not sent to the server; the closure keeps it and returns it with the order
     * result, so the view knows which goods the query was for.
     */
    override fun queryHotelRoomOrder(param: HotelQuerRoomOrderReq, goodsInfo: GoodsInfo){
        val hd = NetManager.getInstance().create(ApiShopService::class.java).queryHotelRoomOrder(param)
        hd.map { str ->
            JsonUtil.fromJson(str, HotelQuerRoomOrderInfo::class.java)
        }.observeOn(RxSchedulers.mainThread()).subscribe(object :
            BaseObserver<HttpResult<HotelQuerRoomOrderInfo>>() {
            override fun onStart() {
                super.onStart()
                addDisposable(this)
            }

            override fun onError(rxException: RxException?) {
                view?.showError(rxException?.msg ?: "")
            }

            override fun onNext(t: HttpResult<HotelQuerRoomOrderInfo>?) {
                if (t?.isSuccess == true && t.data != null) {
                    view?.queryHotelRoomOrderSuccess(t.data!!, goodsInfo)
                } else {
                    view?.showError(t?.message ?: "")
                }
            }
        })
    }
}
