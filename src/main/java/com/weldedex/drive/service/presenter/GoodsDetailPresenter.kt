/*
 * Loads and updates the data behind a goods detail screen: goods, shop, SKU dates, group orders,
 * one SKU's group status and the user's saved state for the goods. Every method follows the same
 * path: build ApiShopService from NetManager, turn the raw response into a typed HttpResult with
 * JsonUtil, deliver it on the main thread and hand it to a BaseObserver. Each observer registers
 * itself through addDisposable when it starts, so the presenter can dispose of all pending
 * requests together. Outcomes reach the nullable view as a success callback or showError, and are
 * dropped when no view is attached.
 */
package com.weldedex.drive.service.presenter

import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.GoodsSkuDateInfo
import com.weldedex.drive.data.resp.ShopInfo
import com.weldedex.drive.data.resp.SpellGoodsOrdersInfo
import com.weldedex.drive.data.resp.UserCollectionGoodsResp
import com.weldedex.drive.service.contract.GoodsDetailContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.RxSchedulers

/**
 * The methods keep no state of their own and can be called in any order; their responses arrive
 * independently, and the view must cope with callbacks in any order.
 */
class GoodsDetailPresenter : BasePresenter<GoodsDetailContract.View>(), GoodsDetailContract.Presenter {

    override fun getGoodsInfo(goods_id: String) {
        NetManager.instance
            .create(ApiShopService::class.java)
            .getGoodsInfo(goods_id)
            .map { JsonUtil.fromJson(it, GoodsInfo::class.java) }
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<GoodsInfo>>() {
                override fun onError(rxException: RxException?) {
                    // A null exception or null msg still shows an error, with an empty string as
                    // the text.
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    // super.onStart runs first so the base observer's start logic is kept;
                    // registering afterwards lets the presenter dispose of this request later,
                    // which stops callbacks into a view that has gone away.
                    this@GoodsDetailPresenter.addDisposable(this)
                }

                override fun onNext(t: HttpResult<GoodsInfo>?) {
                    // All three checks must pass: a response that reports success but carries null
                    // data is shown as an error using its message, which may be empty.
                    if (t != null && t.isSuccess && t.data != null)
                        view?.getGoodsInfoSuccess(t.data)
                    else
                        view?.showError(t?.message ?: "")
                }
            })
    }

    override fun getShopInfo(shop_id: String) {
        NetManager.instance
            .create(ApiShopService::class.java)
            .getShopInfo(shop_id)
            .map { JsonUtil.fromJson(it, ShopInfo::class.java) }
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<ShopInfo>>() {
                override fun onError(rxException: RxException?) {
                    // Same fallback as the other requests: a missing message becomes an empty
                    // string.
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    this@GoodsDetailPresenter.addDisposable(this)
                }

                override fun onNext(t: HttpResult<ShopInfo>?) {
                    // The same rule applies here as for goods info: success with null shop data
                    // counts as an error.
                    if (t != null && t.isSuccess && t.data != null)
                        view?.getShopInfoSuccess(t.data)
                    else
                        view?.showError(t?.message ?: "")
                }
            })
    }

    override fun getGoodsSkuDateInfo(goods_id: String) {
        NetManager.instance
            .create(ApiShopService::class.java)
            .getGoodsSkuDateInfo(goods_id)
            .map { JsonUtil.fromJsonList(it, GoodsSkuDateInfo::class.java) }
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<List<GoodsSkuDateInfo>>>() {
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    this@GoodsDetailPresenter.addDisposable(this)
                }

                override fun onNext(t: HttpResult<List<GoodsSkuDateInfo>>?) {
                    if (t != null && t.isSuccess && t.data != null)
                        // An empty list still counts as success, because only null data is
                        // rejected.
                        view?.getGoodsSkuDateInfoSuccess(t.data)
                    else
                        view?.showError(t?.message ?: "")
                }
            })
    }

    override fun getSpellGoodsOrderList(goods_id: String, sku_id: String) {
        // No map step is applied, because the service call already emits the typed HttpResult this
        // observer expects.
        NetManager.instance
            .create(ApiShopService::class.java)
            .getSpellGoodsOrderList(goods_id, sku_id)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<List<SpellGoodsOrdersInfo>>>() {
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    this@GoodsDetailPresenter.addDisposable(this)
                }

                override fun onNext(t: HttpResult<List<SpellGoodsOrdersInfo>>?) {
                    if (t != null && t.isSuccess && t.data != null)
                        view?.getSpellGoodsOrderListSuccess(t.data)
                    else
                        view?.showError(t?.message ?: "")
                }
            })
    }

    override fun getSpellSkuInfo(sku_id: String) {
        NetManager.instance
            .create(ApiShopService::class.java)
            .getSpellSkuInfo(sku_id)
            .map { JsonUtil.fromJson(it, Any::class.java) }
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<Any>>() {
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    this@GoodsDetailPresenter.addDisposable(this)
                }

                override fun onNext(t: HttpResult<Any>?) {
                    if (t != null && t.isSuccess) {
                        // The callback fires only when data is exactly true, and it passes the
                        // requested sku_id rather than the response. For example, data true for
                        // sku "12" calls getSpellSkuInfoSuccess("12"). Data of false, null or any
                        // other value leaves the view unchanged and shows no error.
                        t.data?.takeIf { it.equals(true) }?.also { view?.getSpellSkuInfoSuccess(sku_id) }

                    } else if (t != null) {
                        // A null response shows nothing here, unlike the first four requests,
                        // which call showError with an empty string.
                        view?.showError(t.message ?: "")
                    }

                }

            })
    }

    /**
     * Parsed into UserCollectionGoodsResp so the view gets the server's record of the new saved
     * item.
     */
    override fun collectGoods(goods_id: String) {
        NetManager.instance
            .create(ApiShopService::class.java)
            .collectGoods(goods_id)
            .map { JsonUtil.fromJson(it, UserCollectionGoodsResp::class.java) }
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<UserCollectionGoodsResp>>() {
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    this@GoodsDetailPresenter.addDisposable(this)
                }

                override fun onNext(t: HttpResult<UserCollectionGoodsResp>?) {
                    if (t != null && t.isSuccess) {
                        // Success with null data calls nothing, so the view gets neither a success
                        // nor an error callback.
                        view?.also { t.data?.also { data -> it.collectGoodsSuccess(data) } }
                    } else if (t != null) {
                        view?.showError(t.message ?: "")
                    }
                }
            })
    }

    /**
     * The data type is Any, so the view receives whatever value JsonUtil produced and must
     * interpret it itself.
     */
    override fun isCollectGoods(goods_id: String) {
        NetManager.instance
            .create(ApiShopService::class.java)
            .isCollectGoods(goods_id)
            .map { JsonUtil.fromJson(it, Any::class.java) }
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<Any>>() {
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    this@GoodsDetailPresenter.addDisposable(this)
                }

                override fun onNext(t: HttpResult<Any>?) {
                    if (t != null && t.isSuccess) {
                        // Null data on success is ignored silently, so the view's saved state is
                        // not updated.
                        t.data?.also { view?.isCollectGoods(it) }
                    } else if (t != null) {
                        view?.showError(t.message ?: "")
                    }
                }
            })
    }

    /**
     * The response data is parsed as a String but never read; only the result code decides the
     * outcome.
     */
    override fun unCollectGoods(goods_id: String) {
        NetManager.instance
            .create(ApiShopService::class.java)
            .unCollectGoods(goods_id)
            .map { JsonUtil.fromJson(it, String::class.java) }
            .observeOn(RxSchedulers.mainThread())
            .subscribe(object : BaseObserver<HttpResult<String>>() {
                override fun onError(rxException: RxException?) {
                    view?.showError(rxException?.msg ?: "")
                }

                override fun onStart() {
                    super.onStart()
                    this@GoodsDetailPresenter.addDisposable(this)
                }

                override fun onNext(t: HttpResult<String>?) {
                    // Result code 880001 is handled like a successful removal
                    if (t != null && (t.isSuccess || t.code == "880001")) {
                        // The callback takes no arguments, so the view must update its saved state
                        // without any confirmation data.
                        view?.unCollectGoodsSuccess()
                    } else if (t != null) {
                        // Reached for any failure code other than the one accepted above; a null
                        // response produces no callback at all.
                        view?.showError(t.message ?: "")
                    }
                }
            })
    }


}
