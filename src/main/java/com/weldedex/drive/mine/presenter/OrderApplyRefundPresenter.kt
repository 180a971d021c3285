/*
 * Sends refund and after-sale requests and uploads images, then reports each outcome to the
 * attached view. applyRefund, commiyAfter and getRefundReason each make one call on the io
 * scheduler, switch to the main thread, and pass the result to a success callback or to showError.
 * In those three, a response counts as success only when it is flagged isSuccess and its data is
 * non-null. uploadImage instead runs blocking uploads in a loop inside one Flowable and emits all
 * collected keys together. Every observer calls addDisposable in onStart.
 */
package com.weldedex.drive.mine.presenter

import android.text.TextUtils
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.req.CommitAfterReq
import com.weldedex.drive.data.req.RefundApplyReq
import com.weldedex.drive.data.resp.UploadResp
import com.weldedex.drive.mine.contract.OrderApplyRefundContract
import com.lwkandroid.imagepicker.data.ImageBean
import com.ml512.common.net.RxException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.FileUtil
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.RxSchedulers
import unnamed.AppUtils

class OrderApplyRefundPresenter : BasePresenter<OrderApplyRefundContract.View>(), OrderApplyRefundContract.Presenter {
    /**
     * The raw response is run through JsonUtil.fromJson with Any as the target type before the
     * observer sees it, so the view gets untyped data.
     */
    override fun applyRefund(req: RefundApplyReq) {
        NetManager.getInstance()
            .create(ApiShopService::class.java)
            .applyRefund(req)
            .map {
                JsonUtil.fromJson(it, Any::class.java)
            }
            .subscribeOn(RxSchedulers.io()).observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<Any>>() {
                override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg?:"")
                }

                override fun onStart() {
                    super.onStart()
                    // This registers the subscription with the presenter as soon as it starts,
                    // before any result arrives.
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<Any>?) {
                    // A success flag with null data still goes to showError, using the server
                    // message or an empty string if there is none.
                    if (t != null && t.isSuccess && t.data != null) {
                            view?.applyRefundSuccess(t.data!!)
                    } else {
                             view?.showError(t?.message?:"")
                    }
                }
            })
    }

    /**
     * There is no JSON conversion step here: the service's result goes straight to the observer,
     * whose onNext takes a non-null HttpResult.
     */
    override fun commiyAfter(param: CommitAfterReq) {
        NetManager.getInstance()
            .create(ApiShopService::class.java)
            .commitAfter(param)
            .subscribeOn(RxSchedulers.io()).observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<Any>>() {
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<Any>) {
                    if (t.isSuccess&&t.data!=null) {
                        view?.commiyAfterSuccess(t.data!!)
                    } else {
                        view?.showError(t.message?:"")
                    }
                }
            })
    }

    override fun getRefundReason(refund_type: Int) {
        NetManager.getInstance()
            .create(ApiShopService::class.java)
            .getRefundReason(refund_type)
            .map {
                // Each element of the reason list is parsed as Any, and the view receives a
                // mutable copy of the list.
                JsonUtil.fromJsonList(it, Any::class.java)
            }
            .subscribeOn(RxSchedulers.io()).observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<List<Any>>>() {
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }

                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: HttpResult<List<Any>>?) {
                    if (t!=null && t.isSuccess&&t.data!=null) {
                        view?.getRefundReasonSuccess(t.data!!.toMutableList())
                    } else {
                        view?.showError(t?.message?:"")
                    }
                }
            })
    }

    override fun uploadImage(imageList: MutableList<ImageBean>) {
        Flowable.create<List<String>>({ emitter ->
            val list = mutableListOf<String>()
            // This stays true unless an upload fails; a batch with nothing to upload still
            // succeeds with an empty list.
            var isSuccess = true
            // One temp path serves every image, so each copy overwrites the last. That works only
            // because each upload finishes before the next copy starts.
            val tmpPath = File(AppUtils.getCachePath("image"), "upload_tmp.jpg").path
            // Each image is copied to a temp file and uploaded in turn; the first failure stops the batch
            for (imageBean in imageList) {
                // Entries with an empty path or the literal "-1" are skipped and add no key, so
                // the result can be shorter than imageList.
                if (TextUtils.isEmpty(imageBean.imagePath) || TextUtils.equals(imageBean.imagePath, "-1")) {
                    continue
                }
                FileUtil.copyFile(imageBean.imagePath, tmpPath)
                val file = File(tmpPath) as File
                val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                val body = MultipartBody.Part.createFormData("file", file.getName(), requestFile)
                // execute() blocks the io thread until the upload returns, and the form field is
                // named "file".
                val call = NetManager.getInstance().create(ApiService::class.java).ossUploadCall(2, body).execute()
                val httpResult = call.body()
                // A non-2xx status, a missing body or missing data all abort the remaining images,
                // and keys gathered so far are discarded.
                if (!call.isSuccessful || httpResult == null || httpResult.data == null) {
                    isSuccess = false
                    break
                }
                // Keys are kept in upload order. For example, three images with the middle one
                // skipped yield two keys.
                list.add(httpResult.data!!.ossKey)
            }
            if (isSuccess) {
                emitter.onNext(list)
            } else {
                // The view shows this exception's msg through the observer's onError, tagged with
                // code "990005".
                emitter.onError(RxException(Throwable("上传图片失败"), "990005", "上传图片失败"))
            }
        }, BackpressureStrategy.ERROR)
            .subscribeOn(RxSchedulers.io()).observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<String>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(list: List<String>?) {
                  // A null list reaches the view as null rather than an empty list.
                  view?.uploadImageSuccess(list?.toMutableList())
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg)
                }
            })
    }
}
