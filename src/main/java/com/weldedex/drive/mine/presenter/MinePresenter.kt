/*
 * Loads the data for the user's own profile screen: user info, coupon count, follow relations and
 * wallet deposit info, each as an independent request. Every request's observer registers itself
 * with addDisposable when it starts. User info and social relations go through ResultTransformer,
 * and a null payload is reported with a fixed error message. The coupon and wallet calls parse the
 * raw response with JsonUtil into an HttpResult and check isSuccess themselves, and their
 * transport errors are only logged. Fetched user info is also pushed to the Tencent IM profile and
 * saved into UserSession.
 */
package com.weldedex.drive.mine.presenter

import android.text.TextUtils
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.MemberDepositeInfo
import com.weldedex.drive.data.resp.SocialRelationInfo
import com.weldedex.drive.data.resp.UserInfo
import com.weldedex.drive.mine.contract.MineContract
import com.ml512.common.net.RxException
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.JsonUtil
import unnamed.Logger
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.UserSession

class MinePresenter : BasePresenter<MineContract.View>(), MineContract.Presenter {

    /**
     * Log tag used by the onError handlers of the coupon and wallet requests.
     */
    val tag: String = "MinePresenter"

    override fun getUserInfo() {
        NetManager.getInstance().create(ApiService::class.java).getUserInfo(UserSession.getUserId())
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<UserInfo?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: UserInfo?) {
                    // The IM profile update is only started here and its result is never awaited,
                    // so the session save and the view callback run whether or not it succeeds.
                    if (t != null) {
                        updateIMUserInfo(t)
                        UserSession.saveUserInfo(t)
                        view?.getUserInfoSuccess(t)
                    } else {
                        view?.showError("获取个人信息失败")
                    }
                }

                override fun onError(rxException: RxException?) {
                    // Unlike the other handlers, msg is passed through without a default, so
                    // showError may receive null.
                    view?.showError(rxException?.msg)
                }
            })

    }

    private fun updateIMUserInfo(userInfo: UserInfo) {
        val v2TIMUserFullInfo = V2TIMUserFullInfo()
//资料昵称
        v2TIMUserFullInfo.nickname = userInfo.nickName;
        //资料头像
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            v2TIMUserFullInfo.setFaceUrl(userInfo.avatar);
        }
        // Both callbacks are empty, so a failed IM update is silently dropped.
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String) {
            }
        })

    }


    override fun getMineCouponsCount() {
        // The raw body is parsed by JsonUtil instead of ResultTransformer, so the observer
        // receives the whole HttpResult and decides success in onNext.
        NetManager.getInstance().create(ApiShopService::class.java).getMineCouponsCount().map {
            JsonUtil.fromJson(it, Any::class.java)
        }
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<HttpResult<Any>?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<Any>?) {
                    // A null result, or one with isSuccess false, shows the server message, or an
                    // empty string when there is none.
                    if (t != null && t.isSuccess) {
                        view?.getMineCouponsCountSuccess(t.data)
                    } else {
                        view?.showError(t?.message ?: "")
                    }
                }

                override fun onError(rxException: RxException?) {
                    // Transport errors are only logged under tag, and the view gets no callback.
                    Logger.error(tag, rxException?.msg ?: "")
                }
            })
    }

    override fun getSocialRelation() {
        NetManager.getInstance().create(ApiService::class.java).socialFollowRelation(UserSession.getUserId())
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<SocialRelationInfo?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: SocialRelationInfo?) {
                    if (t != null) {
                        view?.getSocialRelationSuccess(t)
                    } else {
                        view?.showError("获取社交信息失败")
                    }
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg)
                }
            })

    }


    override fun getMembersWalletCashier() {
        NetManager.getInstance().create(ApiShopService::class.java).getMembersWalletCashier()
            .map { JsonUtil.fromJson(it, MemberDepositeInfo::class.java) }
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<HttpResult<MemberDepositeInfo>?>() {
                override fun onError(rxException: RxException?) {
                    Logger.error(tag, rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<MemberDepositeInfo>?) {
                    // Unlike the coupon count, success here also requires non-null data, so a
                    // successful response without data goes to showError.
                    if (t != null && t.isSuccess && t.data != null) {
                        view?.getMembersWalletCashierSuccess(t.data)
                    } else {
                        view?.showError(t?.message ?: "")
                    }
                }
            })
    }
}
