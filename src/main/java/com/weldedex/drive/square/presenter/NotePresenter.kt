/*
 * Fetches note-square data (banners, note cities and paged note lists) and sends favor actions.
 * Each one is an independent network call built the same way: an ApiService request, unwrapped by
 * ResultTransformer, observed on the main-thread scheduler and subscribed with a BaseObserver.
 * Each observer registers itself with addDisposable when it starts. It then forwards its result or
 * error message to the attached view, which may be absent, in which case the safe call skips it.
 * The calls share no state, so they may be made in any order.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.NoteCityInfo
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.square.contract.NoteContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.UserSession

class NotePresenter : BasePresenter<NoteContract.View>(), NoteContract.Presenter {
    val tag = "NotePresenter"
    /**
     * The favor value is passed through to the request and echoed back to doFavorSuccess with the
     * server's string, so the view can tell which action completed. The params hold topicId and
     * the current user's id from UserSession.
     */
    override fun doFavor(favor: String, topicId: String) {
        val params = hashMapOf<String, String>()
        params["topicId"] = topicId
        params["postUserId"] = UserSession.getUserId()
        // With ResultTransformer in the chain, observers in this class receive the payload itself
        // rather than a result envelope with an isSuccess flag.
        NetManager.getInstance().create(ApiService::class.java).noteFavor(favor, params)
                .compose(ResultTransformer())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<String>() {
                    override fun onNext(t: String?) {
                        view?.doFavorSuccess(favor, t)
                    }

                    override fun onError(rxException: RxException?) {
                        // A missing exception or missing message becomes an empty string, so
                        // showError gets a non-null text here.
                        view?.showError(rxException?.msg ?: "")
                    }

                    override fun onStart() {
                        super.onStart()
                        // Registering in onStart hands the subscription to the presenter base as
                        // soon as it begins, before any result arrives.
                        addDisposable(this)
                    }
                })
    }

    override fun getBanner(type: Int) {
        NetManager.getInstance().create(ApiService::class.java).banner(type)
                .compose(ResultTransformer())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<BannerInfo>>() {
                    override fun onNext(t: List<BannerInfo>?) {
                        // A null banner list is dropped and the view hears nothing, whereas
                        // getNoteCity and getNotesList pass a null result through.
                        t?.let {
                            view?.getBannerSuccess(it)
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        // Here the message is passed as it is, so showError may receive null.
                        view?.showError(rxException?.msg)
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }
                })
    }

    override fun getNoteCity() {
        NetManager.getInstance().create(ApiService::class.java).notesCity()
                .compose(ResultTransformer())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<com.weldedex.drive.data.resp.NoteCityInfo>>() {
                    override fun onNext(t: List<com.weldedex.drive.data.resp.NoteCityInfo>?) {
                        view?.getNoteCitySuccess(t)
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

    /**
     * The param map is passed unchanged to getNotesList, so any paging keys come from the caller.
     * The reply arrives as a single PageInfo of NoteInfo.
     */
    override fun getNotesList(param: MutableMap<String, String>) {
        NetManager.getInstance().create(ApiService::class.java).getNotesList(param)
                .compose(ResultTransformer())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<PageInfo<NoteInfo>>() {
                    override fun onNext(t: PageInfo<NoteInfo>?) {
                        // The page, possibly null, goes straight to the view.
                        view?.getNoteListSuccess(t)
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
