/*
 * Contract for a shop detail screen. The Presenter loads a shop by its string id, and the View
 * receives a ShopInfo or a network error.
 */
package com.weldedex.drive.service.contract

import com.weldedex.drive.data.resp.ShopInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface ShopDetailContract {

    interface View : BaseView {

        fun getShopInfoSuccess(data: ShopInfo)

        fun showNetworkError()
    }

    interface Presenter : MvpPresenter<View> {
        fun getShopInfo(shop_id: String)
    }
}
