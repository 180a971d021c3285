/*
 * Fetches one strategy article's content by its travels number and passes it to the web-view
 * screen. travelsNo runs the ApiService call through ResultTransformer and the scheduler
 * transformer. It subscribes an observer that registers itself with addDisposable on start. The
 * content, possibly null, goes to getTravelsNoSuccess, and any error goes to showError with an
 * empty-string fallback.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.StrategyContentNewInfo
import com.weldedex.drive.square.contract.StrategyWebViewContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class StrategyWebViewPresenter : BasePresenter<StrategyWebViewContract.View>(), StrategyWebViewContract.Presenter {
    val tag: String = "StrategyWebViewPresenter"

    /**
     * The travelsNo string is sent as given. No loading indicator is shown around this request.
     */
    override fun travelsNo(travelsNo: String) {
        NetManager.getInstance().create(ApiService::class.java).travelsNo(travelsNo)
                .compose(ResultTransformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : BaseObserver<StrategyContentNewInfo>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(ex: RxException?) {
                        view?.showError(ex?.msg ?: "")
                    }

                    override fun onNext(t: StrategyContentNewInfo?) {
                        view?.getTravelsNoSuccess(t)
                    }
                })
    }
}
