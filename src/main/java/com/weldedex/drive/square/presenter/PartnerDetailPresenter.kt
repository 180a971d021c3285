/*
 * Drives the partner detail screen by turning each view request into one ApiService call and
 * reporting the outcome back through PartnerDetailContract.View. Every method creates the service
 * from NetManager, applies RxSchedulers.applySchedulers() and subscribes a one-off BaseObserver
 * whose onStart passes itself to addDisposable. Calls that go through ResultTransformer get
 * observers typed to the payload itself. applyExitTrip, deletePartnerComment, examineJoinTrip and
 * pickOutMemberTrip keep the raw HttpResult and test isSuccess themselves. Every view call goes
 * through view?, so a result that arrives while the view reference is null is dropped.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.PartnerDetailResp
import com.weldedex.drive.data.resp.PartnersMember
import com.weldedex.drive.square.contract.PartnerDetailContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.UserSession

/**
 * Declares no fields of its own, so the methods share no request state and can run at the same
 * time.
 */
class PartnerDetailPresenter : BasePresenter<PartnerDetailContract.View>(), PartnerDetailContract.Presenter {
    /**
     * Loads one page of comments described by queryCommentReq, and the result reaches onNext as
     * PageInfo<BaseComment> after the ResultTransformer map.
     */
    override fun getPartnerCommentList(queryCommentReq: QueryCommentReq) {
        NetManager.getInstance().create(ApiService::class.java)
            .getPartnerCommentList(queryCommentReq)
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<PageInfo<BaseComment>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                    // Shows the loading indicator as the request starts, and onEnd hides it again;
                    // only this call and partnerDetailInfo drive the indicator.
                    showLoading()
                }

                override fun onNext(t: PageInfo<BaseComment>) {
                    view?.getPartnerCommentListSuccess(t)
                }

                override fun onEnd() {
                    super.onEnd()
                    hideLoading()
                }

                // A network failure gets the dedicated network-error view and any other failure
                // gets its message; a null exception falls through the let, so nothing is shown.
                override fun onError(rxException: RxException?) {
                    rxException?.let {
                        if (it.isNetworkError) {
                            view?.showNetworkError()
                        }else{
                            view?.showError(it.msg?:"")
                        }
                    }
                }
            })
    }

    /**
     * Asks to exit trip tripNo without ResultTransformer, so a reply that arrives but reports
     * failure is told apart here through isSuccess and shows the server message.
     */
    override fun applyExitTrip(tripNo: String) {
        NetManager.getInstance().create(ApiService::class.java).applyExitTrip(tripNo).compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<HttpResult<Any>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(result: HttpResult<Any>?) {
                    result?.let {
                        if (it.isSuccess) {
                            view?.applyExitTripSuccess(it.data)
                        }else{
                            view?.showError(it.message?:"")
                        }
                    }
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }
            })
    }

    /**
     * On success the view gets back the same id that was passed in, not anything from the
     * response, so it can match the deleted comment on its side.
     */
    override fun deletePartnerComment(id: String) {
        NetManager.getInstance().create(ApiService::class.java)
            .deletePartnerComment(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<HttpResult<Any>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                // A failed result shows its message and no success callback fires, so the view
                // keeps the comment.
                override fun onNext(t: HttpResult<Any>) {
                    if (t.isSuccess) {
                        view?.deletePartnerCommentSuccess(id)
                    }else{
                        view?.showError(t.message?:"")
                    }
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }
            })
    }

    /**
     * Sends the favor action for partnerNo on behalf of the user currently held by UserSession.
     */
    override fun doFindPartnerFavor(favor: String, partnerNo: String) {
        val params = HashMap<String, String>()
        // The partner number is sent under the key topicId, the user id under postUserId, and
        // favor goes as a separate argument.
        params["topicId"] = partnerNo
        params["postUserId"] = UserSession.getUserId()
        NetManager.getInstance().create(ApiService::class.java)
            .doFindPartnerFavor(favor, params)
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<String>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: String?) {
                    // favor is passed back together with the server's string, so the view knows
                    // which action this reply belongs to.
                    view?.doFindPartnerFavorSuccess(favor, t)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }
            })
    }

    /**
     * Forwards param unchanged and handles the raw HttpResult in the same way as applyExitTrip,
     * with only the success callback differing.
     */
    override fun examineJoinTrip(param: Map<String, String>) {
        NetManager.getInstance().create(ApiService::class.java).examineJoinTrip(param).compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<HttpResult<Any>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(result: HttpResult<Any>?) {
                    result?.let {
                        if (it.isSuccess) {
                            view?.examineJoinTripSuccess(it.data)
                        }else{
                            view?.showError(it.message?:"")
                        }
                    }
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }
            })
    }

    /**
     * The payload is typed Any and is passed straight to the view without being inspected.
     */
    override fun joinPartner(partnerNo: String) {
        NetManager.getInstance().create(ApiService::class.java).joinPartner(partnerNo)
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: Any) {
                    view?.joinPartnerSuccess(t)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }
            })
    }

    /**
     * Posts commentVo, and the view receives the BaseComment returned by the server rather than
     * the request it sent.
     */
    override fun addComment(commentVo: CommentReq) {
        NetManager.getInstance().create(ApiService::class.java).addPartnerComment(commentVo)
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<BaseComment>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: BaseComment) {
                    view?.addCommentSuccess(t)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }
            })
    }

    /**
     * Loads the detail record with the same loading indicator and error split as
     * getPartnerCommentList; a null payload is forwarded to the view as null.
     */
    override fun partnerDetailInfo(partnerNo: String) {
        NetManager.getInstance().create(ApiService::class.java).partnerDetailInfo(partnerNo)
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<PartnerDetailResp>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                    showLoading()
                }

                override fun onNext(t: PartnerDetailResp?) {
                    view?.partnerDetailInfoSuccess(t)
                }

                override fun onEnd() {
                    super.onEnd()
                    hideLoading()
                }

                override fun onError(rxException: RxException?) {
                    rxException?.let {
                        if (it.isNetworkError) {
                            view?.showNetworkError()
                        }else{
                            view?.showError(it.msg?:"")
                        }
                    }
                }
            })
    }

    /**
     * Fetches the member list without a loading indicator, and a null list reaches the view
     * unchanged.
     */
    override fun getPartnerMembers(partnerNo: String) {
        NetManager.getInstance().create(ApiService::class.java).getPartnerMembers(partnerNo)
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<PartnersMember>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: List<PartnersMember>?) {
                    view?.getPartnerMembersSuccess(t)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }
            })
    }

    /**
     * Sends tripNo together with param and handles the reply like applyExitTrip, with only the
     * success callback differing.
     */
    override fun pickOutMemberTrip(tripNo: String, param: MutableMap<String, Any>) {
        NetManager.getInstance().create(ApiService::class.java).pickOutMemberTrip(tripNo, param).compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<HttpResult<Any>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(result: HttpResult<Any>?) {
                    result?.let {
                        if (it.isSuccess) {
                            view?.pickOutMemberTripSuccess(it.data)
                        }else{
                            view?.showError(it.message?:"")
                        }
                    }
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }
            })
    }
}
