/*
 * Loads a user's profile, follow relation and distance, and follows or unfollows that user, each
 * through one ApiService call piped through ResultTransformer and the shared schedulers into a
 * BaseObserver. Every observer adds itself to the presenter's disposables in onStart, before
 * results arrive. Follow and unfollow share one failure callback, followOrCancelUserFaile, so the
 * error alone does not say which action failed. The read calls report failures through showError.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.SocialRelationInfo
import com.weldedex.drive.data.resp.UserInfo
import com.weldedex.drive.mine.contract.PersonalHomeContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class PersonalHomePresenter: BasePresenter<PersonalHomeContract.View>(),PersonalHomeContract.Presenter{
    /**
     * The payload is typed Any and handed to the view unchecked, so cancelFollowUserSuccess may
     * receive null.
     */
    override fun cancelFollowUser(userId: String) {
       NetManager.getInstance().create(ApiService::class.java)
               .cancelFollowUser(userId)
               .map(ResultTransformer())
               .compose<Any>(RxSchedulers.applySchedulers())
               .subscribe(object :BaseObserver<Any>(){
                   override fun onStart() {
                       super.onStart()
                       addDisposable(this)
                   }

                   override fun onError(rxException: RxException?) {
                       // A missing exception message becomes an empty string here, whereas
                       // getSocialRelation and getUserInfo pass msg through unchanged and may send
                       // null to showError.
                       view?.followOrCancelUserFaile(rxException?.msg?:"")
                   }

                   override fun onNext(any: Any?) {
                       view?.cancelFollowUserSuccess(any)
                   }
               })
    }

    /**
     * Differs from cancelFollowUser only in the endpoint and the success callback it calls.
     */
    override fun followUser(userId: String) {
        NetManager.getInstance().create(ApiService::class.java)
                .followUser(userId)
                .map(ResultTransformer())
                .compose<Any>(RxSchedulers.applySchedulers())
                .subscribe(object :BaseObserver<Any>(){
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(rxException: RxException?) {
                       view?.followOrCancelUserFaile(rxException?.msg?:"")
                    }

                    override fun onNext(any: Any?) {
                        view?.followUserSuccess(any)
                    }
                })
    }

    override fun getSocialRelation(userId: String) {
        NetManager.getInstance().create(ApiService::class.java)
                .socialFollowRelation(userId)
                .map(ResultTransformer())
                .compose<SocialRelationInfo>(RxSchedulers.applySchedulers())
                .subscribe(object :BaseObserver<SocialRelationInfo>(){
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg)
                    }

                    override fun onNext(socialRelationInfo: SocialRelationInfo?) {
                        // A null relation is turned into a fixed error message instead of reaching
                        // getSocialRelationSuccess, so that callback always gets a non-null value.
                        if(socialRelationInfo!=null){
                            view?.getSocialRelationSuccess(socialRelationInfo)
                        }else{
                            view?.showError("获取社交信息失败")
                        }
                    }
                })
    }

    /**
     * The param map is forwarded as given, with keys chosen by the caller, and the result is
     * passed on as Any without a null check.
     */
    override fun getUserDistance(param: MutableMap<String, String>) {
        NetManager.getInstance().create(ApiService::class.java)
                .getUserDistance(param)
                .map(ResultTransformer())
                .compose<Any>(RxSchedulers.applySchedulers())
                .subscribe(object :BaseObserver<Any>(){
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg?:"")
                    }

                    override fun onNext(any: Any?) {
                        view?.getUserDistanceSuccess(any)
                    }
                })
    }

    override fun getUserInfo(userId: String) {
        NetManager.getInstance().create(ApiService::class.java)
                .getUserInfo(userId)
                .map(ResultTransformer())
                .compose<UserInfo>(RxSchedulers.applySchedulers())
                .subscribe(object :BaseObserver<UserInfo>(){
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg)
                    }

                    override fun onNext(userInfo: UserInfo?) {
                        // As in getSocialRelation, a null UserInfo becomes a fixed error message,
                        // so getUserInfoSuccess only ever sees a non-null user.
                        if(userInfo!=null){
                            view?.getUserInfoSuccess(userInfo)
                        }else{
                            view?.showError("获取个人信息失败")
                        }
                    }

                })
    }


}
