package com.weldedex.drive.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldedex.drive.R
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.OrderItemInfo
import com.weldedex.drive.data.resp.OrderListInfo
import com.weldedex.drive.databinding.FragmentOrderListBinding
import com.weldedex.drive.mine.contract.OrderListContract
import com.weldedex.drive.mine.presenter.OrderListPresenter
import com.weldedex.drive.mine.ui.adpater.OrderListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.ui.widget.ErrorView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.ConfirmDialog
import unnamed.ToastUtils

/**
 * One tab of the order list. status is the tab position in OrderListActivity: 0 unpaid or not yet
 * accepted, 1 waiting for verification, 2 completed, 3 cancelled or refunded. The type row above
 * the list narrows it to hotel, service or group-buy orders, and the activity's search box sets
 * the keyword.
 */
class OrderListFragment(status: Int = 0) :
    RxMvpFragment<FragmentOrderListBinding, OrderListContract.View, OrderListContract.Presenter>(),
    OrderListContract.View {

    private var status: Int = status
    private lateinit var mAdapter: OrderListAdapter
    /**
     * Mutated in place only, so the adapter built in initRV keeps this instance.
     */
    private val orderList: MutableList<OrderItemInfo> = ArrayList()
    private var pageNo = 1
    private val pageSize = 10
    private var keyword = ""
    private var orderType = ORDER_TYPE_ALL

    /**
     * The order whose refund was asked last. A reply with code "999" opens the refund form for it.
     */
    private var refundOrder: OrderItemInfo? = null

    init {
        // Kept in the arguments so a fragment recreated by the system shows the same tab.
        arguments = Bundle().apply { putInt(ARG_STATUS, status) }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderListBinding =
        FragmentOrderListBinding.inflate(inflater, container, false)

    override fun createPresenter(): OrderListContract.Presenter = OrderListPresenter()

    override fun initView(savedInstanceState: Bundle?) {
        status = arguments?.getInt(ARG_STATUS, status) ?: status
        initRV()
        initRefresh()
        selectType(orderType)
    }

    override fun initListener() {
        vb.allTypeText.setOnClickListener { changeType(ORDER_TYPE_ALL) }
        vb.hotelTypeText.setOnClickListener { changeType(ORDER_TYPE_HOTEL) }
        vb.serviceTypeText.setOnClickListener { changeType(ORDER_TYPE_SERVICE) }
        vb.activityTypeText.setOnClickListener { changeType(ORDER_TYPE_ACTIVITY) }
    }

    override fun initData() {
        getOrderList()
    }

    /**
     * Searches at once with the new keyword.
     */
    fun searchWord(word: String) {
        searchWord(word, true)
    }

    /**
     * Keeps the keyword; with refresh false the list reloads only on the next refresh or search.
     * Before the view exists the keyword is only kept, and initData loads with it.
     */
    fun searchWord(word: String, refresh: Boolean) {
        keyword = word
        if (refresh && vb != null) {
            doRefresh()
        }
    }

    private fun initRV() {
        mAdapter = OrderListAdapter(context, orderList)
        vb.shopList.layoutManager = LinearLayoutManager(context)
        vb.shopList.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : OrderListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                if (position in orderList.indices) {
                    LDRouter.toOrderDetail(requireActivity(), orderList[position].sn)
                }
            }

            override fun payOrder(order_sn: String?) {
                // Payment is made on the detail screen, which offers the pay methods.
                if (!order_sn.isNullOrEmpty()) {
                    LDRouter.toOrderDetail(requireActivity(), order_sn)
                }
            }

            override fun cancelOrder(info: OrderItemInfo, position: Int) {
                confirm(getString(R.string.text_apply_refund), "确定取消该订单并申请退款吗？", getString(R.string.text_confirm_cancle)) {
                    refundOrder = info
                    presenter.cancelService(info.sn)
                }
            }

            override fun deleteOrder(info: OrderItemInfo, position: Int) {
                confirm(getString(R.string.text_confirm_delete_order), getString(R.string.text_delete_order_unable_recover), getString(R.string.text_confirm_delete)) {
                    presenter.deleteOrder(info.sn)
                }
            }

            override fun toAfter(info: OrderItemInfo) {
                toRefundForm(info, 1)
            }

            override fun toComment(info: OrderItemInfo) {
                val sku = info.sku_list.firstOrNull() ?: return
                LDRouter.toOrderAppraise(requireActivity(), info.sn, sku.sku_id, sku.goods_image, sku.name)
            }
        })
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                doRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so pageNo names the page being fetched.
                pageNo += 1
                getOrderList()
            }
        })
    }

    private fun doRefresh() {
        vb.refreshLayout.resetNoMoreData()
        pageNo = 1
        getOrderList()
    }

    /**
     * page_no goes as an Int: the presenter compares it with 1 to pick the first-page error view.
     */
    private fun getOrderList() {
        val params = HashMap<String, Any>()
        params["page_no"] = pageNo
        params["page_size"] = pageSize
        params["order_status"] = STATUS_OF_TAB.getOrElse(status) { "" }
        if (orderType != ORDER_TYPE_ALL) {
            params["order_type"] = ORDER_TYPES[orderType]
        }
        if (keyword.isNotEmpty()) {
            params["keywords"] = keyword
        }
        presenter.getOrderList(params)
    }

    private fun changeType(type: Int) {
        if (type == orderType) {
            return
        }
        selectType(type)
        doRefresh()
    }

    private fun selectType(type: Int) {
        orderType = type
        vb.allTypeText.isSelected = type == ORDER_TYPE_ALL
        vb.hotelTypeText.isSelected = type == ORDER_TYPE_HOTEL
        vb.serviceTypeText.isSelected = type == ORDER_TYPE_SERVICE
        vb.activityTypeText.isSelected = type == ORDER_TYPE_ACTIVITY
    }

    private fun confirm(title: String, message: String, confirmText: String, action: () -> Unit) {
        val dialog = ConfirmDialog(context)
        dialog.setTitleText(title)
        dialog.setContent(message)
        dialog.setButtonText(getString(R.string.text_cancle), confirmText)
        dialog.setButtonColor(com.ml512.common.ui.R.color.color_999999, com.ml512.common.ui.R.color.colorAccent)
        dialog.setOnDialogListener(object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                action()
            }

            override fun onCancel() {
            }
        })
        dialog.show()
    }

    /**
     * intentType 0 asks for a refund, 1 for after-sales service (OrderRefundNewActivity).
     */
    private fun toRefundForm(info: OrderItemInfo, intentType: Int) {
        val sku = info.sku_list.firstOrNull()
        LDRouter.toOrderApplyRefund(
            requireActivity(),
            info.sn,
            info.pay_money,
            info.order_group,
            sku?.goods_image ?: "",
            sku?.name ?: "",
            sku?.num,
            info.seller_name,
            info.order_status,
            intentType
        )
    }

    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    override fun getOrderListSuccess(data: OrderListInfo) {
        finishRefreshAndLoad()
        // The first page replaces the list; later pages are appended.
        if (data.page_no <= 1) {
            orderList.clear()
        }
        orderList.addAll(data.data)
        if (orderList.size >= data.data_total) {
            vb.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        mAdapter.notifyDataSetChanged()
        showList(ErrorView.TYPE_NO_DATA)
    }

    override fun deleteOrderSuccess(data: Any, sn: String) {
        if (data is String) {
            ToastUtils.show(data)
        }
        mAdapter.notifyItemRemoved(sn)
        showList(ErrorView.TYPE_NO_DATA)
    }

    override fun cancelOrderSuccess(data: Any) {
        doRefresh()
    }

    /**
     * Code "999" means the shop needs a reason: the refund form opens for the order. Any other
     * reply means the refund was filed, and the list reloads.
     */
    override fun cancelServiceSuccess(it: HttpResult<Any>) {
        val order = refundOrder
        if (it.code == "999" && order != null) {
            toRefundForm(order, 0)
        } else {
            ToastUtils.show("已提交退款")
            doRefresh()
        }
    }

    override fun cancelServiceFaile(message: String) {
        ToastUtils.show(message)
    }

    override fun showNetworkError() {
        if (vb.refreshLayout.isLoading && pageNo > 1) {
            pageNo -= 1
        }
        finishRefreshAndLoad()
        showList(ErrorView.TYPE_NO_NETWORK)
    }

    override fun showError(errorMsg: String?) {
        if (vb.refreshLayout.isLoading && pageNo > 1) {
            pageNo -= 1
        }
        finishRefreshAndLoad()
        super.showError(errorMsg)
    }

    /**
     * The detail, refund and appraise screens all finish with result 200; the list then reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 200 && vb != null) {
            doRefresh()
        }
    }

    /**
     * The error view of errorType replaces the list only while no order is shown.
     */
    private fun showList(errorType: Int) {
        if (orderList.isEmpty()) {
            vb.shopList.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(errorType)
        } else {
            vb.shopList.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
        }
    }

    companion object {
        const val ARG_STATUS = "status"

        private const val ORDER_TYPE_ALL = 0
        private const val ORDER_TYPE_HOTEL = 1
        private const val ORDER_TYPE_SERVICE = 2
        private const val ORDER_TYPE_ACTIVITY = 3

        /** order_type sent for each type tab; all types send none. */
        private val ORDER_TYPES = arrayOf("", "HOTEL", "NORMAL", "PINTUAN")

        /** order_status sent for each tab of OrderListActivity, in tab order. */
        private val STATUS_OF_TAB = arrayOf(
            "CONFIRM,PAID_OFF",
            "SHIPPED",
            "COMPLETE",
            "CANCELLED,AFTER_SERVICE,REFUNDING,REFUNDFAIL"
        )
    }
}
