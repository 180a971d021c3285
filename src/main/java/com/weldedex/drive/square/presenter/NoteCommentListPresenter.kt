/*
 * Loads a page of a note's comments, posts a new comment and deletes one, each as a single network
 * call whose outcome goes to the attached view. Listing and adding compose ResultTransformer and
 * receive the comment payload directly. Deleting subscribes to the raw HttpResult and reads its
 * success flag itself. Only the list call drives the loading indicator and separates network
 * errors from other failures.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.square.contract.NoteCommentListContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.NetManager

class NoteCommentListPresenter : BasePresenter<NoteCommentListContract.View>(),
    NoteCommentListContract.Presenter {

    override fun getCommentList(queryCommentReq: QueryCommentReq) {
        NetManager.getInstance().create(ApiService::class.java).getNoteCommentList(queryCommentReq)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<PageInfo<BaseComment>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                    // showLoading here pairs with hideLoading in onEnd, so the indicator is shown
                    // for the span of the list request.
                    showLoading()
                }

                override fun onEnd() {
                    super.onEnd()
                    hideLoading()
                }

                override fun onError(rxException: RxException?) {
                    // A null exception is ignored, with no message and no network-error view.
                    if (rxException == null) {
                        return
                    }
                    // Network failures get a dedicated view state instead of a text message. Any
                    // other failure shows its message, or an empty string when there is none.
                    if (rxException.isNetworkError) {
                        view?.showNetworkError()
                    } else {
                        view?.showError(rxException.msg?:"")
                    }
                }
                override fun onNext(t: PageInfo<BaseComment>) {
                    view?.getCommentListSuccess(t)
                }
            })
    }

    /**
     * The observer receives the created BaseComment, which is handed unchanged to
     * addCommentSuccess.
     */
    override fun addComment(commentVo: CommentReq) {
        NetManager.getInstance().create(ApiService::class.java).addNoteComment(commentVo)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseComment>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }

                override fun onNext(t: BaseComment) {
                    view?.addCommentSuccess(t)
                }
            })
    }

    /**
     * Without the transformer, a failed deletion still arrives in onNext, so both outcomes are
     * handled there.
     */
    override fun deleteComment(id: String) {
        // The raw result is checked here instead of going through ResultTransformer
        NetManager.getInstance().create(ApiService::class.java).deleteNoteComment(id)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<Any>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }

                override fun onNext(t: HttpResult<Any>) {
                    if (t.isSuccess) {
                        // The id passed in, not anything from the response, tells the view which
                        // comment was deleted.
                        view?.deleteCommentSuccess(id)
                    } else {
                        // A failed result shows the server's message, or an empty string when it
                        // has none.
                        view?.showError(t.message?:"")
                    }
                }
            })
    }

}
