/*
 * Loads paged comments for a partner, posts new comments and deletes comments by id, reporting
 * each outcome to the comment-list view. Listing and adding go through ResultTransformer and
 * receive the payload directly. Deleting receives the raw HttpResult and checks isSuccess itself,
 * then reports the id it was given rather than anything from the server. Only listing drives the
 * loading indicator and separates network failures from other errors.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.square.contract.PartnerCommentListContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

/**
 * 评论列表的Presenter，用于评论列表的列表显示，新增评论与删除评论
 */
class PartnerCommentListPresenter : BasePresenter<PartnerCommentListContract.View>(), PartnerCommentListContract.Presenter {

    override fun getPartnerCommentList(queryCommentReq: QueryCommentReq) {
        NetManager.getInstance().create(ApiService::class.java).getPartnerCommentList(queryCommentReq)
                .compose(ResultTransformer())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<PageInfo<BaseComment>>() {
                    override fun onError(rxException: RxException?) {
                        // A null exception produces no feedback. A network failure calls
                        // showNetworkError, and any other failure shows its message, or an empty
                        // string when there is none.
                        rxException?.let {
                            if (it.isNetworkError) {
                                view?.showNetworkError()
                            } else {
                                view?.showError(rxException.msg ?: "")
                            }
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                        // Loading is shown right after registration, and hideLoading in onEnd is
                        // its counterpart. The add and delete requests show no loading state.
                        showLoading()
                    }

                    override fun onEnd() {
                        super.onEnd()
                        hideLoading()
                    }

                    override fun onNext(t: PageInfo<BaseComment>) {
                        view?.getPartnerCommentListSuccess(t)
                    }
                })
    }

    /**
     * The server returns the created comment as a BaseComment, which is passed to
     * addCommentSuccess as it is.
     */
    override fun addPartnerComment(commentVo: CommentReq) {
        NetManager.getInstance().create(ApiService::class.java).addPartnerComment(commentVo)
                .compose(ResultTransformer())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseComment>() {
                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg ?: "")
                    }

                    override fun onNext(t: BaseComment) {
                        view?.addCommentSuccess(t)
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }
                })
    }

    override fun deletePartnerComment(id: String) {
        NetManager.getInstance().create(ApiService::class.java).deletePartnerComment(id)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<HttpResult<Any?>>() {
                    override fun onNext(t: HttpResult<Any?>) {
                        if (t.isSuccess) {
                            // The view gets the id it asked to delete, because the Any? payload of
                            // the reply is not used.
                            view?.deletePartnerCommentSuccess(id)

                        } else {
                            // A failed reply shows the server's message, or an empty string when
                            // it has none.
                            view?.showError(t.message ?: "")
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg ?: "")
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)

                    }
                })
    }
}
