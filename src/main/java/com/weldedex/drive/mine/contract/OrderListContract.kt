/*
 * The presenter loads orders with a map and can delete or cancel an order, or cancel its service.
 * There is one network error hook, and service cancel also has a failure message callback.
 */
package com.weldedex.drive.mine.contract

import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.OrderListInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface OrderListContract {
    interface Presenter : MvpPresenter<View> {
        fun getOrderList(params: Map<String, Any>)
        fun deleteOrder(order_sn: String)
        fun cancelOrder(order_sn: String, reason: String)
        fun cancelService(order_sn: String)
    }

    interface View : BaseView {
        //获取订单列表成功
        fun getOrderListSuccess(data: OrderListInfo)
        /**
         * The order sn is echoed back so the view can drop that order from the list.
         */
        fun deleteOrderSuccess(data: Any,sn: String)
        fun cancelOrderSuccess(data: Any)
        fun showNetworkError()
        fun cancelServiceFaile(message: String)
        fun cancelServiceSuccess(it: HttpResult<Any>)
    }
}
