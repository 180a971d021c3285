/*
 * Runs three server steps for publishing a trip: loading meet cities, uploading pictures, and
 * posting the trip. Every subscription is added in onStart with addDisposable, and failures are
 * sent to the view's showError. The upload runs blocking Retrofit calls inside a Flowable,
 * collects each returned key and url into PublishTripManager, and on success starts publishTrip
 * with PublishTripManager.tripInfoReq, so that request has to be filled in before uploadImage is
 * called.
 */
package com.weldedex.drive.square.presenter

import android.text.TextUtils
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.req.TripInfoReq
import com.weldedex.drive.data.resp.MeetCityList
import com.weldedex.drive.square.contract.PublishTripContract
import com.weldedex.drive.utils.PublishTripManager
import com.ml512.common.net.RxException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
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
import unnamed.RxSchedulers
import unnamed.ToastUtils

/**
 * Presenter for publishing a trip: the meet cities, then the three pictures uploaded one after
 * another, then the trip that PublishTripManager holds.
 */
class PublishTripPresenter : BasePresenter<PublishTripContract.View>(), PublishTripContract.Presenter {

    /**
     * The result passes through ResultTransformer, and the list goes to the view as a mutable
     * copy, or null when none came back.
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
                    view?.assemblySiteSuccess(t?.toMutableList())
                }
            })
    }

    /**
     * Uploads through one temp file, stopping at the first failure; the keys and urls go into
     * PublishTripManager, and the trip is published once all are up.
     */
    override fun uploadImage(imageList: MutableList<String>) {
        Flowable.create<MutableList<String>>({ emitter ->
            val keys = mutableListOf<String>()
            // One temp file in the image cache is overwritten for each picture, so uploads must
            // run one at a time, as the loop does.
            val tmpFile = File(AppUtils.getCachePath("image"), "upload_tmp.jpg")
            for (path in imageList) {
                // Empty paths are skipped and add no key.
                if (TextUtils.isEmpty(path)) continue
                FileUtil.copyFile(path, tmpFile.path)
                val fileReqBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), tmpFile)
                val part = MultipartBody.Part.createFormData("file", tmpFile.name, fileReqBody)
                // execute() blocks, so it runs on whatever thread applySchedulers subscribes the
                // Flowable on.
                val response = NetManager.getInstance().create(ApiService::class.java).ossUploadCall(3, part).execute()
                val data = response.body()?.data
                // An HTTP failure or a body without data ends the chain with code 990005; keys
                // from pictures uploaded before it stay in PublishTripManager.
                if (!response.isSuccessful() || data == null) {
                    emitter.onError(RxException(Throwable("上传图片失败"), "990005", "上传图片失败"))
                    return@create
                }
                // Keys are added in the order of imageList, skipping empty paths.
                keys.add(data.ossKey)
                PublishTripManager.tripPics.add(data.ossKey)
                PublishTripManager.tripPicsUrl.add(data.ossUrl)
            }
            // A single list is emitted after all uploads; when every path is empty it is empty and
            // the trip is still published.
            emitter.onNext(keys)
        }, BackpressureStrategy.ERROR)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<MutableList<String>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg)
                }

                override fun onNext(t: MutableList<String>?) {
                    view?.uploadImageSuccess(t)
                    // Publishing follows only a complete upload and sends the request held by
                    // PublishTripManager, not one built here.
                    publishTrip(PublishTripManager.tripInfoReq)
                }
            })
    }

    override fun publishTrip(tripInfoReq: TripInfoReq) {
        NetManager.getInstance().create(ApiService::class.java).publishTrip(tripInfoReq).map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<TripInfoReq>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onNext(t: TripInfoReq?) {
                    // A success toast is shown before the view is told.
                    ToastUtils.show("发布成功")
                    view?.publishTripSuccess()
                }
            })
    }
}
