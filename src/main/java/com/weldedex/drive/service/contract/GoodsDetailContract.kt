/*
 * Declares the view and presenter sides of a goods detail screen. Every Presenter request is keyed
 * by string ids and covers goods data, SKU dates, spell order lists, collection state and shop
 * info. The View declares a typed success callback for each of these, plus showNetworkError.
 */
package com.weldedex.drive.service.contract

import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.GoodsSkuDateInfo
import com.weldedex.drive.data.resp.ShopInfo
import com.weldedex.drive.data.resp.SpellGoodsOrdersInfo
import com.weldedex.drive.data.resp.UserCollectionGoodsResp
import unnamed.BaseView
import unnamed.MvpPresenter

interface GoodsDetailContract {

    interface View : BaseView {

        fun getGoodsInfoSuccess(data: GoodsInfo)

        fun getGoodsSkuDateInfoSuccess(data: List<GoodsSkuDateInfo>)

        fun getSpellGoodsOrderListSuccess(spellGoodsOrdersInfoList: List<SpellGoodsOrdersInfo>)

        /**
         * Shares its name with the Presenter's isCollectGoods but takes an untyped Any, so the
         * implementer must cast the value itself.
         */
        fun isCollectGoods(data: Any)

        fun collectGoodsSuccess(data: UserCollectionGoodsResp)

        fun unCollectGoodsSuccess()

        fun getSpellSkuInfoSuccess(data: Any)

        fun getShopInfoSuccess(data: ShopInfo)

        fun showNetworkError()

    }

    interface Presenter : MvpPresenter<View> {

        fun getGoodsInfo(goods_id: String)

        fun getGoodsSkuDateInfo(goods_id: String)

        fun getSpellGoodsOrderList(goods_id: String, sku_id: String)

        fun isCollectGoods(goods_id: String)

        fun collectGoods(goods_id: String)

        fun unCollectGoods(goods_id: String)

        fun getSpellSkuInfo(sku_id: String)

        fun getShopInfo(shop_id: String)
    }
}
