/*
 * Submits a user report and tells the attached view whether it went through. The four report
 * fields go as a string map to ApiService.report, and the unwrapped result is observed on the main
 * thread.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.mine.contract.UserReportContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.Logger
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class UserReportPresenter : BasePresenter<UserReportContract.View>(),
    UserReportContract.Presenter {
    val tag = "UserReportPresenter"

    override fun report(reportId: String, reportType: Int, reportUserId: String, reportContent: String) {
        val map = HashMap<String, String>()
        map["reportId"] = reportId
        // The numeric type is sent as text, so a reportType of 3 is sent as "3".
        map["reportType"] = reportType.toString()
        map["reportUserId"] = reportUserId
        map["reportContent"] = reportContent

        NetManager.getInstance().create(ApiService::class.java)
            .report(map)
            .compose(ResultTransformer<HashMap<String, Any>>())
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<HashMap<String, Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    hideLoading()
                    Logger.d(tag, rxException?.msg)
                    view?.showError(rxException?.msg)
                }

                // Loading is hidden in both onNext and onError. The response map's content is
                // never read: any non-null map gives the fixed success message, and a null one
                // only clears loading.
                override fun onNext(t: HashMap<String, Any>?) {
                    hideLoading()
                    if (t != null) {
                        view?.reportSuccess("举报成功")
                    }
                }
            })
    }

}
