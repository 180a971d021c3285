/*
 * Loads a page of notices of one type, and updates or deletes single notices by id, for the notice
 * view. The first two calls skip ResultTransformer and receive the whole HttpResult, checking
 * isSuccess themselves. On success the data goes to the view; otherwise only a log line is written
 * and the view hears nothing. Every subscription registers with addDisposable on start, and
 * transport errors go to showError with an empty-string fallback.
 */
package com.weldedex.drive.square.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.NotificationRespon
import com.weldedex.drive.square.contract.NoticeContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.Logger
import unnamed.NetManager
import unnamed.RxSchedulers

class NotificationPresenter : BasePresenter<NoticeContract.View>(), NoticeContract.Presenter {
    val tag = "NotificationPresenter"

    override fun getmembersList(notice_type:Int ,page_no: Int,page_siz: Int) {
        // Parameters go into an Int-valued map under the server's key names, and the page_siz
        // argument is sent as page_size. For example, notice_type 1, page_no 2 and page_siz 20
        // send notice_type=1, page_no=2 and page_size=20.
        val map = HashMap<String, Int>()
        map.put("notice_type",notice_type)
        map.put("page_no",page_no)
        map.put("page_size",page_siz)
        NetManager.getInstance().create(ApiService::class.java).memberslist(map)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<HttpResult<NotificationRespon>>() {
                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg ?: "")
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: HttpResult<NotificationRespon>) {
                        // A reply that arrives but reports failure is logged under tag and never
                        // shown to the user.
                        if (t.isSuccess ) {
                                view?.getmembersListSuccess(t.data)
                        } else {
                            Logger.error(tag, "${"getmembersList"} e")
                        }
                    }

                })
    }

    /**
     * The messagID value names the single notice whose status is updated. On success, the returned
     * data string is forwarded to the view.
     */
    override fun updataMemberRead(messagID: String) {
        NetManager.getInstance().create(ApiService::class.java).updateNoticeStatusById(messagID)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<HttpResult<String>>() {
                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg ?: "")
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: HttpResult<String>) {
                        if (t.isSuccess) {
                            view?.updataMemberReadSuccess(t.data)
                        } else {
                            Logger.error(tag, "${"getmembersList"} e")
                        }
                    }

                })
    }

    override fun delMemberNotice(messagID: String) {
        // This observer takes a plain String with no isSuccess check, and its reply is forwarded
        // through updataMemberReadSuccess.
        NetManager.getInstance().create(ApiService::class.java).delNoticeStatusById(messagID)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<String>() {
                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg ?: "")
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: String) {
                            view?.updataMemberReadSuccess(t)
                    }

                })
    }
}
