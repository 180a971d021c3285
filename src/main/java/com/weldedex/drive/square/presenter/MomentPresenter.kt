/*
 * Fetches hot topics, banners and paged moments, and sends favor actions, each as a one-shot
 * network call whose result goes to the attached view. Every method follows the same path. It
 * creates the ApiService from NetManager and composes ResultTransformer, so the observer receives
 * the payload type rather than a wrapper. It then switches to the main thread and subscribes an
 * anonymous BaseObserver. Each observer registers itself through addDisposable in onStart. Every
 * view call uses a safe call, so a result that arrives while no view is attached is dropped.
 */
package com.weldedex.drive.square.presenter

import android.text.TextUtils
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.MomentInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.TopicInfo
import com.weldedex.drive.square.contract.MomentContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.UserSession
import unnamed.NetManager

class MomentPresenter : BasePresenter<MomentContract.View>(),
    MomentContract.Presenter {

    val tag: String = "MomentPresenter"

    override fun getHotTopicList() {
        NetManager.getInstance().create(ApiService::class.java).getHotTopicList()
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<TopicInfo>>() {
                // Registering in onStart, before any result arrives, hands the observer to the
                // presenter's addDisposable from the very start of the subscription.
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    // A missing exception or message becomes an empty string, so this showError
                    // call is never given null.
                    view?.showError(rxException?.msg?:"")
                }

                override fun onNext(t: List<TopicInfo>?) {
                    // A null list is ignored and no success callback fires.
                    if (t != null)
                    view?.getHotTopicListSuccess(t)
                }

            })
    }

    override fun getBanner(type: Int) {
        NetManager.getInstance().create(ApiService::class.java).banner(type)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<BannerInfo>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    // Unlike the other calls in this class, the message is passed as is, so the
                    // view may receive null.
                    view?.showError(rxException?.msg)
                }

                override fun onNext(t: List<BannerInfo>?) {
                    if (t != null)
                    view?.getBannerSuccess(t)
                }

            })

    }

    /**
     * TextUtils.isEmpty is true both for a missing key and for an empty value. So {page=1} and
     * {content=} both load the plain list, while {content=car} goes to the search endpoint.
     */
    override fun getMomentList(param: MutableMap<String, String>) {
        // A non-empty "content" turns the request into a search
        if (TextUtils.isEmpty(param["content"])) {
            NetManager.getInstance().create(ApiService::class.java).getMomentList(param)
                .compose(ResultTransformer())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<PageInfo<MomentInfo>>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg?:"")
                    }

                    override fun onNext(t: PageInfo<MomentInfo>?) {
                        // The second argument tells the view which endpoint answered, false here
                        // for the plain list. The page is forwarded even when it is null.
                        view?.getMomentListSuccess(t, false)
                    }
                })
        } else {
            NetManager.getInstance().create(ApiService::class.java).getSearchMomentList(param)
                .compose(ResultTransformer())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(object : BaseObserver<PageInfo<MomentInfo>>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg?:"")
                    }

                    override fun onNext(t: PageInfo<MomentInfo>?) {
                        // true marks a search result, so the view receives the two kinds of page
                        // with different flags.
                        view?.getMomentListSuccess(t, true)
                    }
                })
        }

    }

    /**
     * The favor value travels as its own argument. The body map holds the topic id and the current
     * user's id, read from UserSession at call time.
     */
    override fun doFavor(favor: String, topicId: String) {
        val map = HashMap<String, String>()
        map["topicId"] = topicId
        map["postUserId"] = UserSession.getUserId()
        NetManager.getInstance().create(ApiService::class.java).doFavor(favor, map)
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }

                override fun onNext(t: String?) {
                    // favor is echoed back together with the server's string, so the view gets the
                    // same value it asked for.
                    view?.doFavorSuccess(favor, t)
                }
            })
    }

}
