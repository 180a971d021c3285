/*
 * Handles profile editing: uploading an avatar image, saving a full profile object and saving
 * individual fields from a map. The avatar and field updates unwrap the response through
 * ResultTransformer, while the profile save receives the raw HttpResult and checks its success
 * flag itself. Every request resumes on the main thread, registers its observer with
 * addDisposable, and reports errors through showError, using an empty string when no message
 * exists.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.UploadResp
import com.weldedex.drive.data.resp.UserProfileResp
import com.weldedex.drive.mine.contract.CompleteInformationContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CompleteInformationPresenter : BasePresenter<CompleteInformationContract.View>(),
    CompleteInformationContract.Presenter {
    override fun setUserAvatar(imgPath: String) {
        // An empty path sends nothing and tells the view nothing, so callers get no callback at
        // all for a missing image.
        if (imgPath.isEmpty()) {
            return
        } else {
            val file = File(imgPath)
            // The file is wrapped as a multipart body and attached under the form field "file"
            // with the file's own name.
            val imgBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            val ossPart = MultipartBody.Part.createFormData("file", file.name, imgBody)

            NetManager.instance.create(ApiService::class.java).ossUpload(1, ossPart)
                .map(ResultTransformer())
                .observeOn(RxSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<UploadResp>() {
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg ?: "")
                    }

                    // A null upload result is dropped silently, so the view only hears back when
                    // the server returns data.
                    override fun onNext(t: UploadResp?) {
                        t?.let {
                            view?.setUserAvatarSuccess(it)
                        }
                    }
                })
        }
    }

    override fun updataUserProfile(params: UserProfileResp) {
        NetManager.instance.create(ApiService::class.java).updateprofile(params)
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<HttpResult<String>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                // Without ResultTransformer, a server-side failure arrives here in onNext and is
                // shown through its message rather than through onError.
                override fun onNext(t: HttpResult<String>) {
                    t.let {
                        if (it.isSuccess) {
                            view?.updataUserProfileSuccess()
                        } else {
                            view?.showError(it.message)
                        }
                    }
                }
            })
    }

    override fun updateUserInfo(params: MutableMap<String, String>) {
        NetManager.instance.create(ApiService::class.java).updateUserInfo(params)
            .map(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                // The returned payload is ignored; only completion matters to the view.
                override fun onNext(t: Any?) {
                    view?.updateUserInfoSuccess()
                }
            })
    }
}
