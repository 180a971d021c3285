/*
 * Screen for applying a refund on an order. The route extras supply sn, pay_money and refund_type.
 * initData reads those fields directly to fill the labels, so they must be injected before it
 * runs. It then asks the presenter for refund reasons by refund_type, and getRefundReasonSuccess
 * loads them into the reason list. Tapping the apply button checks that sn and a selected reason
 * exist, builds a RefundApplyReq and sends it; on success the screen returns result 200 and
 * closes.
 */
package com.weldedex.drive.mine.ui.activity

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.R
import com.weldedex.drive.data.req.RefundApplyReq
import com.weldedex.drive.databinding.ActivityOrderApplyRefundBinding
import com.weldedex.drive.mine.contract.OrderApplyRefundContract
import com.weldedex.drive.mine.presenter.OrderApplyRefundPresenter
import com.weldedex.drive.mine.ui.adpater.RefundReasonAdapter
import com.ml512.common.net.mvp.RxMvpActivity
import kotlin.jvm.JvmField
import unnamed.ToastUtils

@Route(path = "/mine/activity/OrderApplyRefundActivity")
class OrderApplyRefundActivity :
    RxMvpActivity<ActivityOrderApplyRefundBinding, OrderApplyRefundContract.View, OrderApplyRefundContract.Presenter>(),
    OrderApplyRefundContract.View {

    /**
     * Empty starting list for the adapter; getRefundReasonSuccess gives the adapter a new list
     * instead of filling this one.
     */
    private var dataList: MutableList<Any> = mutableListOf()
    private var refundReasonAdapter: RefundReasonAdapter? = null

    @Autowired
    @JvmField
    var pay_money: Double = 0.0

    @Autowired
    @JvmField
    var refund_type: Int = 0

    @Autowired
    @JvmField
    var sn: String = ""

    override fun getViewBinding(): ActivityOrderApplyRefundBinding {
        return ActivityOrderApplyRefundBinding.inflate(layoutInflater)
    }


    override fun applyRefundSuccess(data: Any) {
        ToastUtils.show(getString(R.string.text_apply_refund_success))
        setResult(200)
        finish()
    }

    override fun getRefundReasonSuccess(data: MutableList<Any>) {
        // Clears the old selection before the list is swapped, so an index chosen in an earlier
        // list cannot point into the new one.
        refundReasonAdapter?.selectPosition = -1
        refundReasonAdapter?.dataList = data
        refundReasonAdapter?.notifyDataSetChanged()
    }

    override fun uploadImageSuccess(list: MutableList<String>?) {

    }

    override fun initData() {
        vb.tvCouponCode.text = "劵码：${sn}"
        // pay_money is joined as a Double, so 12.5 shows as "12.5" and a whole amount like 10
        // shows as "10.0".
        vb.tvRefundAmount.text = Html.fromHtml(
            "现金：" + "<font color='#FF8141'>"
                    + pay_money + "元（以实际金额为准）</font>"
        )
        vb.tvRefundWay.text = Html.fromHtml("原路退回" + "<font color='#FF8141'>" + "（1-3个工作日内退款到原支付方）</font>")
        // Reasons are fetched by refund_type, which is 0 when the extra was absent.
        presenter.getRefundReason(refund_type)
    }

    override fun initListener() {
        vb.tvApplyRefund.setOnClickListener { applyRefund() }

    }

    private fun applyRefund() {
        // This is null if the adapter was never built. TextUtils.isEmpty treats null as empty, so
        // the !! below is only reached with a non-empty reason.
        val reason = refundReasonAdapter?.getSelectReason()
        if (TextUtils.isEmpty(sn)) {
            ToastUtils.show("订单编号不存在")
            return
        }
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show("请选择退款原因")
            return
        }
        val applyRefund = RefundApplyReq(
            sn,
            reason!!
        )
        presenter.applyRefund(applyRefund)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRV()
    }

    override fun createPresenter(): OrderApplyRefundContract.Presenter {
        return OrderApplyRefundPresenter()
    }

    private fun initRV() {
        refundReasonAdapter = RefundReasonAdapter(context, dataList)
        // The reason list sits inside the page layout, so it must not scroll on its own
        vb.rvRefundReason.layoutManager =
            object : LinearLayoutManager(context, VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        vb.rvRefundReason.adapter = refundReasonAdapter
    }

    override fun commiyAfterSuccess(t: Any) {
        TODO("Not yet implemented")
    }
}
