/*
 * Fetches one page of product or shop comments through ApiShopService, converts each response with
 * JsonUtil, and hands the outcome to the attached view on RxSchedulers.mainThread(). Both requests
 * build the same chain, so parsing runs before observeOn and only the view callbacks are moved to
 * that thread. Each observer reads the caller's param map again on failure, so its "page_no" entry
 * picks the kind of error shown.
 */
package com.weldedex.drive.service.presenter

import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.GoodsCommentListInfo
import com.weldedex.drive.service.contract.GoodsCommentContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.RxSchedulers

class GoodsCommentPresenter : BasePresenter<GoodsCommentContract.View>(), GoodsCommentContract.Presenter {

    /**
     * The "page_no" check compares strings exactly, so only "1" counts as the first page; a
     * missing key or "01" takes the later-page path.
     */
    override fun getGoodsComments(goodsId: String, param: Map<String, String>) {
        NetManager.getInstance()
                .create(ApiShopService::class.java)
                .getGoodsComments(goodsId, param)
                .map { t ->
                    JsonUtil.fromJson(t, GoodsCommentListInfo::class.java)
                }
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<HttpResult<GoodsCommentListInfo>>() {
                    override fun onError(rxException: RxException?) {
                        // A failure on the first page shows the network error view, later pages only a message
                        when (param.get("page_no")) {
                            "1" -> view?.showNetworkError()
                            else -> view?.showError(rxException?.msg ?: "")
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        // The observer is passed to addDisposable as the request starts, before
                        // any onNext or onError can reach the view.
                        addDisposable(this)
                    }

                    override fun onNext(t: HttpResult<GoodsCommentListInfo>?) {
                        // Success needs both isSuccess true and non-null data; for example,
                        // isSuccess true with null data on page "2" falls through to showError
                        // with the response message, or an empty string if it has none.
                        when {
                            t?.isSuccess == true && t.data != null -> {
                                // The !! depends on the null check earlier in this same condition,
                                // and view?. skips the call when no view is attached.
                                view?.getGoodsCommentsSuccess(t.data!!)
                            }
                            param.get("page_no") == "1" -> view?.showNetworkError()
                            else -> view?.showError(t?.message ?: "")
                        }
                    }
                })
    }

    /**
     * Same flow as getGoodsComments, differing only in the endpoint and the success callback.
     */
    override fun getShopCommentList(shop_id: String, param: Map<String, String>) {
        NetManager.getInstance()
                .create(ApiShopService::class.java)
                .getShopCommentList(shop_id, param)
                .map { t ->
                    JsonUtil.fromJson(t, GoodsCommentListInfo::class.java)
                }
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<HttpResult<GoodsCommentListInfo>>() {
                    override fun onError(rxException: RxException?) {
                        // A failure on the first page shows the network error view, later pages only a message
                        when (param.get("page_no")) {
                            "1" -> view?.showNetworkError()
                            else -> view?.showError(rxException?.msg ?: "")
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: HttpResult<GoodsCommentListInfo>?) {
                        when {
                            t?.isSuccess == true && t.data != null -> {
                                view?.getShopCommentListSuccess(t.data!!)
                            }
                            param.get("page_no") == "1" -> view?.showNetworkError()
                            else -> view?.showError(t?.message ?: "")
                        }
                    }
                })
    }
}
