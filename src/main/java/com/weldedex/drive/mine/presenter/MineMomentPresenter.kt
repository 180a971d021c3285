/*
 * Loads one page of the current user's moments, deletes a moment, and sends a favor action for a
 * moment, each as one request through the ApiService that NetManager creates. All three requests
 * take the same path. The response is mapped with ResultTransformer to the observer's payload type
 * and composed with RxSchedulers. A BaseObserver then consumes it and registers itself through
 * addDisposable when it starts. Results and error messages reach the view only while one is
 * attached, because every callback goes through view?.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.MomentInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.mine.contract.MineMomentContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.UserSession

class MineMomentPresenter : BasePresenter<MineMomentContract.View>(),
    MineMomentContract.Presenter {

    val tag: String = "MineMomentPresenter"

    override fun getMomentList(param: MutableMap<String, String>) {
        // The caller's param map is sent unchanged, and a null page payload is forwarded to the
        // view as is.
        NetManager.getInstance().create(ApiService::class.java).getUserCenterMomentList(param)
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<PageInfo<MomentInfo>?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: PageInfo<MomentInfo>?) {
                    view?.getMomentListSuccess(t)
                }

                override fun onError(rxException: RxException?) {
                    // A missing exception or message becomes an empty string, so showError never
                    // receives null here.
                    view?.showError(rxException?.msg ?: "")
                }
            })

    }

    override fun momentDelete(id: String) {
        NetManager.getInstance().create(ApiService::class.java).momentDelete(id)
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<String?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: String?) {
                    // The returned string is ignored; the view is only told that a delete
                    // succeeded, not which id was removed.
                    view?.momentDeleteSuccess()
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }
            })

    }

    /*******
     * 点赞
     *
     * @param topicId  动态ID
     *
     *******/
    override fun doFavor(favor: String, topicId: String) {
        val paramMap = HashMap<String, String>()
        paramMap["topicId"] = topicId
        // The postUserId value is the id of the current session user, not a caller argument.
        paramMap["postUserId"] = UserSession.getUserId()
        NetManager.getInstance().create(ApiService::class.java).doFavor(favor, paramMap)
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object :
                BaseObserver<String?>() {
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: String?) {
                    // The favor value passed in is handed back to the view together with the
                    // response string.
                    view?.doFavorSuccess(favor, t)
                }
            })
    }
}
