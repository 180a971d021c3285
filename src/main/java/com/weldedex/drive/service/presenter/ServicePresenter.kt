/*
 * Fetches the data for a service screen (banner pictures, shop categories, open cities and service
 * goods), starts a location lookup, and pushes each result to the attached ServiceContract.View.
 * Each network method follows the same shape: build a service through NetManager, turn the raw
 * response into a typed result, compose RxSchedulers.applySchedulers, then subscribe with a
 * BaseObserver that passes itself to addDisposable in onStart. Every view callback goes through
 * the nullable view, so nothing is delivered while view is null. The methods share no state in
 * this class and can be called in any order.
 */
package com.weldedex.drive.service.presenter

import android.Manifest
import androidx.annotation.RequiresPermission
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.FocusPictureInfo
import com.weldedex.drive.data.resp.RegionsCity
import com.weldedex.drive.data.resp.ServiceGoodsBean
import com.weldedex.drive.data.resp.ShopCategoryInfo
import com.weldedex.drive.service.contract.ServiceContract
import com.weldedex.drive.utils.LocationHelper
import com.ml512.common.net.RxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers

class ServicePresenter : BasePresenter<ServiceContract.View>(), ServiceContract.Presenter {
    val tag: String = "ServicePresenter"

    /**
     * Requests focus pictures with the "PC" argument. JsonUtil.fromJsonList turns the raw response
     * into HttpResult<List<FocusPictureInfo>> before the observer sees it.
     */
    override fun getBanner() {
        NetManager.getInstance().create<ApiShopService>(ApiShopService::class.java)
                .getFocusPictures("PC")
                .map {
                    JsonUtil.fromJsonList(it, FocusPictureInfo::class.java)
                }
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseObserver<HttpResult<List<FocusPictureInfo>>>() {
                    override fun onError(e: RxException?) {
                        // e?.msg can be null, and no "" fallback is applied here, unlike in
                        // getOpenCityList, so showError may receive null.
                        view?.showError(e?.msg)
                    }

                    override fun onStart() {
                        super.onStart()
                        // Passes this observer to addDisposable as soon as the subscription
                        // starts, before any onNext or onError can run.
                        addDisposable(this)
                    }

                    override fun onNext(it: HttpResult<List<FocusPictureInfo>>?) {
                        // A null result is dropped, so neither callback reaches the view. A
                        // successful result forwards data as it is, even when data itself is null.
                        if (it != null) {
                            if (it.isSuccess) {
                                view?.getBannerSuccess(it.data)
                            } else {
                                view?.showError(it.message)
                            }
                        }
                    }
                })
    }

    /**
     * Uses the same pipeline as getBanner, but parses the response as a list of ShopCategoryInfo.
     */
    override fun getCategoriesShop() {
        NetManager.getInstance().create<ApiShopService>(ApiShopService::class.java)
                .getCategoriesShop()
                .map {
                    JsonUtil.fromJsonList(it, ShopCategoryInfo::class.java)
                }
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseObserver<HttpResult<List<ShopCategoryInfo>>>() {

                    override fun onError(e: RxException?) {
                        view?.showError(e?.msg)
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: HttpResult<List<ShopCategoryInfo>>?) {
                        if (t != null) {
                            if (t.isSuccess) {
                                view?.getCategoriesShopSuccess(t.data)
                            } else {
                                view?.showError(t.message)
                            }
                        }
                    }

                })
    }

    /**
     * The annotation asks callers to hold coarse or fine location permission. The method itself
     * does not check for it.
     */
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    override fun getLocation() {
        // This coroutine runs in GlobalScope and is not registered through addDisposable. The fix
        // is kept by LocationManagerUtils, where the view reads it once told.
        GlobalScope.launch {
            // Runs on GlobalScope's default dispatcher, and the return value of the lookup is not
            // used here.
            LocationHelper.getLocationByLocationManager()
            // Runs after the lookup returns and switches to Dispatchers.Main, so the view is
            // notified on the main thread.
            withContext(Dispatchers.Main) { view?.onLocationSuccess() }
        }
    }

    /**
     * Loads the cities as HttpResult<List<RegionsCity>>, using the same JsonUtil list parsing as
     * the other shop calls.
     */
    override fun getOpenCityList() {
        NetManager.getInstance().create<ApiShopService>(ApiShopService::class.java)
                .queryHotelOpenCity()
                .map {
                    JsonUtil.fromJsonList(it, RegionsCity::class.java)
                }
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseObserver<HttpResult<List<RegionsCity>>>() {
                    override fun onError(e: RxException?) {
                        view?.showError(e?.msg ?: "")
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: HttpResult<List<RegionsCity>>?) {
                        // This check is stricter than the one in getBanner: success needs a
                        // non-null result, isSuccess set and non-null data. Anything else,
                        // including a null t, goes to showError with the message or "".
                        if (null != t && t.isSuccess && null != t.data) {
                            view?.getOpenCityListSuccess(t.data)
                        } else {
                            view?.showError(t?.message ?: "")
                        }
                    }

                })
    }

    /**
     * Uses ApiService rather than ApiShopService and maps through ResultTransformer, so the
     * observer receives a ServiceGoodsBean directly instead of an HttpResult wrapper.
     */
    override fun getServiceGoods(city: Int) {
        NetManager.getInstance().create<ApiService>(ApiService::class.java)
                .getServiceGoods(city)
                .map(ResultTransformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseObserver<ServiceGoodsBean>() {
                    override fun onError(e: RxException?) {
                        view?.showError(e?.msg ?: "")
                    }

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(t: ServiceGoodsBean?) {
                        // t is forwarded even when it is null, and no success flag is checked at
                        // this point.
                        view?.getServiceGoodsSuccess(t)
                    }
                })
    }
}
