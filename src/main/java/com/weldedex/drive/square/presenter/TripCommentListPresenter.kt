/*
 * Adds, deletes and pages through trip comments for the comment list screen. Adding and listing
 * compose ResultTransformer and the scheduler transformer, then hand the BaseComment or PageInfo
 * to the view. Deleting skips ResultTransformer and reads the HttpResult itself. Every observer
 * registers itself with addDisposable in onStart. Only the list request also shows and hides a
 * loading indicator and separates network errors from other errors.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.square.contract.TripCommentListContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class TripCommentListPresenter : BasePresenter<TripCommentListContract.View>(),
    TripCommentListContract.Presenter {

    /**
     * 添加路书评论
     */
    override fun addTripComment(commentVo: CommentReq) {
        // addCommentSuccess receives the comment object returned by the server, not the submitted
        // commentVo.
        NetManager.getInstance().create(ApiService::class.java).addTripComment(commentVo)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<BaseComment>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(ex: RxException?) {
                    view?.showError(ex?.msg ?: "")
                }

                override fun onNext(result: BaseComment) {
                    view?.addCommentSuccess(result)
                }
            })
    }

    /**
     * 删除路书评论
     */
    override fun deleteTripComment(id: String) {
        // No ResultTransformer is applied here, so onNext receives the whole HttpResult and its
        // success flag is checked below.
        NetManager.getInstance().create(ApiService::class.java).deleteTripComment(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<HttpResult<Any>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(ex: RxException?) {
                    view?.showError(ex?.msg ?: "")
                }

                override fun onNext(result: HttpResult<Any>) {
                    // On success the view gets the id that was requested for deletion, not
                    // anything read from the response. Otherwise the server's message, or an empty
                    // string, goes to showError.
                    if (result.isSuccess) {
                        view?.deleteTripCommentSuccess(id)
                    } else {
                        view?.showError(result.message ?: "")
                    }
                }
            })
    }

    /**
     * 查询路书评论列表
     */
    override fun getTripCommentList(queryCommentReq: QueryCommentReq) {
        // Paging and filtering come entirely from queryCommentReq. The presenter keeps no page
        // counter of its own.
        NetManager.getInstance().create(ApiService::class.java).getTripCommentList(queryCommentReq)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<PageInfo<BaseComment>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                    showLoading()
                }

                override fun onEnd() {
                    super.onEnd()
                    hideLoading()
                }

                override fun onError(ex: RxException?) {
                    // A null exception counts as no network error and fails ex != null, so it
                    // shows nothing. Network errors call showNetworkError, and all others call
                    // showError.
                    if (ex?.isNetworkError ?: false) {
                        view?.showNetworkError()/*网络错误*/
                    } else if (ex != null) {
                        view?.showError(ex.msg ?: "")
                    }
                }

                override fun onNext(result: PageInfo<BaseComment>) {
                    // The whole page object, not just its items, is handed to the view.
                    view?.getTripCommentListSuccess(result)
                }
            })

    }
}
