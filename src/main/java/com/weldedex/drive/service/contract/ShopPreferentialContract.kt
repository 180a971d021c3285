/*
 * Contract for a shop's offers screen. The Presenter loads coupons by seller_id, loads goods by
 * shop_id and query map, and claims a coupon by its id.
 */
package com.weldedex.drive.service.contract

import com.weldedex.drive.data.resp.CouponInfo
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.ShopInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface ShopPreferentialContract {

    interface View : BaseView {

        fun getShopCouponsSuccess(data: List<CouponInfo>)

        fun getShopGoodsSuccess(data: List<GoodsInfo>)

        /**
         * Carries back only the coupon id, not a coupon object.
         */
        fun receiveCouponSuccess(coupon_id: String)

        fun setShopInfo(shopInfo: ShopInfo)
    }

    interface Presenter : MvpPresenter<View> {

        fun getShopCoupons(seller_id: String)

        fun receiveCoupon(coupon_id: String)

        fun getShopGoods(shop_id: String, param: Map<String, String>)
    }
}
