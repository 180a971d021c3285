/*
 * Shows one order, identified by sn, and offers pay, delete, refund or rate actions depending on
 * its status. initData asks the presenter for the QR code and the order info. getOrderInfoSuccess
 * stores the order, and setOrderData rebuilds the cards and bottom buttons from it; an unpaid
 * order also loads cashier data, which feeds depositeBalance and needPayPrice into
 * calculateTotalPrice. Paying runs payOrder, then requestPayOrder, then presenter.payOrder, then
 * payOrderSuccess and PayManager. The result is checked through onActivityResult or onRestart and
 * reported by queryOrderPayStatusSuccess, which closes the screen. orderDetailInfo, qrCodeBitmap
 * and tradePayParamsReq are shared across these callbacks.
 */
package com.weldedex.drive.mine.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.CashierInfo
import com.weldedex.drive.data.resp.OrderDetailInfo
import com.weldedex.drive.data.resp.TradePayParamsReq
import com.weldedex.drive.databinding.ActivityOrderDetailBinding
import com.weldedex.drive.databinding.ItemOrderBuyInfoBinding
import com.weldedex.drive.databinding.ItemOrderHotelLiveInfoBinding
import com.weldedex.drive.databinding.ItemOrderQrcodeBinding
import com.weldedex.drive.mine.contract.OrderDetailContract
import com.weldedex.drive.mine.presenter.OrderDetailPresenter
import com.weldedex.drive.utils.PayManager
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.JvmField
import unnamed.ConfirmDialog
import unnamed.NumberUtils
import unnamed.AppUtils
import unnamed.SpUtils
import unnamed.TipDialog
import unnamed.ToastUtils
import unnamed.FileUtil
import unnamed.UserSession

@Route(path = "/mine/activity/OrderDetailActivity")
class OrderDetailActivity : RxMvpActivity<ActivityOrderDetailBinding, OrderDetailContract.View, OrderDetailContract.Presenter>(), OrderDetailContract.View {
    @Autowired
    @JvmField
    var sn: String = ""

    /**
     * Latest order from getOrderInfoSuccess. It is null until that first arrives, so listeners and
     * setOrderData read it through ?.
     */
    private var orderDetailInfo: OrderDetailInfo? = null
    /**
     * Cards added by the last setOrderData run. Each rebuild removes and nulls them first, and a
     * non-null value later tells the fill-in steps which card is showing.
     */
    private var hotelBinding: ItemOrderHotelLiveInfoBinding? = null
    private var buyBinding: ItemOrderBuyInfoBinding? = null
    private var qrCodeBinding: ItemOrderQrcodeBinding? = null
    /**
     * Decoded QR image, kept across rebuilds so that a card built after getOrderQrCodeSuccess
     * still shows it.
     */
    private var qrCodeBitmap: Bitmap? = null
    /**
     * Set by payOrder to 1 for Alipay, 2 for WeChat or 3 for balance only, and sent as
     * paymentType.
     */
    private var paymentType = 0
    /**
     * 1 when the balance box was checked at pay time, otherwise 2.
     */
    private var isRemain = 0
    override fun getViewBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): OrderDetailContract.Presenter {
        return OrderDetailPresenter()
    }

    override fun initStatusBar() {
        // The status bar is transparent and fitsSystemWindows is false, so content draws under it.
        // setViewStatusBarMargin in initView pushes the title bar down to make room.
        ImmersionBar.with(this).statusBarView(vb.statusBarView).statusBarDarkFont(true, 0.2f).statusBarColorTransform(R.color.white).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setViewStatusBarMargin(vb.rlTitle)
    }

    /**
     * Both requests go out together and their replies may arrive in either order.
     * getOrderQrCodeSuccess and setOrderData each apply qrCodeBitmap, so the image appears either
     * way.
     */
    override fun initData() {
        presenter.getOrderQrCode(sn)
        presenter.getOrderInfo(sn)
    }

    override fun initListener() {
        vb.ivBack.setOnClickListener { finish() }
        vb.tvCopySn.setOnClickListener {
            AppUtils.copyToClipboard(this, sn)
            ToastUtils.show("已复制到剪切板")
        }
        vb.tvOrderCall.setOnClickListener {
            val mobile = orderDetailInfo?.shop_mobile
            // ACTION_DIAL only fills the number into the dialer, so no call permission is needed.
            val intent = Intent("android.intent.action.DIAL")
            intent.data = Uri.parse("tel:" + orderDetailInfo?.shop_mobile)
            startActivity(intent)
        }
        vb.tvPayOrder.setOnClickListener { v -> payOrder() }
        // The order is deleted only after the user confirms; deleteOrderSuccess then closes the
        // screen.
        vb.tvDeleteOrder.setOnClickListener {
            val dialog = ConfirmDialog(context)
            dialog.setTitleText(getString(R.string.text_confirm_delete_order))
            dialog.setContent(getString(R.string.text_delete_order_unable_recover))
            dialog.setButtonText(getString(R.string.text_cancle), getString(R.string.text_confirm_delete))
            dialog.setButtonColor(com.ml512.common.ui.R.color.color_999999, com.ml512.common.ui.R.color.colorAccent)
            dialog.setOnDialogListener(object : ConfirmDialog.ConfirmListener {
                override fun onCancel() {}
                override fun onConfirm() {
                    presenter.deleteOrder(sn)
                }
            })
            dialog.setCancelable(false)
            dialog.show()
        }
        // The reply decides between opening the refund form and showing a toast; see
        // cancelServiceSuccess.
        vb.tvApplyRefund.setOnClickListener { presenter.cancelService(sn) }
        vb.tvAppraiseOrder.setOnClickListener {
            // Nothing happens until order info with a sku_id has loaded.
            val skuId = orderDetailInfo?.sku_id
            if (skuId != null) {
                LDRouter.toOrderAppraise(this, sn, skuId, orderDetailInfo?.goods_image, orderDetailInfo?.goods_name)
            }
        }

        // 设置不可用
        vb.cbBalancePay.isEnabled = false
        vb.tvBalancepayText.setOnClickListener {
            // This only ever checks vb.cbBalancePay, never unchecks it. It does nothing while vb.cbBalancePay is
            // disabled.
            vb.cbBalancePay.isChecked = vb.cbBalancePay.isEnabled
            if (vb.cbBalancePay.isEnabled) {
                calculateTotalPrice()
            }
        }
        vb.tvWechatpayText.setOnClickListener {
            // vb.cbWechatPay and vb.cbAlipay are kept mutually exclusive.
            vb.cbWechatPay.isChecked = true
            vb.cbAlipay.isChecked = false
        }
        vb.tvAlipayText.setOnClickListener {
            vb.cbAlipay.isChecked = true
            vb.cbWechatPay.isChecked = false
        }
    }

    /**
     * onRestart runs when the activity returns after being stopped. If the last prepay response
     * had trade_type "T_MINIAPP", the payment result is fetched from the server and reported by
     * queryOrderPayStatusSuccess.
     */
    override fun onRestart() {
        super.onRestart()
        if (tradePayParamsReq?.trade_type == "T_MINIAPP") {
            presenter.queryOrderPayStatus(sn)
        }
    }

    override fun finish() {
        // Every exit path, including back, delete and the countdown dialogs, reports result code
        // 200 to the caller.
        setResult(200)
        super.finish()
    }

    override fun cancelOrderSuccess(data: Any) {}

    /**
     * 取消售后
     */
    override fun cancelServiceSuccess(result: HttpResult<Any?>) {
        // Code "999" opens the refund application with this order's details and 0 as the last
        // argument. Any other code only shows a toast.
        if (result.code == "999") {
            LDRouter.toOrderApplyRefund(
                this,
                sn,
                orderDetailInfo?.pay_money,
                orderDetailInfo?.order_group,
                orderDetailInfo?.goods_image!!,
                orderDetailInfo?.goods_name!!,
                orderDetailInfo?.goods_num,
                orderDetailInfo?.seller_name!!,
                orderDetailInfo?.order_status!!,
                0
            )
        } else {
            ToastUtils.show("已提交退款")
        }
    }

    override fun cancelServiceFaile(message: String) {}
    override fun getOrdertCashierSuccess(cashierInfo: CashierInfo) {
        // This runs only for CONFIRM orders, because setOrderData requests cashier data only
        // there. Example: a balance of 25.5 enables the box, is shown through the format string
        // and is stored; need_pay_price becomes needPayPrice, and calculateTotalPrice refreshes
        // totalPrice.
        val text = context.resources.getString(R.string.text_balance_num)
        // vb.cbBalancePay is enabled only for a non-null balance above zero.
        vb.cbBalancePay.isEnabled = cashierInfo.deposite?.balance != null && !(cashierInfo.deposite?.balance!! <= 0)
        vb.tvBalanceNum.text = java.lang.String.format(text, cashierInfo.deposite?.balance)
        // A null balance is stored as 0.0, which calculateTotalPrice treats as no balance.
        depositeBalance = cashierInfo.deposite?.balance ?: 0.0
        needPayPrice = cashierInfo.need_pay_price
        calculateTotalPrice()
    }

    override fun getOrderInfoSuccess(orderDetailInfo: OrderDetailInfo) {
        // This runs at start and again on each refresh from onActivityResult.
        this.orderDetailInfo = orderDetailInfo
        setOrderData()
    }

    /**
     * Rebuilds the screen from orderDetailInfo in three steps. It resets cards and buttons, picks
     * the layout for order_status, and then fills whichever of hotelBinding and buyBinding exists,
     * plus the price rows.
     */
    private fun setOrderData() {
        vb.tvOrderSn.text = "订单号:$sn"
        vb.tvOrderStatus.text = getOrderStatus(orderDetailInfo?.order_status, orderDetailInfo?.pay_status_text)
        // PINTUAN orders get a visible tag. Every other type hides it, which also clears a tag
        // left from an earlier rebuild.
        if (orderDetailInfo?.order_type == "PINTUAN") {
            vb.tvOrderTag.text = "拼搭子"
            vb.tvOrderTag.visibility = View.VISIBLE
        } else {
            vb.tvOrderTag.visibility = View.GONE
        }

        // setOrderData runs again every time getOrderInfo succeeds, for example after
        // onActivityResult, so views added last time are removed first. hotelBinding and
        // buyBinding may sit in either vb.llContent or vb.llContentLayout, so both are cleared. removeView ignores a
        // view that is not a child.
        if (qrCodeBinding != null) {
            vb.llContent.removeView(qrCodeBinding!!.getRoot())
            qrCodeBinding = null
        }
        if (hotelBinding != null) {
            vb.llContent.removeView(hotelBinding!!.getRoot())
            vb.llContentLayout.removeView(hotelBinding!!.getRoot())
            hotelBinding = null
        }
        if (buyBinding != null) {
            vb.llContent.removeView(buyBinding!!.getRoot())
            vb.llContentLayout.removeView(buyBinding!!.getRoot())
            buyBinding = null
        }
        // All bottom buttons start hidden, and each status branch below turns on only the ones it
        // allows.
        vb.llBottom.visibility = View.GONE
        vb.tvDeleteOrder.visibility = View.GONE
        vb.tvPayOrder.visibility = View.GONE
        vb.tvApplyRefund.visibility = View.GONE
        vb.tvAppraiseOrder.visibility = View.GONE
        // An unpaid order loads the cashier data, which enables vb.cbBalancePay and sets the amount to pay.
        // It shows the order card in vb.llContent instead of a QR card.
        if (orderDetailInfo?.order_status == "CONFIRM") {
            presenter.getOrdertCashier(sn)
            // An order_group of 1 selects the hotel card. Any other value, including null, selects
            // the buy card; the same rule holds in the later branches.
            if (orderDetailInfo?.order_group == 1) {
                hotelBinding = ItemOrderHotelLiveInfoBinding.inflate(layoutInflater)
                vb.llContent.addView(hotelBinding!!.getRoot())
            } else {
                buyBinding = ItemOrderBuyInfoBinding.inflate(layoutInflater)
                vb.llContent.addView(buyBinding!!.getRoot())
            }
            vb.llBottom.visibility = View.VISIBLE
            vb.tvDeleteOrder.visibility = View.VISIBLE
            vb.tvPayOrder.visibility = View.VISIBLE
            // Only this branch makes the payment chooser vb.clPay visible.
            vb.clPay.visibility = View.VISIBLE
        } else {
            // Every other status starts with a QR card at the top of vb.llContent. The final else
            // branch discards it for unlisted statuses.
            qrCodeBinding = ItemOrderQrcodeBinding.inflate(layoutInflater)
            vb.llContent.addView(qrCodeBinding!!.getRoot())
            // For PAID_OFF a waiting icon replaces the QR image, the tips and the in-card refund
            // link are hidden, and the bottom refund button is offered.
            if (orderDetailInfo?.order_status == "PAID_OFF") {
                qrCodeBinding!!.ivQrCode.setImageDrawable(resources.getDrawable(com.ml512.common.ui.R.drawable.icon_order_waiting))
                qrCodeBinding!!.tvQrCode.setTextColor(resources.getColor(com.ml512.common.ui.R.color.color_B3_999999))
                qrCodeBinding!!.tvQrCode.text = "劵码商家接单后生成"
                qrCodeBinding!!.tvQrCodeTips.visibility = View.GONE
                qrCodeBinding!!.tvQrCodeRefund.visibility = View.GONE
                vb.llBottom.visibility = View.VISIBLE
                vb.tvApplyRefund.visibility = View.VISIBLE
            } else if (orderDetailInfo?.order_status == "SHIPPED") {
                if (qrCodeBitmap != null) {
                    qrCodeBinding!!.ivQrCode.setImageBitmap(qrCodeBitmap)
                }
                qrCodeBinding!!.tvQrCode.setTextColor(resources.getColor(com.ml512.common.ui.R.color.colorAccent))
                qrCodeBinding!!.tvQrCode.text = sn
                qrCodeBinding!!.tvQrCodeTips.visibility = View.VISIBLE
                qrCodeBinding!!.tvQrCodeRefund.visibility = View.VISIBLE
                vb.llBottom.visibility = View.VISIBLE
                vb.tvApplyRefund.visibility = View.VISIBLE
            } else if (orderDetailInfo?.order_status == "COMPLETE") {
                if (qrCodeBitmap != null) {
                    qrCodeBinding!!.ivQrCode.setImageBitmap(qrCodeBitmap)
                }
                qrCodeBinding!!.tvQrCode.setTextColor(resources.getColor(com.ml512.common.ui.R.color.colorAccent))
                qrCodeBinding!!.tvQrCode.text = sn
                qrCodeBinding!!.tvQrCodeTips.visibility = View.VISIBLE
                qrCodeBinding!!.tvQrCodeRefund.visibility = View.GONE
                if (orderDetailInfo?.comment_status == "UNFINISHED") {
                    vb.llBottom.visibility = View.VISIBLE
                    vb.tvAppraiseOrder.visibility = View.VISIBLE
                }
            } else if (orderDetailInfo?.order_status == "CANCELLED") {
                if (qrCodeBitmap != null) {
                    qrCodeBinding!!.ivQrCode.setImageBitmap(qrCodeBitmap)
                }
                qrCodeBinding!!.tvQrCode.setTextColor(resources.getColor(com.ml512.common.ui.R.color.color_B3_999999))
                qrCodeBinding!!.tvQrCode.text = sn
                // Assigning flags replaces all paint flags, including anti-aliasing, so
                // isAntiAlias is switched back on right after. REFUNDING does the same.
                qrCodeBinding!!.tvQrCode.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                qrCodeBinding!!.tvQrCode.paint.isAntiAlias = true
                qrCodeBinding!!.tvQrCodeTips.visibility = View.GONE
                qrCodeBinding!!.tvQrCodeRefund.visibility = View.GONE
            } else if (orderDetailInfo?.order_status == "AFTER_SERVICE") {
                if (qrCodeBitmap != null) {
                    qrCodeBinding!!.ivQrCode.setImageBitmap(qrCodeBitmap)
                }
                qrCodeBinding!!.tvQrCode.setTextColor(resources.getColor(com.ml512.common.ui.R.color.color_B3_999999))
                qrCodeBinding!!.tvQrCode.text = sn
                qrCodeBinding!!.tvQrCodeTips.visibility = View.VISIBLE
                qrCodeBinding!!.tvQrCodeRefund.visibility = View.GONE
            } else if (orderDetailInfo?.order_status == "REFUNDING") {
                // REFUNDING and REFUNDFAIL show a status icon instead of qrCodeBitmap, even when a
                // bitmap has loaded.
                qrCodeBinding!!.ivQrCode.setImageDrawable(resources.getDrawable(com.ml512.common.ui.R.drawable.icon_order_waiting))
                qrCodeBinding!!.tvQrCode.setTextColor(resources.getColor(com.ml512.common.ui.R.color.color_B3_999999))
                qrCodeBinding!!.tvQrCode.text = sn
                qrCodeBinding!!.tvQrCode.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                qrCodeBinding!!.tvQrCode.paint.isAntiAlias = true
                qrCodeBinding!!.tvQrCodeTips.visibility = View.GONE
                qrCodeBinding!!.tvQrCodeRefund.visibility = View.GONE
            } else if (orderDetailInfo?.order_status == "REFUNDFAIL") {
                qrCodeBinding!!.ivQrCode.setImageDrawable(resources.getDrawable(com.ml512.common.ui.R.drawable.icon_order_refund_failed))
                qrCodeBinding!!.tvQrCode.setTextColor(resources.getColor(com.ml512.common.ui.R.color.color_B3_999999))
                qrCodeBinding!!.tvQrCode.text = sn
                qrCodeBinding!!.tvQrCodeTips.visibility = View.GONE
                qrCodeBinding!!.tvQrCodeRefund.visibility = View.GONE
            } else {
                // For a status not listed above, no QR card is shown, and the info card goes into
                // vb.llContent as for CONFIRM. The vb.llContentLayout insertion below is then skipped because
                // qrCodeBinding is null.
                if (qrCodeBinding != null) {
                    vb.llContent.removeView(qrCodeBinding!!.getRoot())
                    qrCodeBinding = null
                }
                if (orderDetailInfo?.order_group == 1) {
                    hotelBinding = ItemOrderHotelLiveInfoBinding.inflate(layoutInflater)
                    vb.llContent.addView(hotelBinding!!.getRoot())
                } else {
                    buyBinding = ItemOrderBuyInfoBinding.inflate(layoutInflater)
                    vb.llContent.addView(buyBinding!!.getRoot())
                }
            }
            // When a QR card occupies vb.llContent, the hotel or buy card goes into vb.llContentLayout at index 1 with a
            // top margin instead.
            if (qrCodeBinding != null) {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The px_8 top margin spaces the card from the content above it. Index 1 places it
                // after the first child of vb.llContentLayout.
                params.topMargin = resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_8)
                if (orderDetailInfo?.order_group == 1) {
                    hotelBinding = ItemOrderHotelLiveInfoBinding.inflate(layoutInflater)
                    hotelBinding!!.getRoot().setLayoutParams(params)
                    vb.llContentLayout.addView(hotelBinding!!.getRoot(), 1)
                } else {
                    buyBinding = ItemOrderBuyInfoBinding.inflate(layoutInflater)
                    buyBinding!!.getRoot().setLayoutParams(params)
                    vb.llContentLayout.addView(buyBinding!!.getRoot(), 1)
                }
            }
        }
        // After the branches above, exactly one of hotelBinding and buyBinding is set, so only one
        // of these two blocks runs.
        if (hotelBinding != null) {
            hotelBinding!!.tvShopName.text = orderDetailInfo?.seller_name
            hotelBinding!!.tvUserName.text = orderDetailInfo?.member_name
            hotelBinding!!.tvRoomName.text = orderDetailInfo?.goods_name
            hotelBinding!!.tvRoomCount.text = orderDetailInfo?.goods_num.toString() + "间"
            hotelBinding!!.tvEndTime.text = orderDetailInfo?.start_time + "入住 " + orderDetailInfo?.end_time + "离开"
            hotelBinding!!.tvPlayDay.text = orderDetailInfo?.day.toString() + "晚"
            hotelBinding!!.tvPredictArrivalTime.text = orderDetailInfo?.in_time
            hotelBinding!!.tvPredictLeaveTime.text = orderDetailInfo?.leave_time
            hotelBinding!!.tvCancelPolicy.text = orderDetailInfo?.policy
            // An empty or null desc shows the placeholder text instead.
            hotelBinding!!.tvRemark.text = if (!TextUtils.isEmpty(orderDetailInfo?.desc)) orderDetailInfo?.desc else "暂无"
        }
        if (buyBinding != null) {
            buyBinding!!.tvShopName.text = orderDetailInfo?.seller_name
            buyBinding!!.tvUserName.text = orderDetailInfo?.member_name
            buyBinding!!.tvGroupCategory.text = orderDetailInfo?.goods_name
            buyBinding!!.tvItemName.text = orderDetailInfo?.goods_name
            buyBinding!!.tvBookingTime.text = orderDetailInfo?.advance_date
            buyBinding!!.tvCancelPolicy.text = orderDetailInfo?.policy
            buyBinding!!.tvRemark.text = if (!TextUtils.isEmpty(orderDetailInfo?.desc)) orderDetailInfo?.desc else "暂无"
        }
        // The price labels follow the card type, so hotel orders get room-specific wording.
        if (hotelBinding != null) {
            vb.tvGoodsPriceText.text = "房间价格"
            vb.tvActualPayText.text = "住户实付"
        } else {
            vb.tvGoodsPriceText.text = "产品价格"
            vb.tvActualPayText.text = "实付金额"
        }
        // Amounts are concatenated as received, with no number formatting.
        vb.tvGoodsPrice.text = "￥" + orderDetailInfo?.order_price
        vb.tvPreferential.text = orderDetailInfo?.discount_name
        vb.tvCreateTime.text = orderDetailInfo?.creat_time
        vb.tvTvActualPay.text = "￥" + orderDetailInfo?.pay_money
        vb.tvInvoiceParty.text = orderDetailInfo?.ballots
        vb.tvInvoiceMoney.text = "￥" + orderDetailInfo?.ballots_price

        // Attached after the rebuild because qrCodeBinding is recreated each time. tvQrCodeRefund is visible
        // only for SHIPPED.
        qrCodeBinding?.tvQrCodeRefund?.setOnClickListener { presenter.cancelService(sn) }
    }

    /**
     * Maps a known order_status to its fixed display label. An unlisted or null status falls back
     * to pay_status_text, which may itself be null. Example: "SHIPPED" returns its label and
     * ignores pay_status_text, while "DELIVERING" returns pay_status_text.
     */
    private fun getOrderStatus(order_status: String?, pay_status_text: String?): String? {
        var orderStatus = pay_status_text
        if (order_status != null) {
            when (order_status) {
                "CANCELLED" -> {
                    orderStatus = "已取消"
                }
                "CONFIRM" -> {
                    orderStatus = "未支付"
                }
                "PAID_OFF" -> {
                    orderStatus = "商家接单中"
                }
                "REFUNDING" -> {
                    orderStatus = "退款中"
                }
                "REFUNDFAIL" -> {
                    orderStatus = "退款失败"
                }
                "SHIPPED" -> {
                    orderStatus = "待核销"
                }
                "COMPLETE" -> {
                    orderStatus = "已完成"
                }
                "AFTER_SERVICE" -> {
                    orderStatus = "售后中"
                }
            }
        }
        return orderStatus
    }

    override fun deleteOrderSuccess(data: Any, sn: String) {
        // data is shown only when it is a String; the screen closes either way.
        if (data is String) {
            ToastUtils.show(data)
        }
        finish()
    }

    override fun getOrderQrCodeSuccess(data: Any) {
        // The reply is expected as a map whose "base" entry holds a Base64 image. Anything else
        // leaves qrCodeBitmap unchanged.
        if (data is Map<*, *>) {
            val base = data["base"]
            if (base is String && !TextUtils.isEmpty(base)) {
                qrCodeBitmap = FileUtil.base64ToBitmap(base)
                // The bitmap goes into the current card only for the four statuses whose
                // setOrderData branches show qrCodeBitmap. If order info has not arrived yet,
                // setOrderData applies the bitmap later.
                if (orderDetailInfo?.order_status == "SHIPPED" || orderDetailInfo?.order_status == "COMPLETE" || orderDetailInfo?.order_status == "CANCELLED" || orderDetailInfo?.order_status == "AFTER_SERVICE") {
                    qrCodeBinding?.ivQrCode?.setImageBitmap(qrCodeBitmap)
                }
            }
        }
    }

    /**
     * Picks paymentType from the check boxes and starts the prepay request. Example: with balance
     * checked and neither WeChat nor Alipay, a totalPrice of 0.0 gives paymentType 3, while 12.0
     * stops with a toast. With WeChat checked the result is 2, whether or not balance is checked.
     */
    private fun payOrder() {
        // Recalculated first because vb.cbBalancePay may have been toggled since the last calculation.
        calculateTotalPrice()
        isRemain = if (vb.cbBalancePay.isChecked) 1 else 2

        if (!vb.cbWechatPay.isChecked && !vb.cbAlipay.isChecked && vb.cbBalancePay.isChecked) {
            // 需要第三方支付，但未选支付方式
            if (totalPrice > 0) {
                ToastUtils.show("余额不足，请选择支付方式")
                return
            } else {
                paymentType = 3
            }
        } else {
            // vb.cbWechatPay maps to paymentType 2, which takes the WeChat openid path in requestPayOrder.
            // vb.cbAlipay maps to 1.
            if (vb.cbWechatPay.isChecked) {
                paymentType = 2
            } else if (vb.cbAlipay.isChecked) {
                paymentType = 1
            } else {
                ToastUtils.show("请选择支付方式")
                return
            }
        }
        requestPayOrder()
    }

    /**
     * Sets totalPrice, the amount left for WeChat or Alipay. Example: needPayPrice 100.0 with a
     * checked balance of 30.0 subtracts to 70.0 before rounding. A balance of 150.0 gives -50.0,
     * which is clamped to 0.0. Unchecked, totalPrice equals needPayPrice.
     */
    private fun calculateTotalPrice() {
        // 实际需要第三方支付的金额
        val needPayPrice = if (vb.cbBalancePay.isChecked && depositeBalance > 0) {
            NumberUtils.round(NumberUtils.subtract(this.needPayPrice, depositeBalance).coerceAtLeast(0.0))
        } else {
            this.needPayPrice
        }
        totalPrice = needPayPrice
    }

    /**
     * 请求预支付
     */
    private fun requestPayOrder() {
        if (isFinishing && isDestroyed) {
            return
        }
        // The loading indicator is hidden later by the auth failure callbacks, showError,
        // showNetworkError or the pay status callbacks.
        showLoading()
        // Cleared so that onRestart and onActivityResult act only on the response to this request.
        tradePayParamsReq = null
        val param: HashMap<String, String> = HashMap<String, String>()
        param["sn"] = sn
        param["goodsName"] = if (orderDetailInfo?.goods_name != null) {
            orderDetailInfo!!.goods_name
        } else {
            ""
        }
        param["paymentType"] = paymentType.toString()
        // needPay is the amount after the balance, for example "70.0".
        param["needPay"] = totalPrice.toString()
        if (paymentType == 2) {
            // WeChat payment sends the user's openid as sub_openid. If none is stored, it is first
            // fetched through the Umeng WeChat platform info before payOrder is sent.
            if (TextUtils.isEmpty(UserSession.getWxOpenId())) {
                UMShareConfig().isNeedAuthOnGetUserInfo(true)
                UMShareAPI.get(context).let {
                    if (it.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        it.getPlatformInfo(
                            this,
                            SHARE_MEDIA.WEIXIN,
                            object : UMAuthListener {
                                override fun onStart(share_media: SHARE_MEDIA?) {}
                                override fun onComplete(
                                    platform: SHARE_MEDIA?,
                                    action: Int,
                                    data: MutableMap<String, String>?
                                ) {
                                    // On success the openid is saved under "openId" and the
                                    // request goes out. The early return keeps the loading
                                    // indicator up until the presenter replies.
                                    if (platform == SHARE_MEDIA.WEIXIN) {
                                        if (data != null) {
                                            val openid = data["openid"]
                                            SpUtils.put("openId", openid)
                                            param["sub_openid"] = openid ?: ""
                                            presenter.payOrder(param)
                                            return
                                        } else {
                                            ToastUtils.show("授权返回值异常")
                                        }
                                    }
                                    // Reached for a null data map or another platform; the request
                                    // is dropped.
                                    hideLoading()
                                }

                                override fun onError(
                                    platform: SHARE_MEDIA?,
                                    action: Int,
                                    t: Throwable?
                                ) {
                                    hideLoading()
                                }

                                override fun onCancel(
                                    platform: SHARE_MEDIA?,
                                    action: Int
                                ) {
                                    hideLoading()
                                }
                            })
                    } else {
                        hideLoading()
                        ToastUtils.show("请先安装微信")
                    }
                }
            } else {
                param["sub_openid"] = UserSession.getWxOpenId()
                presenter.payOrder(param)
            }
        } else {
            presenter.payOrder(param)
        }
    }

    /**
     * Adds the status bar height to the view's current top margin, so it must run once per view; a
     * second call would add the height again. Views without margin params are left unchanged.
     */
    override fun setViewStatusBarMargin(v: View) {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        val lp = v.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.topMargin += statusBarHeight
        }
    }

    /**
     * Amounts shared by getOrdertCashierSuccess, calculateTotalPrice, payOrder and
     * requestPayOrder. needPayPrice is the cashier's full amount, depositeBalance the available
     * balance, and totalPrice what remains after the balance.
     */
    private var totalPrice = 0.0
    private var depositeBalance = 0.0
    private var needPayPrice = 0.0
    /**
     * Last prepay response. A non-null value means a payment was started, which onRestart and
     * onActivityResult use to decide whether to query the pay status.
     */
    private var tradePayParamsReq: TradePayParamsReq? = null
    override fun payOrderSuccess(tradePayParamsReq: TradePayParamsReq) {
        this.tradePayParamsReq = tradePayParamsReq
        // When PayManager.pay returns false, the status is queried at once instead of waiting for
        // a return from the payment screen.
        if (!PayManager.instance.pay(this, tradePayParamsReq)) presenter.queryOrderPayStatus(sn)
    }

    override fun queryOrderPayStatusFaile(message: String) {
        hideLoading()
        val tipDialog = TipDialog(context)
        tipDialog.setTitle("提示")
        tipDialog.setMessage("查询订单状态失败")
        tipDialog.setMode(0)
        // The countdown callback closes the dialog and the screen after the failure message.
        tipDialog.setCountdown(3) {
            tipDialog.dismiss()
            finish()
        }
        tipDialog.show()
    }

    override fun queryOrderPayStatusSuccess(orderDetailInfo: OrderDetailInfo) {
        hideLoading()
        var payTips = ""
        // Any status other than CONFIRM or CANCELLED is reported as a successful payment.
        if (orderDetailInfo.order_status == "CONFIRM") {
            payTips = "待支付"
        } else if (orderDetailInfo.order_status == "CANCELLED") {
            payTips = "已取消"
        } else {
            payTips = "支付成功"
        }
        if (!TextUtils.isEmpty(payTips)) {
            val tipDialog = TipDialog(context)
            tipDialog.setTitle("提示")
            tipDialog.setMessage(payTips)
            tipDialog.setMode(0)
            tipDialog.setCountdown(3) {
                tipDialog.dismiss()
                finish()
            }
            tipDialog.show()
        } else {
            finish()
        }
    }

    override fun showNetworkError() {
        // Clears the loading indicator that requestPayOrder shows, so a failed request does not
        // leave it up.
        hideLoading()
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        hideLoading()
    }

    /**
     * The Alipay request code with a pending prepay response checks the payment result. Otherwise
     * the order is reloaded, and setOrderData rebuilds the screen through getOrderInfoSuccess.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            PayManager.ALIPAY_REQUEST_CODE -> {
                if (tradePayParamsReq != null) {
                    presenter?.queryOrderPayStatus(sn)
                } else {
                    presenter?.getOrderInfo(sn)
                }
            }

            else -> {
                presenter?.getOrderInfo(sn)
            }
        }
    }
}
