/*
 * Drives the account-settings screen. Each action builds an ApiService call through NetManager,
 * moves its result to the main thread and reports back to the view. Profile edits all go into
 * updateUserInfo as a small string map, and on success the same map is copied into the cached
 * UserSession record before the view is told to refresh. Image changes first upload a multipart
 * file and then chain into updateUserInfo with the returned key and URL. Account disable and
 * logout both end by posting LogoutEvent and clearing the session.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.UploadResp
import com.weldedex.drive.mine.contract.MineSettingContract
import com.ml512.common.net.RxException
import unnamed.BasePresenter
import unnamed.BaseObserver
import unnamed.LogoutEvent
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.UserSession
import org.greenrobot.eventbus.EventBus
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MineSettingPresenter : BasePresenter<MineSettingContract.View>(),
    MineSettingContract.Presenter {

    /**
     * Not read anywhere in this class.
     */
    val tag: String = "MineSettingPresenter"


    override fun accountDisable() {
        // Loading is shown when the request starts and hidden in onNext or onError.
        NetManager.getInstance().create(ApiService::class.java).accountDisable()
            .compose(ResultTransformer<Any>())
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onStart() {
                    super.onStart()
                    this@MineSettingPresenter.showLoading()
                    // Registers the live observer through the presenter's addDisposable; every
                    // request below does the same in onStart.
                    addDisposable(this)
                }

                override fun onNext(t: Any) {
                    hideLoading()
                    // LogoutEvent is posted first and the cached user is cleared second, the same
                    // order logout uses.
                    EventBus.getDefault().post(LogoutEvent())
                    UserSession.clearUserInfo()
                }

                override fun onError(rxException: RxException?) {
                    hideLoading()
                    // A null exception or null message shows an empty string instead of skipping
                    // the error.
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onEnd() {
                    super.onEnd()
                }

            })
    }

    /**
     * There is no ResultTransformer here, so onNext receives the whole HttpResult wrapper and logs
     * out on any emitted result; no loading indicator is shown.
     */
    override fun logout() {
        NetManager.getInstance().create(ApiService::class.java).logout()
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<HttpResult<Any>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<Any>) {
                    EventBus.getDefault().post(LogoutEvent())
                    UserSession.clearUserInfo()
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onEnd() {
                    super.onEnd()
                }

            })
    }

    override fun setUserAvatar(imgPath: String) {
        // An empty path returns before loading is shown, so nothing is left to hide.
        if (imgPath.isEmpty())return
        view?.showLoading()
        val imgFile = File(imgPath)
        val imgBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imgFile)
        // The form field is named "file" and carries only the file's own name, e.g.
        // /sdcard/a/b.jpg is sent as b.jpg.
        val part = MultipartBody.Part.createFormData("file", imgFile.name, imgBody)
        NetManager.getInstance().create(ApiService::class.java).ossUpload(1,part)
            .compose(ResultTransformer<UploadResp>())
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<UploadResp>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: UploadResp?) {
                    hideLoading()
                    t?.let {
                        // Sends the storage key under "avatar" and the URL under "ossUrl";
                        // saveChange later caches the URL, not the key, as the avatar. A null
                        // response only hides loading.
                        updateUserInfo(hashMapOf("avatar" to it.ossKey,"ossUrl" to it.ossUrl))
                    }
                }

                override fun onError(rxException: RxException?) {
                    hideLoading()
                    view?.showError(rxException?.msg ?: "")
                }
            })
    }

    override fun setUserBg(imgPath: String) {
        if (imgPath.isEmpty())return
        view?.showLoading()
        val imgFile = File(imgPath)
        val imgBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imgFile)
        val part = MultipartBody.Part.createFormData("file", imgFile.name, imgBody)
        // Same upload as setUserAvatar but with 0 as the first argument, and the result is sent
        // under "userPage".
        NetManager.getInstance().create(ApiService::class.java).ossUpload(0,part)
            .compose(ResultTransformer<UploadResp>())
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<UploadResp>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: UploadResp?) {
                    hideLoading()
                    t?.let {
                        updateUserInfo(hashMapOf("userPage" to it.ossKey,"ossUrl" to it.ossUrl))
                    }
                }

                override fun onError(rxException: RxException?) {
                    hideLoading()
                    view?.showError(rxException?.msg ?: "")
                }

            })
    }

    override fun setSign(sign: String) {
        updateUserInfo(hashMapOf("userSign" to sign))
    }

    override fun setNickName(name: String) {
        updateUserInfo(hashMapOf("nickName" to name))
    }

    override fun setBirthday(birthday: String) {
        updateUserInfo(hashMapOf("birthday" to birthday))
    }

    override fun setSex(sex: Int) {
        // Sex travels as a decimal string, e.g. 2 becomes "2", and saveChange parses it back to
        // Int.
        updateUserInfo(hashMapOf("sex" to sex.toString()))
    }

    override fun setPushMessage(b: Boolean) {
        // Booleans are encoded as "1" or "0"; setNotifyMessage uses the same encoding.
        val value = if (b) "1" else "0"
        updateUserInfo(hashMapOf("pushMessage" to value))
    }

    override fun setNotifyMessage(b: Boolean) {
        val value = if (b) "1" else "0"
        updateUserInfo(hashMapOf("notifyMessage" to value))
    }

    /**
     * The params map is captured by the observer and read again in saveChange on success, so the
     * keys sent are the keys cached; changing the map after this call changes what gets cached. No
     * loading indicator is shown for this request.
     */
    override fun updateUserInfo(params: MutableMap<String, String>) {
        NetManager.getInstance().create(ApiService::class.java).updateUserInfo(params)
            .compose(ResultTransformer<Any>())
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: Any?) {
                    saveChange(params)
                    // The view refreshes even when no user is cached and saveChange wrote nothing.
                    view?.refreshUserInfo()
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }
            })
    }

    // Applies the successfully updated fields to the locally cached user info
    private fun saveChange(params: Map<String,String>) {
        // Without a cached user, no field is written and nothing is saved.
        UserSession.getUserInfo()?.let { userInfo ->
            if (params.containsKey("avatar")) {
                // Both image keys take their value from "ossUrl", which both upload methods send
                // alongside them.
                userInfo.avatar = params["ossUrl"]
            }
            if (params.containsKey("userPage")) {
                userInfo.userPage = params["ossUrl"]
            }
            if (params.containsKey("pushMessage")) {
                userInfo.pushMessage = params["pushMessage"]
            }
            if (params.containsKey("notifyMessage")) {
                userInfo.notifyMessage = params["notifyMessage"]
            }
            if (params.containsKey("nickName")) {
                userInfo.nickName = params["nickName"]
            }
            if (params.containsKey("sex")) {
                // Parses the decimal string from setSex, e.g. "2" to 2; a null value falls back to
                // 0.
                userInfo.sex = params["sex"]?.toInt() ?: 0
            }
            if (params.containsKey("birthday")) {
                userInfo.birthday = params["birthday"]
            }
            if (params.containsKey("userSign")) {
                userInfo.userSign = params["userSign"]
            }

            // The changed record is saved in a single write after all matching fields are applied.
            UserSession.saveUserInfo(userInfo)
        }
    }
}
