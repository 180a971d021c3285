/*
 * Fetches the hot trip topic list for one id and passes the result to the view, with a loading
 * indicator around the request. The response goes through ResultTransformer and the shared
 * schedulers before an observer subscribes. That observer registers itself for disposal, shows
 * loading in onStart and hides it in onEnd. Network failures go to showNetworkError, and any other
 * failure goes to showError with its message or an empty string.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.TripTopicListResp
import com.weldedex.drive.square.contract.TripTopicHotListContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class TripTopicHotListPresenter : BasePresenter<TripTopicHotListContract.View>(),
    TripTopicHotListContract.Presenter {

    val tag: String = "TripTopicHotListPresenter"

    /**
     * id is sent to the API as given; a null response body is forwarded to tripTopicListSuccess
     * unchanged.
     */
    override fun tripTopicList(id: String) {
        NetManager.getInstance().create(ApiService::class.java).tripTopicList(id)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<TripTopicListResp?>() {

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                    showLoading()
                }

                override fun onNext(t: TripTopicListResp?) {
                    view?.tripTopicListSuccess(t)
                }

                override fun onError(rxException: RxException?) {
                    // When the exception is null, no error callback reaches the view.
                    rxException?.let { exception ->
                        if (exception.isNetworkError) {
                            view?.showNetworkError()
                        } else {
                            view?.showError(rxException?.getMsg() ?: "")
                        }
                    }
                }

                override fun onEnd() {
                    super.onEnd()
                    // Hides the indicator shown in onStart.
                    hideLoading()
                }
            })
    }

}
