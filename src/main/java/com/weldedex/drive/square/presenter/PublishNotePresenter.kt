/*
 * Loads assembly sites and uploads a batch of picked note images, reporting each result to the
 * bound view. Both calls pass through RxSchedulers.applySchedulers and a BaseObserver that
 * registers itself with addDisposable when it starts. The upload makes blocking calls inside a
 * Flowable and emits either one list of all results or a single error.
 */
package com.weldedex.drive.square.presenter

import android.text.TextUtils
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.MeetCityList
import com.weldedex.drive.data.resp.UploadResp
import com.weldedex.drive.square.contract.PublishNoteContract
import com.lwkandroid.imagepicker.data.ImageBean
import com.ml512.common.net.RxException
import io.reactivex.BackpressureStrategy
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.FileUtil
import unnamed.NetManager
import unnamed.ResultTransformer
import io.reactivex.Flowable
import unnamed.RxSchedulers
import unnamed.AppUtils

class PublishNotePresenter : BasePresenter<PublishNoteContract.View>(), PublishNoteContract.Presenter {
    val tag: String = "PublishNotePresenter"
    /**
     * Requests all assembly sites. When the exception or its message is null, the view still gets
     * showError, with an empty string.
     */
    override fun assemblySite() {
        NetManager.getInstance().create(ApiService::class.java).assemblySite().map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<MeetCityList>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onNext(t: List<MeetCityList>?) {
                    view?.assemblySiteSuccess(t)
                }
            })
    }

    /**
     * Uploads each usable image in order and emits one list of UploadResp in that order. Entries
     * whose path is empty or equals "-1" are skipped without failing, so an all-skipped list emits
     * an empty list. For example, with three images where the second is rejected, the first result
     * is dropped, the loop stops and the view gets an error instead of any list.
     */
    override fun uploadImage(imageList: List<ImageBean>) {
        Flowable.create<List<UploadResp>>({ emitter ->
            val resp = mutableListOf<UploadResp>()
            var isAllSuc = true
            // Every image is copied over this same file before its upload, so each copy and upload
            // must finish before the next copy overwrites it.
            val tmpFilePath = File(AppUtils.getCachePath("image"), "upload_tmp.jpg").path
            // Upload the images one after another through a temp file; stop at the first failure
            for (bean in imageList) {
                if (!TextUtils.isEmpty(bean.imagePath) && !TextUtils.equals(bean.imagePath, "-1")) {
                    FileUtil.copyFile(bean.imagePath, tmpFilePath)
                    val file = File(tmpFilePath)
                    val fileReqBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                    val part = MultipartBody.Part.createFormData("file", file.name, fileReqBody)
                    // execute() blocks until the server answers, so uploads run strictly one after
                    // another on the thread the Flowable is subscribed on.
                    val response = NetManager.getInstance().create(ApiService::class.java).ossUploadCall(4, part).execute()
                    val body = response.body()
                    // An HTTP error, an empty body or a body with null data all count as failure.
                    if (response.isSuccessful() && body != null && body.data != null) {
                        resp.add(body.data!!)
                    } else {
                        isAllSuc = false
                        break
                    }
                }
            }
            if (isAllSuc) {
                emitter.onNext(resp)
            } else {
                emitter.onError(RxException(Throwable("上传图片失败"), "990005", "上传图片失败"))
            }
        }, BackpressureStrategy.ERROR)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<UploadResp>>() {
                override fun onStart() {
                    showLoading()
                    super.onStart()
                    addDisposable(this)
                }

                override fun onEnd() {
                    hideLoading()
                    super.onEnd()
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg)
                }

                override fun onNext(t: List<UploadResp>?) {
                    hideLoading()
                    view?.uploadImageSuccess(t)
                }
            })
    }
}
