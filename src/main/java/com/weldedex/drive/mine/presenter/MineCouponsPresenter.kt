/*
 * Fetches the user's coupons page by page from the shop service, parsing the raw response with
 * JsonUtil into an HttpResult and reporting it to the view. Failures on the first page switch to
 * the network-error view, while failures on later pages only show a message.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.CouponListInfo
import com.weldedex.drive.mine.contract.MineCouponsContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.RxSchedulers

class MineCouponsPresenter : BasePresenter<MineCouponsContract.View>(), MineCouponsContract.Presenter {
    override fun getMineCoupons(param: Map<String, Any>) {
        param.let {
            NetManager.instance.create(ApiShopService::class.java).getMineCoupons(it)
                // Parse the raw JSON response into a typed result
                .map { JsonUtil.fromJson(it, CouponListInfo::class.java) }
                .observeOn(RxSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<HttpResult<CouponListInfo>>(){
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(rxException: RxException?) {
                        // Here it is the request map; the check matches only when "page_no" holds
                        // the Int 1, so a String "1" or a Long 1L falls through to showError.
                        if (it["page_no"] == 1) {
                            view?.showNetworkError()
                        } else {
                            view?.showError(rxException?.msg ?: "")
                        }
                    }

                    override fun onNext(t: HttpResult<CouponListInfo>?) {
                        // Success needs the flag and non-null data; anything else goes through the
                        // same first-page rule as onError.
                        if (t != null && t.isSuccess && t.data != null) {
                            view?.getMineCouponsSuccess(t.data)
                        } else if (it["page_no"] == 1) {
                            view?.showNetworkError()
                        } else {
                            view?.showError(t?.message ?: "")
                        }
                    }
                })
        }
    }
}
