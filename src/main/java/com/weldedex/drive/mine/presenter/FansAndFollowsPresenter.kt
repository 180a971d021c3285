/*
 * Loads paged lists of users for the fans and follows screens and delivers either list to the same
 * view callback. Both requests unwrap the response with ResultTransformer, resume on the main
 * thread and register their observer via addDisposable. They differ only in the endpoint and in
 * error handling: the follows request separates network failures from other errors.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.UserInfo
import com.weldedex.drive.mine.contract.FansAndFollowsContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class FansAndFollowsPresenter : BasePresenter<FansAndFollowsContract.View>(),FansAndFollowsContract.Presenter{
    val tag = "FansAndFollowsPresenter"

    /**
     * param is sent unchanged, and every error, network or not, goes to showError with its message
     * or an empty string.
     */
    override fun getFansList(param: MutableMap<String, String>) {
        param.let {
            NetManager.instance.create(ApiService::class.java).getFansList(param)
            .map(ResultTransformer()).observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<PageInfo<UserInfo>>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }

                override fun onNext(t: PageInfo<UserInfo>?) {
                    // Both lists land in getFansOrFollowsListSuccess, so the view itself must know
                    // which list it asked for.
                    view?.getFansOrFollowsListSuccess(t)
                }
            })
        }
    }

    override fun getFollowsList(param: MutableMap<String, String>) {
        param.let {
            NetManager.instance.create(ApiService::class.java).getFollowList(param)
                .map(ResultTransformer()).observeOn(RxSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<PageInfo<UserInfo>>(){
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(rxException: RxException?) {
                        // A null exception shows nothing; a network failure triggers
                        // showNetworkError instead of a message.
                        rxException?.let {
                            if (it.isNetworkError()) {
                                view?.showNetworkError()
                            } else {
                                view?.showError(it.msg ?: "")
                            }
                        }
                    }

                    override fun onNext(t: PageInfo<UserInfo>?) {
                        view?.getFansOrFollowsListSuccess(t)
                    }
                })
        }
    }
}
