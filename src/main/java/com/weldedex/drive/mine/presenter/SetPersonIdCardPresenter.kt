/*
 * Submits a person's name and ID card number, together with task and user ids, to the setIDCard
 * endpoint and reports the returned string to the view, showing a loading indicator while the
 * request runs.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.mine.contract.SetPersonIdCardContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.Logger
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import java.util.HashMap

class SetPersonIdCardPresenter : BasePresenter<SetPersonIdCardContract.View>(),SetPersonIdCardContract.Presenter{
    val tag : String = "SetPersonIdCardPresenter"


    override fun setIDCard(name: String, cardId: String, taskId : String, userId : String) {
        // The map keys are the field names sent to setIDCard; idcard carries the cardId argument.
        val map = HashMap<String,String>()
        map.put("taskId",taskId)
        map.put("userId",userId)
        map.put("name",name)
        map.put("idcard",cardId)
        NetManager.getInstance().create(ApiService:: class.java)
                 .setIDCard(map)
                 .map(ResultTransformer())
                 .compose(RxSchedulers.applySchedulers())
                 .subscribe(object :BaseObserver<String>(){
                     override fun onStart() {
                         super.onStart()
                         // showLoading here is paired with hideLoading in onEnd.
                         showLoading()
                         addDisposable(this)
                     }

                     override fun onEnd() {
                         super.onEnd()
                         hideLoading()
                     }

                     override fun onError(rxException: RxException?) {
                         Logger.d(tag,rxException?.msg)
                         view?.showError(rxException?.msg)
                     }

                     override fun onNext(t: String?) {
                           // A null result calls no view method, so the view hears neither success
                           // nor error.
                           if(t!=null){
                               view?.setIDCardSuccess(t)
                           }
                     }
                 })
    }

}
