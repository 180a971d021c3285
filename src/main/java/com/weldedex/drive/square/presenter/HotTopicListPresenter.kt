/*
 * Fetches the hot topic list in one request and hands it to the view, using the NetManager,
 * ResultTransformer and RxSchedulers chain, with addDisposable tracking in onStart.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.TopicInfo
import com.weldedex.drive.square.contract.HotTopicListContract
import com.ml512.common.net.RxException
import unnamed.BasePresenter
import unnamed.BaseObserver
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class HotTopicListPresenter : BasePresenter<HotTopicListContract.View>(),
    HotTopicListContract.Presenter {

    val tag = "HotTopicListPresenter"

    override fun getHotTopicList() {
        NetManager.getInstance()
            .create(ApiService::class.java)
            .getHotTopicList()
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<TopicInfo>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                // A null list produces no callback, so the view keeps whatever it showed.
                override fun onNext(data: List<TopicInfo>?) {
                    data?.run {
                        view?.getHotTopicListSuccess(this)
                    }
                }

                // Network errors and other errors reach different view methods, a missing message
                // becomes an empty string, and a null exception is ignored.
                override fun onError(e: RxException?) {
                    e?.run {
                        if (isNetworkError) view?.showNetworkError()
                        else view?.showError(msg?:"")
                    }
                }
            })


    }
}
