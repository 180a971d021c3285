/*
 * Loads assembly sites and partner tags, uploads trip or partner images, and then publishes a trip
 * or partner request, reporting to the bound view. uploadImage is where publishing starts. It
 * uploads each image and stores keys and URLs in PublishTripManager or PublishPartnerManager,
 * depending on tab. On success it calls publishTrip or publishPartner with the request object held
 * by that same manager, so that request must be filled before uploadImage is called. Every
 * subscription adds its observer with addDisposable on start and shows any error message, using an
 * empty string when the message is missing.
 */
package com.weldedex.drive.square.presenter

import android.text.TextUtils
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.req.TripInfoReq
import com.weldedex.drive.data.req.TripPartnerInfoReq
import com.weldedex.drive.data.resp.MeetCityList
import com.weldedex.drive.data.resp.PartnersTagInfo
import com.weldedex.drive.square.contract.PublishTripPartnerContract
import com.weldedex.drive.utils.PublishPartnerManager
import com.weldedex.drive.utils.PublishTripManager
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
import unnamed.ToastUtils

class PublishTripPartnerPresenter : BasePresenter<PublishTripPartnerContract.View>(),
    PublishTripPartnerContract.Presenter {
    val tag = "PublishTripParterPresenter"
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
     * Fetches the partner tag list; the result goes straight to the view, null included.
     */
    override fun getPartnersTagList() {
        NetManager.getInstance().create(ApiService::class.java).getPartnersTagList().map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<PartnersTagInfo>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onNext(t: List<PartnersTagInfo>?) {
                    view?.getPartnersTagListSuccess(t)
                }
            })
    }

    /**
     * Sends the partner request. On success a toast is shown before the view is told, and the
     * returned data is ignored.
     */
    override fun publishPartner(tripPartnerInfoReq: TripPartnerInfoReq) {
        NetManager.getInstance().create(ApiService::class.java).publishParter(tripPartnerInfoReq).map(
            ResultTransformer()
        ).compose(RxSchedulers.applySchedulers()).subscribeWith(object : BaseObserver<Any>() {
            override fun onStart() {
                super.onStart()
                addDisposable(this)
            }

            override fun onError(rxException: RxException?) {
                view?.showError(rxException?.msg ?: "")
            }

            override fun onNext(t: Any) {
                ToastUtils.show("发布成功")
                view?.publishPartnerSuccess()
            }
        })
    }

    /**
     * Follows the same flow as publishPartner, but for trips. The response is typed as
     * TripInfoReq, yet only its arrival is used.
     */
    override fun publishTrip(tripInfoReq: TripInfoReq) {
        NetManager.getInstance().create(ApiService::class.java).publishTrip(tripInfoReq).map(
            ResultTransformer()
        ).compose(RxSchedulers.applySchedulers()).subscribeWith(object : BaseObserver<TripInfoReq>() {
            override fun onStart() {
                super.onStart()
                addDisposable(this)
            }

            override fun onError(rxException: RxException?) {
                view?.showError(rxException?.msg ?: "")
            }

            override fun onNext(t: TripInfoReq?) {
                ToastUtils.show("发布成功")
                view?.publishTripSuccess()
            }
        })
    }

    /**
     * A tab of 0 selects the trip side and any other value the partner side, both for where keys
     * and URLs are stored and for which publish call follows. For example, tab 1 with two paths
     * uploads both, adds two keys to partnersPics and two URLs to
     * PublishPartnerManager.tripPicsUrl, then publishes the partner request.
     */
    override fun uploadImage(imageList: List<String>, tab: Int) {
        Flowable.create<List<String>>({ emitter ->
            val resp = mutableListOf<String>()
            var isAllSuc = true
            // Each image is copied over this one cache file before its upload, so the next copy
            // only happens after the previous blocking upload returns.
            val tmpFilePath = File(AppUtils.getCachePath("image"), "upload_tmp.jpg").path
            // Upload the images one after another through a temp file; stop at the first failure
            for (path in imageList) {
                // Empty paths are skipped silently and add nothing to any list.
                if (!TextUtils.isEmpty(path)) {
                    FileUtil.copyFile(path, tmpFilePath)
                    val file = File(tmpFilePath)
                    val fileReqBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                    val part = MultipartBody.Part.createFormData("file", file.name, fileReqBody)
                    val response = NetManager.getInstance().create(ApiService::class.java).ossUploadCall(3, part).execute()
                    val body = response.body()
                    if (response.isSuccessful() && body != null && body.data != null) {
                        // Key and URL are appended to the manager lists at once. Uploads that
                        // succeeded before a later failure therefore stay recorded there, even
                        // though the emitter reports an error.
                        resp.add(body.data!!.ossKey)
                        if (tab == 0) {
                            PublishTripManager.tripPics.add(body.data!!.ossKey)
                            PublishTripManager.tripPicsUrl.add(body.data!!.ossUrl)
                        } else {
                            PublishPartnerManager.partnersPics.add(body.data!!.ossKey)
                            PublishPartnerManager.tripPicsUrl.add(body.data!!.ossUrl)
                        }
                    } else {
                        // An HTTP error, an empty body or null data ends the loop at this image.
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
            .subscribeWith(object : BaseObserver<List<String>>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg)
                }

                // The emitted key list is not used here; publishing reads its request from the
                // manager chosen by tab.
                override fun onNext(t: List<String>?) {
                    if (tab == 0) {
                        publishTrip(PublishTripManager.tripInfoReq)
                    } else {
                        publishPartner(PublishPartnerManager.tripPartnerInfoReq)
                    }
                }
            })
    }
}
