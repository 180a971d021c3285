/*
 * Submits a goods comment score and hands the parsed GoodsCommentInfo to the attached view. The
 * call runs on the io scheduler, the result is handled on the main thread, and the observer
 * registers itself via addDisposable when it starts.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.req.CommentScoreReq
import com.weldedex.drive.data.resp.GoodsCommentInfo
import com.weldedex.drive.mine.contract.OrderAppraiseContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.RxSchedulers

class OrderAppraisePresenter : BasePresenter<OrderAppraiseContract.View>(), OrderAppraiseContract.Presenter {
    override fun commentScore(commentScoreReq: CommentScoreReq) {
        NetManager.getInstance()
            .create(ApiShopService::class.java)
            .commentScore(commentScoreReq)
            .map {
                // JsonUtil.fromJson turns the raw response into GoodsCommentInfo data before the
                // observer runs.
                JsonUtil.fromJson(it,GoodsCommentInfo::class.java)
            }
            .subscribeOn(RxSchedulers.io()).observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<GoodsCommentInfo>>() {
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<GoodsCommentInfo>?) {
                    // Success needs a non-null result flagged isSuccess with non-null data;
                    // anything else shows the server message, or an empty string when the result
                    // or message is null.
                    if (t!=null&& t.isSuccess&&t.data!=null){
                            view?.commentScoreSuccess(t.data!!)
                    }else{
                        view?.showError(t?.message?:"")
                    }
                }
            })
    }


}
