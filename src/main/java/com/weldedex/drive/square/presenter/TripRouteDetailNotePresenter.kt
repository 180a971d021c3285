/*
 * Sends two network requests for a trip's notes screen: one favors or unfavors a topic for the
 * signed-in user, and one loads the notes for a trip. Each call gets ApiService from NetManager
 * and passes the response through ResultTransformer and RxSchedulers.applySchedulers. It then
 * subscribes a BaseObserver that hands itself to addDisposable in onStart. Results and error
 * messages go to the attached view through safe calls, so nothing is delivered when no view is
 * attached.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.req.TripTopicNotesReq
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.square.contract.TripRouteDetailNoteContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.UserSession

class TripRouteDetailNotePresenter:BasePresenter<TripRouteDetailNoteContract.View>(), TripRouteDetailNoteContract.Presenter {

    val tag: String = "TripRouteDetailNotePresenter"

    /**
     * favor goes unchanged to both the request and doFavorSuccess, so the view knows which action
     * the server's string reply answers.
     */
    override fun doFavor(favor: String, topicId: String) {
        val map = HashMap<String, String>()
        map["topicId"] = topicId
        // The user id is read from UserSession when the call is made, so the request is sent for
        // whoever is logged in at that moment.
        map["postUserId"] = UserSession.getUserId()
        NetManager.getInstance().create(ApiService::class.java).noteFavor(favor, map)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<String>() {

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: String?) {
                    view?.doFavorSuccess(favor, t)
                }

                override fun onError(rxException: RxException?) {
                    // A null exception or a null message both become an empty string, so showError
                    // never receives null.
                    view?.showError(rxException?.getMsg() ?: "")
                }
            })
    }

    /**
     * No loading indicator is shown here, and every error goes to showError; network failures are
     * not handled separately.
     */
    override fun tripTopicNotes(tripNo: String, tripTopicNotesReq: TripTopicNotesReq) {
        NetManager.getInstance().create(ApiService::class.java).tripTopicNotes(tripNo, tripTopicNotesReq)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<NoteInfo>>() {

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: List<NoteInfo>?) {
                    // The list may be null, and it is passed on as received for the view to
                    // handle.
                    view?.tripTopicNotesSuccess(t)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.getMsg() ?: "")
                }
            })
    }

}
