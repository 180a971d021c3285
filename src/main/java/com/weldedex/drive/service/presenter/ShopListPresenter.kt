/*
 * Loads paged goods or shop listings for a category and reports them to the ShopListContract.View.
 * Both methods pass category_id and the param map straight to ApiShopService. Both also read
 * param["page_no"] to choose how a failure is shown: the first page gets showNetworkError, and
 * later pages get a message through showError. The goods call unwraps its response with
 * ResultTransformer, while the shop call parses it into HttpResult<ShopListInfo> and checks
 * success itself.
 */
package com.weldedex.drive.service.presenter

import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.GoodsListInfo
import com.weldedex.drive.data.resp.ShopListInfo
import com.weldedex.drive.service.contract.ShopListContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class ShopListPresenter : BasePresenter<ShopListContract.View>(), ShopListContract.Presenter {
    /**
     * param is sent with the request and also read later in the callbacks, where only its
     * "page_no" entry is inspected.
     */
    override fun getGoodsListByCategoryId(category_id: String, param: Map<String, String>) {
        NetManager.getInstance().create<ApiShopService>(ApiShopService::class.java)
                .getGoodsListByCategoryId(category_id, param)
                .map(ResultTransformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseObserver<GoodsListInfo>() {
                    override fun onError(e: RxException?) {
                        // This is an exact string match. A page_no of "1" shows the network error.
                        // A page_no of "2", "01" or a missing value (null) takes the showError
                        // branch with e?.msg or "".
                        if (param["page_no"] == "1") {
                            view?.showNetworkError()
                        } else {
                            view?.showError(e?.msg ?: "")
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    // A null GoodsListInfo is treated as a failure under the same first-page rule,
                    // but on later pages the message is empty.
                    override fun onNext(it: GoodsListInfo?) {
                        if (null != it) {
                            view?.getGoodsListByCategoryIdSuccess(it)
                        } else {
                            if (param["page_no"] == "1") {
                                view?.showNetworkError()
                            } else {
                                view?.showError("")
                            }
                        }
                    }
                })

    }

    /**
     * Works like getGoodsListByCategoryId, but calls getShopsListByCategoryId and parses the raw
     * response with JsonUtil.fromJson.
     */
    override fun getServiceShopList(category_id: String, param: Map<String, String>) {
        NetManager.getInstance().create<ApiShopService>(ApiShopService::class.java)
                .getShopsListByCategoryId(category_id, param)
                .map {
                    JsonUtil.fromJson(it, ShopListInfo::class.java)
                }
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseObserver<HttpResult<ShopListInfo>>() {
                    override fun onError(e: RxException?) {
                        if (param["page_no"] == "1") {
                            view?.showNetworkError()
                        } else {
                            view?.showError(e?.msg ?: "")
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: HttpResult<ShopListInfo>?) {
                        // Success needs a non-null result, isSuccess set and non-null data.
                        // Otherwise the page_no rule picks between showNetworkError and showError,
                        // with the server message or "".
                        if (null != t && t.isSuccess && null != t.data) {
                            view?.getServiceShopListSuccess(t.data)
                        } else {
                            if (param["page_no"] == "1") {
                                view?.showNetworkError()
                            } else {
                                view?.showError(t?.message ?: "")
                            }
                        }
                    }

                })

    }
}
