/*
 * Loads a topic's moment page and its banner list, and posts favor actions. Each is one request
 * built from ApiService through NetManager and piped through ResultTransformer and
 * RxSchedulers.applySchedulers, after which a BaseObserver forwards the outcome to the attached
 * view. Every observer registers itself with addDisposable in onStart, so the base presenter
 * tracks the subscription from its start. The three calls are independent and need no order.
 * Results go through the nullable view reference, so a detached view receives no call.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.HotPageInfo
import com.weldedex.drive.data.resp.MomentInfo
import com.weldedex.drive.square.contract.HotTopicDetailContract
import com.ml512.common.net.RxException
import unnamed.BasePresenter
import unnamed.BaseObserver
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.UserSession

class HotTopicDetailPresenter : BasePresenter<HotTopicDetailContract.View>(),
    HotTopicDetailContract.Presenter {

    val tag = "HotTopicDetailPresenter"

    /**
     * The caller's query map is sent unchanged, and the page reaches getMomentListSuccess with
     * false as its second argument.
     */
    override fun getMomentList(param: MutableMap<String, String>) {
        NetManager.getInstance()
            .create(ApiService::class.java)
            .getTopicMomentList(param)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<HotPageInfo<MomentInfo>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(data: HotPageInfo<MomentInfo>?) {
                    view?.getMomentListSuccess(data, false)
                }

                // Network failures get their own view callback, while other failures show the
                // message, or an empty string when it is null; a null exception reports nothing.
                override fun onError(e: RxException?) {
                    e?.run {
                        if (isNetworkError) view?.showNetworkError()
                        else view?.showError(msg ?: "")
                    }
                }
            })

    }

    /**
     * The request map holds only the topic id and the current user's id from UserSession; favor
     * travels as a separate argument and is echoed to doFavorSuccess with the response.
     */
    override fun doFavor(favor: String, topicId: String) {
        val map = HashMap<String, String>()
        map["topicId"] = topicId
        map["postUserId"] = UserSession.getUserId()
        NetManager.getInstance()
            .create(ApiService::class.java)
            .doFavor(favor, map)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<String>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(data: String?) {
                    view?.doFavorSuccess(favor, data)
                }

                override fun onError(e: RxException?) {
                    view?.showError(e?.msg ?: "")
                }

            })

    }

    override fun getBanner(type: Int) {
        NetManager.getInstance()
            .create(ApiService::class.java)
            .banner(type)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<BannerInfo>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                // A null banner list is dropped without any view call.
                override fun onNext(data: List<BannerInfo>?) {
                    data?.run {
                        view?.getBannerSuccess(this)
                    }
                }

                override fun onError(e: RxException?) {
                    view?.showError(e?.msg)
                }

            })

    }
}
