/*
 * Contract for a service home screen. The Presenter loads service goods for an Int city, shop
 * categories, open cities, banners and a location, and each has its own View callback.
 */
package com.weldedex.drive.service.contract

import com.weldedex.drive.data.resp.FocusPictureInfo
import com.weldedex.drive.data.resp.RegionsCity
import com.weldedex.drive.data.resp.ServiceGoodsBean
import com.weldedex.drive.data.resp.ShopCategoryInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface ServiceContract {

    interface View : BaseView {

        /**
         * Three of these callbacks accept nullable data, so the View must guard against null
         * goods, categories or banners.
         */
        fun getServiceGoodsSuccess(data: ServiceGoodsBean?)

        fun getCategoriesShopSuccess(categoryList: List<ShopCategoryInfo>?)

        fun getOpenCityListSuccess(data: List<RegionsCity>)

        fun getBannerSuccess(bannerList: List<FocusPictureInfo>?)

        fun onLocationSuccess()
    }

    interface Presenter : MvpPresenter<View> {

        fun getServiceGoods(city: Int)

        fun getCategoriesShop()

        fun getOpenCityList()

        fun getBanner()

        fun getLocation()

    }
}
