/*
 * Backs the publish-moment screen: it fetches selectable topics, uploads picked images and submits
 * a moment, and each observer passes itself to addDisposable and reports to
 * PublishMomentContract.View. uploadImage turns a list of ImageBean into a list of uploaded keys
 * by posting the files one after another inside a Flowable. It then emits either the whole key
 * list or a single error.
 */
package com.weldedex.drive.square.presenter

import android.text.TextUtils
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.req.MomentInfoReq
import com.weldedex.drive.data.resp.TopicInfo
import com.weldedex.drive.square.contract.PublishMomentContract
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
import unnamed.ToastUtils

class PublishMomentPresenter : BasePresenter<PublishMomentContract.View>(), PublishMomentContract.Presenter {
    val tag: String = "PublishMomentPresenter"
    override fun getSelectTopicList(param: MutableMap<String, String>) {
        NetManager.getInstance().create(ApiService::class.java).getSelectTopicList(param)
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<List<TopicInfo>?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                override fun onNext(t: List<TopicInfo>?) {
                    // A null topic list is dropped, so in that case the view gets no callback at
                    // all.
                    t?.let { view?.getSelectTopicListSuccess(it) }
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }
            })
    }

    override fun publishMoment(param: MomentInfoReq) {
        NetManager.getInstance().create(ApiService::class.java).publishMoment(param)
            .map(ResultTransformer())
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<String?>() {
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }

                // The server's string is toasted before the view is told that publishing
                // succeeded.
                override fun onNext(t: String?) {
                    ToastUtils.show(t)
                    view?.publishMomentSuccess()
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg?:"")
                }
            })
    }

    override fun uploadImage(imageList: List<ImageBean>) {
        Flowable.create<List<String>>({ emitter ->
            val imgUrlList = ArrayList<String>()
            // Every image is copied onto this one cache file, so each copy overwrites the previous
            // one; this works because execute() below finishes each upload before the next copy
            // starts.
            val innerPath = File(AppUtils.getCachePath("image"), "upload_tmp.jpg").path
            var suc = true
            for (imageBean in imageList){
                // 跳过路径为空或为 "-1" 的项
                if(TextUtils.isEmpty(imageBean.imagePath) || TextUtils.equals(imageBean.imagePath, "-1")){
                    continue
                }
                FileUtil.copyFile(imageBean.imagePath, innerPath)
                val file = File(innerPath)
                val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                // execute() is synchronous and blocks the emitter's thread until the response
                // arrives, which keeps the uploads strictly one at a time.
                val response = NetManager.getInstance().create(ApiService::class.java)
                    .ossUploadCall(2, body).execute()

                val httpResult = response.body()
                // The first failure stops the loop and discards the keys gathered so far; for
                // example, with three images where the second fails, only the first key is
                // collected before the error is emitted instead of any list.
                if (response.isSuccessful() && null != httpResult && httpResult.data != null) {
                    imgUrlList.add(httpResult.data.ossKey)
                } else {
                    suc = false
                    break
                }
            }
            // If the list was empty or every entry was skipped, suc stays true and an empty key
            // list is emitted as success.
            if(suc){
                emitter.onNext(imgUrlList)
            }else{
                // Exceptions thrown by copyFile or execute() are not caught in this loop;
                // Flowable.create reports them as an error signal in place of this RxException.
                emitter.onError(RxException(Throwable("上传图片失败"), "990005", "上传图片失败"))
            }
        }, BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers())
            .subscribeWith(object :BaseObserver<List<String>>(){
                override fun onStart() {
                    super.onStart()
                    addDisposable(this)
                }
                override fun onNext(list: List<String>?) {
                    view?.uploadImageSuccess(list)
                }

                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg)
                }
        })
    }

}
