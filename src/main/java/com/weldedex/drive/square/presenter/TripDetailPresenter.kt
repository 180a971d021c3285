/*
 * Drives the network actions of the trip detail screen. It loads a trip, its members and its
 * comments, adds and deletes comments, leaves and joins the trip, reviews join requests and
 * removes members. Each method builds an ApiService call through NetManager, observes on the main
 * thread and subscribes an anonymous BaseObserver. That observer registers itself through
 * addDisposable in onStart and reports to the view only if one is attached. Calls passed through
 * ResultTransformer receive the bare payload type, while applyExitTrip, deleteTripComment,
 * examineJoinTrip and pickOutMemberTrip receive the HttpResult wrapper and check isSuccess
 * themselves.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.TripDetailResp
import com.weldedex.drive.data.resp.TripMember
import com.weldedex.drive.square.contract.TripDetailContract
import com.ml512.common.net.RxException
import unnamed.BasePresenter
import unnamed.BaseObserver
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class TripDetailPresenter: BasePresenter<TripDetailContract.View>(), TripDetailContract.Presenter {

    /**
     * Fetches one trip by its number; this method and getTripCommentList are the only calls here
     * that show and hide the loading indicator.
     */
    override fun tripDetailInfo(tripNo:String) {
        NetManager.getInstance().create(ApiService::class.java)
            .tripDetailInfo(tripNo)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<TripDetailResp?>(){
                override fun onStart() {
                    super.onStart()
                    // Registers the observer with the presenter before any result arrives, and
                    // only then shows the indicator, so it appears once the request has been
                    // subscribed.
                    addDisposable(this)
                    showLoading()
                }

                override fun onEnd() {
                    super.onEnd()
                    // The indicator is cleared only here; neither onNext nor onError hides it.
                    hideLoading()
                }

                override fun onError(rxException: RxException?) {
                    // A null exception is ignored and shows nothing. A network error goes to the
                    // dedicated showNetworkError, and any other error shows its msg, or an empty
                    // string when msg is null.
                    if (rxException != null) {
                        if (rxException!!.isNetworkError) {
                            view?.showNetworkError()
                        } else {
                            view?.showError(rxException!!.msg?:"")
                        }
                    }
                }

                override fun onNext(t: TripDetailResp?) {
                    // The payload is declared nullable and is passed on unchanged, so the view
                    // must cope with a null trip.
                    view?.tripDetailInfoSuccess(t)
                }

            })
    }

    /**
     * Asks to leave the trip; no ResultTransformer is applied, so the observer gets the raw
     * HttpResult and decides success itself.
     */
    override fun applyExitTrip(tripNo:String) {
        NetManager.getInstance().create(ApiService::class.java)
            .applyExitTrip(tripNo)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<HttpResult<Any>>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onNext(result: HttpResult<Any>?) {
                    // A null result produces no callback at all. Otherwise isSuccess chooses
                    // between handing result.data to applyExitTripSuccess and showing the server
                    // message, with an empty string when message is null.
                    if (result != null) {
                        if(result.isSuccess){
                            view?.applyExitTripSuccess(result.data)
                        }else{
                            view?.showError(result.message ?: "")
                        }
                    }
                }

            })
    }

    /**
     * Loads the trip's members without a loading indicator; errors only show msg, with no separate
     * network-error case.
     */
    override fun getTripMembers(tripNo:String) {
        NetManager.getInstance().create(ApiService::class.java)
            .getTripMembers(tripNo)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<List<TripMember>?>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onNext(t: List<TripMember>?) {
                    // The view receives a new mutable copy made by toMutableList; a null list
                    // stays null through the safe call.
                    view?.getTripMembersSuccess(t?.toMutableList())
                }

            })
    }

    /**
     * Loads one page of comments described by queryCommentReq. Like tripDetailInfo, it shows
     * loading while the request runs and separates network errors from other failures.
     */
    override fun getTripCommentList(queryCommentReq:QueryCommentReq) {
        NetManager.getInstance().create(ApiService::class.java)
            .getTripCommentList(queryCommentReq)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<PageInfo<BaseComment>>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                    showLoading()
                }

                override fun onEnd() {
                    super.onEnd()
                    hideLoading()
                }

                override fun onError(rxException: RxException?) {
                    if (rxException != null) {
                        if (rxException!!.isNetworkError) {
                            view?.showNetworkError()
                        } else {
                            view?.showError(rxException!!.msg?:"")
                        }
                    }
                }

                // The parameter is declared non-null here, and the whole PageInfo goes to the
                // view.
                override fun onNext(t: PageInfo<BaseComment>) {
                    view?.getTripCommentListSuccess(t)
                }

            })
    }

    /**
     * Posts a new comment; the view gets back the BaseComment from the response, not the
     * CommentReq that was sent.
     */
    override fun addComment(commentVo: CommentReq) {
        NetManager.getInstance().create(ApiService::class.java)
            .addTripComment(commentVo)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<BaseComment>(){

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onNext(t: BaseComment) {
                    view?.addCommentSuccess(t)
                }

            })
    }

    /**
     * Deletes a comment by id, reading the raw HttpResult because no ResultTransformer is applied.
     */
    override fun deleteTripComment(id:String) {
        NetManager.getInstance().create(ApiService::class.java)
            .deleteTripComment(id)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<HttpResult<Any>>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onNext(t: HttpResult<Any>) {
                    if (t.isSuccess){
                        // On success the view gets the id that was passed to deleteTripComment,
                        // not response data, so the deleted comment is identified by that id. On
                        // failure the server message is shown instead.
                        view?.deleteTripCommentSuccess(id)
                    }else{
                        view?.showError(t.message ?: "")
                    }
                }

            })
    }

    /**
     * Sends a decision on a join request; param is forwarded as is, and its keys are not checked
     * here.
     */
    override fun examineJoinTrip(param:MutableMap<String,String>) {
        NetManager.getInstance().create(ApiService::class.java)
            .examineJoinTrip(param)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<HttpResult<Any>>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                // Same handling as applyExitTrip: a null result does nothing, success passes
                // result.data to examineJoinTripSuccess, and failure shows the message or an empty
                // string.
                override fun onNext(result: HttpResult<Any>?) {
                    if (result != null) {
                        if(result.isSuccess){
                            view?.examineJoinTripSuccess(result.data)
                        }else{
                            view?.showError(result.message ?: "")
                        }
                    }
                }

            })
    }

    /**
     * Unlike applyExitTrip, this call goes through ResultTransformer, so the observer receives the
     * payload as Any rather than as an HttpResult.
     */
    override fun joinTrip(tripNo: String) {
        NetManager.getInstance().create(ApiService::class.java)
            .joinTrip(tripNo)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<Any>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(e: RxException?) {
                    view?.showError(e?.msg ?: "")
                }

                override fun onNext(t: Any) {
                    view?.joinTripSuccess(t)
                }

            })
    }

    /**
     * Removes members from the trip given by tripNo, with param sent as extra request data. The
     * result check mirrors applyExitTrip, reporting through pickOutMemberTripSuccess.
     */
    override fun pickOutMemberTrip(tripNo:String,param: MutableMap<String, Any>) {
        NetManager.getInstance().create(ApiService::class.java)
            .pickOutMemberTrip(tripNo,param)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object :BaseObserver<HttpResult<Any>>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onNext(result: HttpResult<Any>?) {
                    if (result != null) {
                        if(result.isSuccess){
                            view?.pickOutMemberTripSuccess(result.data)
                        }else{
                            view?.showError(result.message ?: "")
                        }
                    }
                }

            })
    }

}
