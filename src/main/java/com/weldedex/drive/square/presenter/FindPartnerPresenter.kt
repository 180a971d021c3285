/*
 * Drives the find-partner screen: it loads banners, lists or searches partner posts, toggles a
 * favor on a post and starts a location lookup. Each network request goes through NetManager's
 * ApiService, is mapped by ResultTransformer and scheduled by RxSchedulers. Each one registers its
 * subscriber with addDisposable on start and reports back through FindPartnerContract.View.
 * getFindPartnerList chooses between the listing endpoint and the search endpoint based on whether
 * a title was given, and tells the view which one answered.
 */
package com.weldedex.drive.square.presenter

import android.text.TextUtils
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.req.FindPartnerSearchQuery
import com.weldedex.drive.data.req.TripQuery
import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.FindPartnerInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.square.contract.FindPartnerContract
import com.weldedex.drive.utils.LocationHelper
import com.ml512.common.net.RxException
import java.util.HashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.UserSession

class FindPartnerPresenter :
    BasePresenter<FindPartnerContract.View>(),
    FindPartnerContract.Presenter {
    private val tag = "FindPartnerPresenter"

    override fun getBanner(type: Int) {
        NetManager.getInstance().create(ApiService::class.java).banner(type)
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<BannerInfo>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                // A null banner list is dropped silently, so the view is only called with a
                // non-null list.
                override fun onNext(t: List<BannerInfo>?) {
                    t?.let {
                        view?.getBannerSuccess(it)
                    }
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg)
                }

            })
    }

    /**
     * Starts the lookup in GlobalScope and ignores its result. Nothing reaches the view from here,
     * and the job is not registered through addDisposable.
     */
    override fun getLocation() {
        GlobalScope.launch {
            LocationHelper.getLocationByLocationManager()
        }
    }

    override fun getFindPartnerList(query: TripQuery) {
        // An empty or null noteTitle means a plain listing, and any text switches to search. For
        // example, "" calls getFindPartnerList, while "abc" calls searchFindPartnerList.
        if (TextUtils.isEmpty(query.noteTitle)) {
            NetManager.getInstance().create(ApiService::class.java).getFindPartnerList(query)
                .map(ResultTransformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : BaseObserver<PageInfo<FindPartnerInfo>>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: PageInfo<FindPartnerInfo>?) {
                        // false marks this page as a plain listing rather than a search result.
                        view?.getFindPartnerListSuccess(t, false)
                    }

                    // A null exception is ignored. Network failures get their own view callback,
                    // and other failures show the message, or an empty string when the message is
                    // null.
                    override fun onError(rxException: RxException?) {
                        rxException?.let {
                            if (it.isNetworkError) {
                                view?.showNetworkError()
                            } else {
                                view?.showError(it.msg ?: "")
                            }
                        }
                    }

                })
        } else {
            // Only the title, distance, page number and page size are copied into the search
            // query, so no other TripQuery field is sent on this path.
            NetManager.getInstance().create(ApiService::class.java).searchFindPartnerList(
                FindPartnerSearchQuery(
                    query.noteTitle,
                    query.distance,
                    query.pageNum,
                    query.pageSize
                )
            )
                .map(ResultTransformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : BaseObserver<PageInfo<FindPartnerInfo>>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: PageInfo<FindPartnerInfo>?) {
                        // true marks this page as coming from the search endpoint.
                        view?.getFindPartnerListSuccess(t, true)
                    }

                    override fun onError(rxException: RxException?) {
                        rxException?.let {
                            if (it.isNetworkError) {
                                view?.showNetworkError()
                            } else {
                                view?.showError(it.msg ?: "")
                            }
                        }
                    }

                })
        }
    }

    /**
     * position is never sent to the server; it is only handed back to the view along with favor
     * and the returned string. The request map carries the topic id and the current user id from
     * UserSession as postUserId.
     */
    override fun doFindPartnerFavor(favor: String, topicId: String, position: Int) {
        val param = HashMap<String, String>()
        param["topicId"] = topicId
        param["postUserId"] = UserSession.getUserId()
        NetManager.getInstance().create(ApiService::class.java).doFindPartnerFavor(favor, param)
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<String>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: String?) {
                    view?.doFindPartnerFavorSuccess(favor, t, position)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

            })
    }

    /**
     * Returns the fixed tag as a method, while the other presenters here expose it as a property.
     */
    fun getTag(): String {
        return tag
    }
}
