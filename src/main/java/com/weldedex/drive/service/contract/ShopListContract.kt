/*
 * Contract for browsing a category. The Presenter takes a category_id and a string query map to
 * load either service shops or goods. The View receives a ShopListInfo or a GoodsListInfo
 * respectively, or a network error.
 */
package com.weldedex.drive.service.contract

import com.weldedex.drive.data.resp.GoodsListInfo
import com.weldedex.drive.data.resp.ShopListInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface ShopListContract {

    interface View : BaseView {

        fun getGoodsListByCategoryIdSuccess(goodsListInfo: GoodsListInfo)

        fun getServiceShopListSuccess(shopListInfo: ShopListInfo)

        fun showNetworkError()
    }

    interface Presenter : MvpPresenter<View> {

        fun getServiceShopList(category_id: String, param: Map<String, String>)

        fun getGoodsListByCategoryId(category_id: String, param: Map<String, String>)
    }
}
