/*
 * Fetches one page of the current user's notes. The caller's param map goes to
 * getUserCenterNoteList, the response is mapped with ResultTransformer and composed with
 * RxSchedulers, and a BaseObserver registers itself through addDisposable on start. The page or an
 * error message then goes to the view if one is attached.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.mine.contract.MineNoteContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class MineNotePresenter : BasePresenter<MineNoteContract.View>(), MineNoteContract.Presenter {

    val tag: String = "MineNotePresenter"

    override fun getNoteList(param: MutableMap<String, String>) {
        NetManager.getInstance().create(ApiService::class.java).getUserCenterNoteList(param)
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<PageInfo<NoteInfo>?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: PageInfo<NoteInfo>?) {
                    view?.getNoteListSuccess(t)
                }

                override fun onError(rxException: RxException?) {
                    // A null exception or message is turned into an empty string before it reaches
                    // the view.
                    view?.showError(rxException?.msg ?: "")
                }
            })

    }
}
