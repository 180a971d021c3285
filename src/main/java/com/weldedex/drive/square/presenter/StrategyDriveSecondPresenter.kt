/*
 * Loads the second-level strategy entries for one identifier and delivers them to the view.
 * getStrategySecondData builds the ApiService call, composes ResultTransformer and the scheduler
 * transformer, and subscribes an observer that registers itself through addDisposable on start.
 * The list, which may be null, goes to getStrategySecondSuccess. Errors go to showError, with an
 * empty string when no message exists.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.StrategyDriveSecondInfo
import com.weldedex.drive.square.contract.StrategyDriveSecondContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class StrategyDriveSecondPresenter : BasePresenter<StrategyDriveSecondContract.View>(), StrategyDriveSecondContract.Presenter {
    val tag: String = "StrategyDriveSecondPresenter"
    /**
     * inId is passed straight to getStrategySecondDatas with no check for an empty or blank value.
     */
    override fun getStrategySecondData(inId: String) {
        NetManager.getInstance().create(ApiService::class.java).getStrategySecondDatas(inId)
                .compose(ResultTransformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : BaseObserver<List<StrategyDriveSecondInfo>>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(ex: RxException?) {
                        view?.showError(ex?.msg ?: "")
                    }

                    override fun onNext(result: List<StrategyDriveSecondInfo>?) {
                        view?.getStrategySecondSuccess(result)
                    }
                })
    }
}
