/*
 * Loads notice counts and updates notice status by type for the notification-center view. Each is
 * one ApiService call unwrapped by ResultTransformer, delivered on the main-thread scheduler and
 * registered with addDisposable at start. Failures never reach the view: a network error shows a
 * no-network toast, and every other error is dropped silently.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.NoticeCountInfo
import com.weldedex.drive.square.contract.NotificationCenterContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.ToastUtils

class NotificationCenterPresenter : BasePresenter<NotificationCenterContract.View>(), NotificationCenterContract.Presenter {
    val tag = "NearbyPeoplePresenter"
    override fun getmemberscount( ) {
        NetManager.getInstance().create(ApiService::class.java).memberscount()
                .compose(ResultTransformer())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<NoticeCountInfo>>() {
                    override fun onError(rxException: RxException?) {
                        // The comparison with true is needed because the exception may be null. A
                        // null exception or a non-network error shows nothing at all.
                        if (rxException?.isNetworkError == true) {
                            ToastUtils.show(com.ml512.common.ui.R.string.common_text_no_network)
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: List<NoticeCountInfo>?) {
                        // The NoticeCountInfo list, possibly null, goes to the view unchanged.
                        view?.getmemberscountSuccess(t)
                    }

                })
    }

    /**
     * The notify_type value is the only argument sent. The server's string reply comes back
     * through updataNoticeStatusByTypeSuccess.
     */
    override fun updataNoticeStatusByType(notify_type: String) {
        NetManager.getInstance().create(ApiService::class.java).updateNoticeStatusByType(notify_type )
                .compose(ResultTransformer())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<String>() {
                    override fun onError(rxException: RxException?) {
                        if (rxException?.isNetworkError == true) {
                            ToastUtils.show(com.ml512.common.ui.R.string.common_text_no_network)
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    // This onNext takes a non-null String, unlike the nullable parameters used by
                    // the other observers.
                    override fun onNext(t: String) {
                        view?.updataNoticeStatusByTypeSuccess(t)
                    }

                })
    }
}
