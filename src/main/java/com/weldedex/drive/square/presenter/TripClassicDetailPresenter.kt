/*
 * Loads a classic trip's detail and books it for a telephone number, showing a loading indicator
 * around each request. Both methods compose ResultTransformer and RxSchedulers.applySchedulers()
 * on the ApiService call. Each subscribes a BaseObserver that registers itself with addDisposable
 * and calls showLoading() in onStart, then hideLoading() in onEnd. Errors are split: a network
 * error calls showNetworkError, and any other non-null error calls showError.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.TripClassicDetailResp
import com.weldedex.drive.square.contract.TripClassicDetailContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class TripClassicDetailPresenter : BasePresenter<TripClassicDetailContract.View>(),
    TripClassicDetailContract.Presenter {
    val tag: String = "TripClassicDetailPresenter"

    override fun tripClassicInfo(id: String) {
        NetManager.getInstance().create(ApiService::class.java).tripTopicClassicInfo(id)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<TripClassicDetailResp>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                    // showLoading() runs after addDisposable, once the request has actually been
                    // subscribed.
                    showLoading()
                }

                override fun onEnd() {
                    super.onEnd()
                    hideLoading()
                }

                override fun onError(ex: RxException?) {
                    // isNetworkError ?: false treats a null exception as no network error. The
                    // else branch also needs ex != null, so a null exception shows nothing at all.
                    if (ex?.isNetworkError ?: false) {
                        view?.showNetworkError()/*网络错误*/
                    } else if (ex != null) {
                        view?.showError(ex.msg ?: "")
                    }
                }

                override fun onNext(result: TripClassicDetailResp?) {
                    // The detail is forwarded even when null.
                    view?.tripClassicInfoSuccess(result)/*成功*/
                }

            })
    }

    /**
     * routeId and telephone are sent unchanged. The String the server returns, possibly null, goes
     * to orderClassicActivitySuccess.
     */
    override fun orderClassicActivity(routeId: String, telephone: String) {
        NetManager.getInstance().create(ApiService::class.java).orderClassicActivity(routeId, telephone)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<String>(){

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                    showLoading()
                }

                override fun onEnd() {
                    super.onEnd()
                    hideLoading()
                }

                override fun onError(ex: RxException?) {
                    // Same split as in tripClassicInfo: network errors go to showNetworkError,
                    // other non-null errors go to showError, and a null exception is ignored.
                    if (ex?.isNetworkError ?: false) {
                        view?.showNetworkError()/*网络错误*/
                    } else if (ex != null) {
                        view?.showError(ex.msg ?: "")
                    }
                }

                override fun onNext(result: String?) {
                    view?.orderClassicActivitySuccess(result)
                }
            })
    }
}
