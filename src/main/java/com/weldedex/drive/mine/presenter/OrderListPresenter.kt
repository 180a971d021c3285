/*
 * Fetches, cancels and deletes shop orders through ApiShopService, one Rx chain per method: the
 * service call, a JsonUtil parse into an HttpResult, the shared scheduler transformer, then an
 * anonymous BaseObserver that reports to the view. Each observer registers itself with
 * addDisposable in onStart, so every request started here is tracked by the presenter. The view is
 * reached through the nullable view property, so a callback that arrives with no view attached
 * does nothing. Network errors and server-side failures both end in showError, except on the first
 * page of the list, which gets the network error state instead.
 */
package com.weldedex.drive.mine.presenter

import com.weldedex.drive.data.api.ApiShopService
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.OrderListInfo
import com.weldedex.drive.mine.contract.OrderListContract
import com.ml512.common.net.RxException
import unnamed.BaseObserver
import unnamed.BasePresenter
import unnamed.JsonUtil
import unnamed.NetManager
import unnamed.RxSchedulers

class OrderListPresenter: BasePresenter<OrderListContract.View>(),OrderListContract.Presenter{

    /**
     * The caller's param map drives paging; the page_no entry is read here only to decide how a
     * failure is shown, not to change the request.
     */
    override fun getOrderList(param: Map<String, Any>) {
        NetManager.getInstance()
                .create(ApiShopService::class.java)
                  .getOrderList(param)
                .map({ JsonUtil.fromJson(it,OrderListInfo::class.java) })
                .compose<HttpResult<OrderListInfo>>(RxSchedulers.applySchedulers<HttpResult<OrderListInfo>>())
                .subscribe(object : BaseObserver<HttpResult<OrderListInfo>>() {
                    override fun onError(rxException: RxException?) {
                        // A failure on the first page shows the network error state
                        if(param["page_no"] == 1){
                            view?.showNetworkError()
                        }else {
                            view?.showError(rxException?.msg?:"")
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        // Registering in onStart, before any onNext or onError can run, lets the
                        // presenter hold the request for disposal while it is still in flight.
                        addDisposable(this)
                    }

                    override fun onNext(orderListInfoHttpResult: HttpResult<OrderListInfo>?) {
                        // Success needs both isSuccess and a non-null data; a success flag with
                        // null data is handled like a failure, so on page 1 it shows the network
                        // error state rather than an empty list.
                        if(orderListInfoHttpResult?.isSuccess == true&& orderListInfoHttpResult.data != null){
                            view?.getOrderListSuccess(orderListInfoHttpResult.data!!)
                        }else {
                            if(param["page_no"] == 1){
                                view?.showNetworkError()
                            }else {
                                view?.showError(orderListInfoHttpResult?.message?:"")
                            }
                        }
                    }
                })
    }

    override fun cancelService(order_sn: String) {
        NetManager.getInstance()
                .create(ApiShopService::class.java)
                  .cancelService(order_sn)
                .map({ JsonUtil.fromJson(it, Any::class.java) })
                .compose<HttpResult<Any>>(RxSchedulers.applySchedulers<HttpResult<Any>>())
                .subscribe(object :BaseObserver<HttpResult<Any>>(){
                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onNext(anyHttpResult: HttpResult<Any>?) {
                        // Only a non-null data is checked here, not isSuccess, and the whole
                        // HttpResult is passed to the view; a result with null data triggers no
                        // view call at all.
                        if(anyHttpResult !=null && anyHttpResult.data != null){
                            view?.cancelServiceSuccess(anyHttpResult)
                        }
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg?:"")
                    }
                })
    }

    override fun cancelOrder(order_sn: String, reason: String) {
        NetManager.getInstance()
                  .create(ApiShopService::class.java)
                  .cancelOrder(order_sn, reason)
                  .map { JsonUtil.fromJson(it, Any::class.java) }
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(object : BaseObserver<HttpResult<Any>>(){

                      override fun onError(rxException: RxException?) {
                           view?.showError(rxException?.msg?:"")
                      }

                      override fun onStart() {
                          super.onStart()
                          addDisposable(this)
                      }

                      override fun onNext(t: HttpResult<Any>?) {
                          // A success with null data and a null result both end without any view
                          // call; only a non-null failed result shows its message, defaulting to
                          // an empty string.
                          if(t?.isSuccess == true){
                              if(t.data!=null){
                                  view?.cancelOrderSuccess(t.data!!)
                              }
                          }else if(t != null){
                              view?.showError(t.message ?:"")
                          }
                      }
                  })
    }

    override fun deleteOrder(sn: String) {
        NetManager.getInstance()
                .create(ApiShopService::class.java)
                .deleteOrder(sn)
                .map { JsonUtil.fromJson(it, Any::class.java) }
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseObserver<HttpResult<Any>>() {

                    override fun onStart() {
                        super.onStart()
                        addDisposable(this)
                    }

                    override fun onError(rxException: RxException?) {
                        view?.showError(rxException?.msg?:"")
                    }

                    override fun onNext(t: HttpResult<Any>?) {
                        if(t?.isSuccess == true){
                            if(t.data != null){
                                // sn is passed back with the payload so the view can tell which
                                // order was deleted.
                                view?.deleteOrderSuccess(t.data!!,sn)
                            }
                        }else if(t != null){
                            view?.showError(t.message?:"")
                        }
                    }
                })
    }

}
