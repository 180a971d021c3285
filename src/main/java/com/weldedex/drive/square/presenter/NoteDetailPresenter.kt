/*
 * Loads one note by its number, follows or unfollows a user and sends a favor action, each as a
 * single network call whose result goes to the attached view. Every call builds the ApiService
 * from NetManager, composes ResultTransformer and moves to the main thread. It then subscribes an
 * observer that registers itself through addDisposable in onStart. Only the detail load tells
 * network errors apart from other failures. The action calls show any error's message, or an empty
 * string when it is missing.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.square.contract.NoteDetailContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.UserSession
import unnamed.NetManager

class NoteDetailPresenter : BasePresenter<NoteDetailContract.View>(),
    NoteDetailContract.Presenter {

    val tag: String = "NoteDetailPresenter"

    override fun getNoteDetail(noteNo: String) {
        NetManager.getInstance().create(ApiService::class.java).queryNoteDetail(noteNo)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<NoteInfo?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    // A null exception is dropped silently.
                    if (rxException == null) {
                        return
                    }
                    // Network failures go to showNetworkError, while other failures show their
                    // message.
                    if (rxException.isNetworkError) {
                        view?.showNetworkError()
                    } else {
                        view?.showError(rxException.msg?:"")
                    }
                }

                // The observer is typed NoteInfo?, so a null note reaches getNoteDetailSuccess
                // unchecked.
                override fun onNext(t: NoteInfo?) {
                    view?.getNoteDetailSuccess(t)
                }

            })
    }

    /**
     * Both follow calls take only the user id and forward the server's string, possibly null, to
     * the view.
     */
    override fun cancelFollow(userId: String) {
        NetManager.getInstance().create(ApiService::class.java).cancelFollow(userId)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }

                override fun onNext(t: String?) {
                    view?.cancelFollowSuccess(t)
                }
            })
    }

    override fun addFollow(userId: String) {
        NetManager.getInstance().create(ApiService::class.java).addFollow(userId)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>() {

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }

                override fun onNext(t: String?) {
                    view?.addFollowSuccess(t)
                }
            })
    }

    /**
     * Builds the same body as MomentPresenter.doFavor, the topic id plus the current UserSession
     * user id, but sends it to the noteFavor endpoint.
     */
    override fun doFavor(favor: String, topicId: String) {
        val map = HashMap<String, String>()
        map["topicId"] = topicId
        map["postUserId"] = UserSession.getUserId()
            NetManager.getInstance().create(ApiService::class.java).noteFavor(favor, map)
                .compose(ResultTransformer())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<String>() {

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg?:"")
                    }

                    override fun onNext(t: String?) {
                        // favor is returned alongside the response, so the view receives the value
                        // it requested.
                        view?.doFavorSuccess(favor,t)
                    }
                })

    }

}
