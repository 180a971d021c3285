/*
 * Uploads picked images one at a time and publishes a note, handing each result to the
 * EditNoteSectionContract view. uploadImage runs blocking upload calls inside a Flowable, collects
 * the returned UploadResp objects and emits them either as one list or as one RxException.
 * publishNote sends a NoteReq through the ResultTransformer pipeline. Both subscriptions register
 * their subscriber with addDisposable in onStart, and only uploadImage shows and hides a loading
 * indicator.
 */
package com.weldedex.drive.square.presenter

import android.text.TextUtils
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.req.NoteReq
import com.weldedex.drive.data.resp.UploadResp
import com.weldedex.drive.square.contract.EditNoteSectionContract
import com.lwkandroid.imagepicker.data.ImageBean
import com.ml512.common.net.RxException
import io.reactivex.BackpressureStrategy
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.AppUtils
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.FileUtil
import unnamed.NetManager
import unnamed.ResultTransformer
import io.reactivex.Flowable
import unnamed.RxSchedulers

class EditNoteSectionPresenter : BasePresenter<EditNoteSectionContract.View>(),
    EditNoteSectionContract.Presenter {

    val tag: String
        get() = "EditNoteSectionPresenter"

    override fun uploadImage(imageList: List<ImageBean>) {
        Flowable.create<MutableList<UploadResp>>({ emitter ->
            val result = mutableListOf<UploadResp>()
            // Every image is copied to this single cache path before it is uploaded, so the
            // uploads must run one after another, or a later copy would overwrite the file while
            // it is still being sent.
            val uploadPath = File(AppUtils.getCachePath("image"), "upload_tmp.jpg").path
            var isSuccess = true
            // Each image goes through the same temp file; the first failed upload stops the loop
            for (item in imageList) {
                // Blank paths and the literal "-1" are skipped without counting as a failure. For
                // example, three items with one "-1" produce a two-element list.
                if (!TextUtils.isEmpty(item.imagePath) && !TextUtils.equals(item.imagePath, "-1")) {
                    FileUtil.copyFile(item.imagePath, uploadPath)
                    val file = File(uploadPath)
                    val requestFile = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        file
                    )
                    val body =
                        MultipartBody.Part.createFormData("file", file.name, requestFile)
                    // execute() blocks the thread running this emitter body until the response
                    // arrives.
                    val response =
                        NetManager.getInstance().create(ApiService::class.java).ossUploadCall(4, body).execute()
                    val httpResult = response?.body()
                    // A non-successful response, a missing body or a null data field all count as
                    // failure, and the results already collected from earlier images are then
                    // never emitted.
                    if (!response.isSuccessful() || httpResult === null || httpResult.data === null) {
                        isSuccess = false
                        break
                    }
                    result.add(httpResult.data)
                }
            }
            // The whole list is emitted at once, so an empty list is emitted when no item had a
            // usable path.
            if (isSuccess) {
                emitter.onNext(result)
            } else {
                emitter.onError(
                    RxException(
                        Throwable("上传图片失败"),
                        "990005",
                        "上传图片失败"
                    )
                )
            }
        }, BackpressureStrategy.ERROR)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<MutableList<UploadResp>>() {
                // Loading is shown before the upload starts and is hidden again in both onNext and
                // onEnd.
                override fun onStart() {
                    showLoading()
                    super.onStart()
                    addDisposable(this)
                }

                // The RxException built in the emitter arrives here, so its fixed upload-failure
                // message is what the view shows.
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg)
                }

                override fun onEnd() {
                    super.onEnd()
                    hideLoading()
                }

                // Hides loading before handing the list, which may be empty, to the view.
                override fun onNext(list: MutableList<UploadResp>?) {
                    hideLoading()
                    view?.uploadImageSuccess(list)
                }
            })
    }

    /**
     * Publishes without any loading indicator. The mapped result is typed as NoteReq, and that
     * value is what the view receives.
     */
    override fun publishNote(noteReq: NoteReq) {
        NetManager.getInstance().create(ApiService::class.java).publishNote(noteReq).map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<NoteReq>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    // A missing message is passed on as an empty string.
                    view?.showError(rxException?.msg ?: "")
                }


                override fun onNext(t: NoteReq?) {
                    view?.publishNoteSuccess(t)
                }
            })
    }
}
