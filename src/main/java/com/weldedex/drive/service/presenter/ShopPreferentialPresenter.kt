/*
 * Fetches a shop's coupons and goods and claims a coupon through ApiShopService, then passes each
 * outcome to the attached view. Every method uses the same chain: create the service, parse the
 * raw response with JsonUtil inside map, apply RxSchedulers, then subscribe a BaseObserver. Each
 * observer registers itself with addDisposable in onStart, before any result arrives. All results
 * go through the nullable view reference, so while no view is attached the calls are skipped.
 */
package com.weldedex.drive.service.presenter

import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.CouponInfo
import com.weldedex.drive.data.resp.GoodsListInfo
import com.weldedex.drive.service.contract.ShopPreferentialContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.JsonUtil
import unnamed.RxSchedulers

class ShopPreferentialPresenter :BasePresenter<ShopPreferentialContract.View>(),ShopPreferentialContract.Presenter{

    override fun getShopCoupons(seller_id: String) {
        val hd = NetManager.getInstance().create(ApiShopService::class.java).getShopCoupons(seller_id)
        // fromJsonList turns the raw body into an HttpResult wrapping a list of CouponInfo, which
        // must match the observer's type parameter.
        hd.map { JsonUtil.fromJsonList(it, CouponInfo::class.java) }
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseObserver<HttpResult<List<CouponInfo>>>(){
                    override fun onError(e: RxException?) {
                        // Transport or parse failures arrive here, and a missing message becomes
                        // an empty string rather than null.
                        view?.showError(e?.msg?:"")
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: HttpResult<List<CouponInfo>>?) {
                        // Success needs all three checks: a non-null result, isSuccess, and
                        // non-null data. A successful response with null data is still reported as
                        // an error.
                        if (t!=null && t.isSuccess && t.data!=null){
                            view?.getShopCouponsSuccess(t.data)
                        }else{
                            view?.showError(t?.message?:"")
                        }
                    }
                })
    }

    override fun getShopGoods(shop_id: String, param: Map<String, String>) {
        val hd = NetManager.getInstance().create(ApiShopService::class.java).getShopGoods(shop_id,param)
        hd.map { JsonUtil.fromJson(it, GoodsListInfo::class.java) }
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseObserver<HttpResult<GoodsListInfo>>(){
                    override fun onError(e: RxException?) {
                        view?.showError(e?.msg?:"")
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: HttpResult<GoodsListInfo>?) {
                        if (t!=null && t.isSuccess && t.data!=null){
                            // Only the inner data field of GoodsListInfo reaches the view, not the
                            // wrapper itself.
                            view?.getShopGoodsSuccess(t.data.data)
                        }else{
                            view?.showError(t?.message?:"")
                        }
                    }
                })
    }

    override fun receiveCoupon(coupon_id: String) {
        val hd = NetManager.getInstance().create(ApiShopService::class.java).receiveCoupon(coupon_id)
        hd.map { JsonUtil.fromJson(it, String::class.java) }
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseObserver<HttpResult<String>>(){
                    override fun onError(e: RxException?) {
                        view?.showError(e?.msg?:"")
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: HttpResult<String>?) {
                        // code 880001 is treated as a successful receipt as well
                        if (t!=null && t.isSuccess || t?.code=="880001"){
                            // The view receives the coupon_id that was requested, because the
                            // parsed response body is not passed on.
                            view?.receiveCouponSuccess(coupon_id)
                        }else{
                            // When t is null, no error is shown at all, unlike the other two
                            // methods, which show an empty message.
                            t?.apply {
                                view?.showError(this.message?:"")
                            }
                        }
                    }
                })
    }
}
