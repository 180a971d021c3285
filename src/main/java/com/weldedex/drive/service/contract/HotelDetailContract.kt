/*
 * Links a hotel detail View to a Presenter that loads shop info, the shop's goods through a string
 * query map, and room order queries. This View declares no network-error callback.
 */
package com.weldedex.drive.service.contract

import com.weldedex.drive.data.req.HotelQuerRoomOrderReq
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.HotelQuerRoomOrderInfo
import com.weldedex.drive.data.resp.ShopInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface HotelDetailContract {

    interface View : BaseView {
        fun getShopInfoSuccess(data: ShopInfo)

        fun getShopGoodsSuccess(data: List<GoodsInfo>)

        /**
         * Receives a GoodsInfo next to the query result, mirroring the GoodsInfo that
         * queryHotelRoomOrder takes.
         */
        fun queryHotelRoomOrderSuccess(info: HotelQuerRoomOrderInfo, goodsInfo: GoodsInfo)
    }

    interface Presenter : MvpPresenter<View> {

        fun getShopInfo(shop_id: String)

        fun getShopGoods(shop_id: String, param: Map<String, String>)

        fun queryHotelRoomOrder(param: HotelQuerRoomOrderReq, goodsInfo: GoodsInfo)
    }
}
