/*
 * Drives two network calls for changing the account phone number: requesting an SMS code for a
 * number, then submitting that number with the code. Each call builds a string map of form fields,
 * gets an ApiService from NetManager, unwraps the response with ResultTransformer, switches to the
 * main thread and subscribes a BaseObserver that registers itself through addDisposable when it
 * starts. Results and error messages go to the attached view through safe calls, so they are
 * dropped when view is null, and a null payload is silently ignored.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.mine.contract.SetPhoneNumContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.Logger
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class SetPhoneNumPresenter : BasePresenter<SetPhoneNumContract.View>(),
    SetPhoneNumContract.Presenter {
    val tag = "SetPhoneNumPresenter"
    override fun setPhoneNum(phone: String, code: String) {
        val map = hashMapOf<String, String>()
        map["telephone"] = phone
        map["code"] = code
        NetManager.getInstance().create(ApiService::class.java).setTelephone(map)
            .compose(ResultTransformer<String>())
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<String>() {
                // Only setPhoneNum shows a loading indicator; it is shown here and hidden in
                // onEnd, not in onNext or onError.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                    addDisposable(this)
                }

                override fun onEnd() {
                    super.onEnd()
                    hideLoading()
                }

                override fun onError(rxException: RxException?) {
                    Logger.d(tag, rxException?.msg)
                    view?.showError(rxException?.msg)
                }

                override fun onNext(t: String?) {
                    if (t != null) {
                        view?.setPhoneNumSuccess(t)
                    }
                }
            })
    }

    /**
     * Requests a verification code for the number without any loading indicator; a non-null result
     * string is passed to getSmsCodeSuccess.
     */
    override fun smsSend(phone: String) {
        val map = hashMapOf<String, String>()
        map["telephone"] = phone
        NetManager.getInstance().create(ApiService::class.java).smsSend(map)
            .compose(ResultTransformer<String>())
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<String>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    Logger.d(tag, rxException?.msg)
                    view?.showError(rxException?.msg)
                }

                override fun onNext(t: String?) {
                    if (t != null) {
                        view?.getSmsCodeSuccess(t)
                    }
                }
            })
    }


}
