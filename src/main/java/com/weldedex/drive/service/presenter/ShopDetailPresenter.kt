/*
 * Loads one shop's details by id and hands them to the ShopDetailContract.View. JsonUtil.fromJson
 * parses the response into HttpResult<ShopInfo>, and the observer registers through addDisposable
 * when it starts. Only a non-null, successful result with non-null data counts as success; every
 * other outcome ends in showError.
 */
package com.weldedex.drive.service.presenter

import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.ShopInfo
import com.weldedex.drive.service.contract.ShopDetailContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.RxSchedulers

class ShopDetailPresenter : BasePresenter<ShopDetailContract.View>(), ShopDetailContract.Presenter {
    override fun getShopInfo(shop_id: String) {
        NetManager.getInstance().create<ApiShopService>(ApiShopService::class.java)
                .getShopInfo(shop_id)
                .map {
                    JsonUtil.fromJson(it, ShopInfo::class.java)
                }
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseObserver<HttpResult<ShopInfo>>() {
                    override fun onError(e: RxException?) {
                        // Falls back to "" so that this path never gives showError a null message.
                        view?.showError(e?.msg ?: "")
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: HttpResult<ShopInfo>?) {
                        if (null != t && t.isSuccess && null != t.data) {
                            view?.getShopInfoSuccess(t.data)
                        } else {
                            // Handles a null result, an unsuccessful one and a successful one
                            // without data in the same way, with the message falling back to "".
                            view?.showError(t?.message ?: "")
                        }
                    }

                })
    }
}
