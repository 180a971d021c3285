/*
 * Manages the current user's trip-partner posts: toggling a favor on a post, deleting a post and
 * loading the user's own list page. Each request goes through ApiService, is unwrapped by
 * ResultTransformer, resumes on the main thread and registers its observer via addDisposable. The
 * favor and delete calls report any failure through showError, while the list load separates
 * network failures from other errors.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.req.TripPartnersMineQuery
import com.weldedex.drive.data.resp.FindPartnerInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.mine.contract.MineFindPartnerContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.UserSession

import java.util.HashMap

class MineFindPartnerPresenter : BasePresenter<MineFindPartnerContract.View>(),MineFindPartnerContract.Presenter{
    val tag = "MineFindPartnerPresenter"

    override fun doFindPartnerFavor(favor: String, topicId: String,position:Int) {
        // The body carries the topic and the signed-in user's ID from UserSession; favor travels
        // to the service as a separate argument.
        val params: MutableMap<String, String> = HashMap()
        params["topicId"] = topicId
        params["postUserId"] = UserSession.getUserId()
        params.let {
            NetManager.instance.create(ApiService::class.java).doFindPartnerFavor(favor,it)
                .map(ResultTransformer()).observeOn(RxSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<String>(){
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }
                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg?: "")
                    }

                    // favor and position are echoed back with the server's reply so the view knows
                    // which action and which row the reply belongs to.
                    override fun onNext(t: String?) {
                        view?.doFindPartnerFavorSuccess(favor,t,position)
                    }
                })
        }
    }

    override fun findPartnerDelete(partnerNo: String) {
        NetManager.instance.create(ApiService::class.java).findPartnerDelete(partnerNo)
            .map(ResultTransformer()).observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<String>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?: "")
                }
                // The server reply is ignored and the view is not told which partnerNo was
                // deleted, so it must keep track of that itself.
                override fun onNext(t: String?) {
                    view?.findPartnerDeleteSuccess()
                }
            })
    }

    /**
     * query is sent unchanged, and a null page result is passed to the view as null.
     */
    override fun getMineFindPartnerList(query: TripPartnersMineQuery) {
        query.let {
            NetManager.instance.create(ApiService::class.java).getMineindPartnerList(it)
                .map(ResultTransformer()).observeOn(RxSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<PageInfo<FindPartnerInfo>>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(rxException: RxException?) {
                        // With a null exception nothing is shown.
                        rxException?.let {
                            if (it.isNetworkError()) {
                                view?.showNetworkError()
                            } else {
                                view?.showError(it.msg?: "")
                            }
                        }
                    }

                    override fun onNext(t: PageInfo<FindPartnerInfo>?) {
                        view?.getMineFindPartnerListSuccess(t)
                    }
                })
        }

    }
}
