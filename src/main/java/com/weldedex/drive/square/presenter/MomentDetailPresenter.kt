/*
 * Drives a moment's detail screen by loading the moment, paging its comments, adding and deleting
 * comments and posting favor actions. Each action is an Rx request from ApiService whose result or
 * error is forwarded to the attached view. Every observer calls addDisposable in onStart so the
 * base presenter tracks it. Only the comment list toggles the loading indicator. Only the moment
 * lookup runs in a coroutine, which lets it resolve the device location before the request is
 * built. Deletion differs from the rest by reading the raw HttpResult instead of passing through
 * ResultTransformer.
 */
package com.weldedex.drive.square.presenter

import android.Manifest
import androidx.annotation.RequiresPermission
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.MomentInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.square.contract.MomentDetailContract
import com.weldedex.drive.utils.LocationHelper
import com.weldedex.drive.utils.LocationManagerUtils
import com.ml512.common.net.RxException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale
import unnamed.BasePresenter
import unnamed.BaseObserver
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.UserSession

class MomentDetailPresenter : BasePresenter<MomentDetailContract.View>(),
    MomentDetailContract.Presenter {

    override fun getMomentCommentList(queryCommentReq: QueryCommentReq) {
        NetManager.getInstance()
            .create(ApiService::class.java)
            .getMomentCommentList(queryCommentReq)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<PageInfo<BaseComment>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                    // showLoading here pairs with hideLoading in onEnd, bracketing the request
                    // with the indicator.
                    showLoading()
                }

                override fun onNext(data: PageInfo<BaseComment>) {
                    view?.getMomentCommentListSuccess(data)
                }

                override fun onError(e: RxException?) {
                    e?.run {
                        // Network failures and other failures reach separate view methods, and a
                        // null exception reports nothing.
                        if (isNetworkError) view?.showNetworkError()
                        else view?.showError(msg?:"")
                    }
                }

                override fun onEnd() {
                    super.onEnd()
                    hideLoading()
                }


            })


    }

    /**
     * Sends the same request as the topic screen's favor call: topicId plus postUserId from
     * UserSession in the map, with favor echoed back to doFavorSuccess.
     */
    override fun doFavor(favor: String, topicId: String) {
        val map = HashMap<String, String>()
        map["topicId"] = topicId
        map["postUserId"] = UserSession.getUserId()
        NetManager.getInstance()
            .create(ApiService::class.java)
            .doFavor(favor, map)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<String>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(data: String?) {
                    view?.doFavorSuccess(favor, data)
                }

                override fun onError(e: RxException?) {
                    view?.showError(e?.msg ?:"")
                }

            })

    }

    override fun addMomentComment(commentVo: CommentReq) {
        NetManager.getInstance()
            .create(ApiService::class.java)
            .addMomentComment(commentVo)
            .compose(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<BaseComment>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                // The server's BaseComment for the new comment is handed straight to
                // addMomentCommentSuccess.
                override fun onNext(data: BaseComment) {
                    view?.addMomentCommentSuccess(data)
                }

                override fun onError(e: RxException?) {
                    view?.showError(e?.msg ?:"")
                }


            })

    }

    /**
     * ResultTransformer is left out of this chain, so onNext receives the whole HttpResult and
     * checks isSuccess itself. A failed result shows its message instead of a success callback.
     */
    override fun deleteMomentComment(id: String) {
        NetManager.getInstance()
            .create(ApiService::class.java)
            .deleteMomentComment(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<HttpResult<Any>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(data: HttpResult<Any>) {
                    if (data.isSuccess) {
                        // The view gets back the id that was passed in, not anything read from the
                        // response body.
                        view?.deleteMomentCommentSuccess(id)
                    } else {
                        view?.showError(data.message?:"")
                    }
                }

                override fun onError(e: RxException?) {
                    view?.showError(e?.msg ?:"")
                }

            })
    }

    /**
     * Callers must hold coarse or fine location permission. The work starts in GlobalScope, so
     * this method returns before the moment is loaded, and the result arrives later through
     * getMomentInfoSuccess.
     */
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    override fun getMomentInfo(id: String) {
        // The moment is requested with the current location, formatted to six decimals
        GlobalScope.launch {
            // LocationHelper is tried first, and a null from it falls back to the last known
            // location from LocationManagerUtils.
            val location = LocationHelper.getLocationByLocationManager() ?: LocationManagerUtils.getLastLocation()
            // For example, a latitude of 31.2304162 is sent as "31.230416". String.format uses
            // Locale.US, so the decimal separator is always a period.
            NetManager.getInstance().create(ApiService::class.java)
                .getMomentInfo(id, String.format(Locale.US, "%.6f", location.latitude), String.format(Locale.US, "%.6f", location.longitude))
                .compose(ResultTransformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : BaseObserver<MomentInfo>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    // A null moment is still forwarded, so the view must handle null itself.
                    override fun onNext(data: MomentInfo?) {
                        view?.getMomentInfoSuccess(data)
                    }

                    override fun onError(e: RxException?) {
                        view?.showError(e?.msg ?:"")
                    }


                })


        }

    }
}
