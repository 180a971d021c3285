/*
 * Drives a checkout screen for one goods item, with an optional SKU and an optional group-buy
 * order, all read from intent extras. The presenter loads coupons and the wallet balance, and
 * calculateTotalPrice recomputes the payable amount whenever the quantity, the chosen coupon or
 * the balance checkbox changes. A pay tap validates the input, picks a payment type and creates
 * either a normal or a group-buy order. The returned sn then drives a delayed pay request, and a
 * WeChat openid is fetched first when one is needed. After PayManager hands off, the order status
 * is queried on return from Alipay, after a mini-program payment, or at once when PayManager.pay
 * returns false, and a countdown dialog leads to the order detail page. The fields sn,
 * paymentType, totalPrice and tradePayParamsReq carry state between these steps.
 */
package com.weldedex.drive.service.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.CouponInfo
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.GoodsSkuDateInfo
import com.weldedex.drive.data.resp.MemberDepositeInfo
import com.weldedex.drive.data.resp.OrderDetailInfo
import com.weldedex.drive.data.resp.SpellGoodsOrdersInfo
import com.weldedex.drive.data.resp.TradePayParamsReq
import com.weldedex.drive.databinding.ActivitySubmitOrderBinding
import com.weldedex.drive.service.contract.SubmitOrderContract
import com.weldedex.drive.service.presenter.SubmitOrderPresenter
import com.weldedex.drive.service.ui.adapter.CouponAdapter
import com.weldedex.drive.utils.PayManager
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.AmountView
import com.ml512.common.utils.GlideUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.NumberFormatUtil
import unnamed.NumberUtils
import unnamed.SpUtils
import unnamed.TipDialog
import unnamed.ToastUtils
import unnamed.UserSession

/**
 * <p>
 * 描述： 服务购买订单 </p>
 *
 */
@Route(path = "/service/activity/SubmitOrderActivity")
class SubmitOrderActivity : RxMvpActivity<ActivitySubmitOrderBinding, SubmitOrderContract.View, SubmitOrderContract.Presenter>(), SubmitOrderContract.View {
    /**
     * Created in initRV and backed by couponList. Its getCheckCoupon result feeds both the price
     * calculation and the mcId order parameter.
     */
    private var couponsAdapter: CouponAdapter? = null
    /**
     * Cleared and refilled in place rather than replaced, because this same instance is handed to
     * the adapter in initRV.
     */
    private val couponList: MutableList<CouponInfo> = mutableListOf()      // 优惠劵列表

    /**
     * Set by payOrderSuccess and cleared at the start of every payOrder. While it is non-null,
     * onRestart, onActivityResult and the result dialogs may query the status or open the order
     * detail.
     */
    private var tradePayParamsReq: TradePayParamsReq? = null
    private var goodsInfo: GoodsInfo? = null                               // 上个页面传过来的商品数据
    private var goodsSkuDateInfo: GoodsSkuDateInfo? = null                 // 上个页面传过来的套餐数据
    private var spellGoodsOrdersInfo: SpellGoodsOrdersInfo? = null         // 拼团
    /**
     * Filled from the wallet response. calculateTotalPrice subtracts it only when it is positive.
     */
    private var depositeBalance: Double = 0.00
    /**
     * Last computed payable amount. payOrder uses it to decide whether the balance alone can pay,
     * and requestPayOrder sends it as needPay. It keeps its previous value when
     * calculateTotalPrice returns early because no price is known.
     */
    private var totalPrice: Double = 0.00
    /**
     * Order number taken from the create-order response. Every status query and every jump to the
     * order detail uses it.
     */
    private var sn: String? = null
    /**
     * Set at each payOrder call: 1 when the balance box is ticked, otherwise 2.
     */
    private var isRemain = 0  //是否使用余额
    private var paymentType = 0  //支付方式：1.支付宝 2.微信 3.余额
    /**
     * Runs the one-second delayed payOrder calls off the main thread.
     */
    private val payScope = CoroutineScope(Dispatchers.Default)

    /**
     * Recomputes totalPrice from the quantity, the SKU or goods unit price, the selected coupon
     * and the wallet balance, then writes it to totalMoney.
     */
    private fun calculateTotalPrice() {
        // 商品数量
        val goodsNum = vb.amountView.countValue

        // 计算商品总价   先看商品的三级有没有
        val goodsPrice: Double = goodsSkuDateInfo?.let {
            // The SKU price wins over the goods price. Its sales_price is used when isSales is
            // set and it is present, otherwise price. The goods price is only a fallback when the SKU has neither
            // price or there is no SKU at all.
            if (it.price != null || it.sales_price != null) {
                // Example: with isSales true, sales_price 80, price 100 and a quantity of 2, the
                // goods price is 160. With isSales false it would be 200.
                val price = if (it.isSales) it.sales_price ?: it.price!! else it.price!!
                NumberUtils.multiply(price, goodsNum)
            } else {
                // With neither an SKU price nor a goods price, the total shows "--", the pay
                // button is disabled and the method returns before totalPrice is changed.
                goodsInfo?.price?.let { price -> NumberUtils.multiply(price, goodsNum) } ?: run {
                    vb.totalMoney.text = "--"
                    vb.payOrder.isEnabled = false
                    return
                }
            }
        } ?: run {
            // Same fallback as above, for the case where no SKU was passed at all.
            goodsInfo?.price?.let { price -> NumberUtils.multiply(price, goodsNum) } ?: run {
                vb.totalMoney.text = "--"
                vb.payOrder.isEnabled = false
                return
            }
        }

        // 选中的优惠券的价值
        val couponPrice: Double = if (spellGoodsOrdersInfo != null) 0.00 else couponsAdapter?.getCheckCoupon()?.coupon_price ?: 0.00

        // The balance is subtracted only when balance payment is ticked and the balance is
        // positive. What is left never goes below 0. For example, goods 100, coupon 10 and
        // balance 95 give 0, and payOrder then treats the balance as sufficient.
        totalPrice = if (vb.balancePay.isChecked && depositeBalance > 0) {
            val temp: Double = NumberUtils.subtract(goodsPrice, couponPrice)
            val totalPrice = NumberUtils.subtract(temp, depositeBalance)
            NumberUtils.round(totalPrice.coerceAtLeast(0.0))
        } else {
            val totalPrice = NumberUtils.subtract(goodsPrice, couponPrice)
            NumberUtils.round(totalPrice)
        }

        // Formatted through the text_rmb resource string.
        vb.totalMoney.text = String.format(context.resources.getString(R.string.text_rmb), totalPrice)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 获取数据
        initIntentData()
        // 设置优惠劵列表
        initRV()
    }

    override fun initData() {
        // Without goodsInfo in the extras nothing is filled in or fetched. The coupon request uses
        // its seller_id and goods_id.
        goodsInfo?.let { goods ->
            setGoodsInfoData()
            presenter.getCouponsBySellerId(goods.seller_id, goods.goods_id)
            presenter.getMembersWalletCashier()
        }
    }

    override fun initListener() {
        // Stays disabled until getMembersWalletCashierSuccess reports a positive balance.
        vb.balancePay.isEnabled = false
        vb.balancePay.setOnCheckedChangeListener { _, _ ->
            calculateTotalPrice()
        }

        // The WeChat and Alipay boxes uncheck each other, so at most one of them is chosen. The
        // balance box is independent and can be ticked together with either.
        vb.wechatPay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                vb.alipay.isChecked = false
            }
        }
        vb.alipay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                vb.wechatPay.isChecked = false
            }
        }

        vb.buyRemarks.addTextChangedListener(object : TextWatcher {
            // Holds the text as passed to beforeTextChanged; afterTextChanged reads it for the
            // length check.
            private var temp: CharSequence? = null//监听前的文本
            private var selectionStart: Int = 0
            private var selectionEnd:Int = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                temp = s
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                //实时显示字数
                vb.remarksWordCount.text = "(${editable.length}/200字)"

                selectionStart = vb.buyRemarks.selectionStart
                selectionEnd = vb.buyRemarks.selectionEnd
                // When temp is longer than 200 characters, the character before the cursor is
                // deleted, the text is set back on the field and the cursor is moved to its
                // earlier start.
                if (temp?.length!! > 200) {
                    editable.delete(selectionStart - 1, selectionEnd)
                    val tempSelection = selectionStart
                    vb.buyRemarks.text = editable
                    vb.buyRemarks.setSelection(tempSelection)
                }
            }
        })

        // Both button presses and typed changes of the quantity recompute the total.
        vb.amountView.setOnChangeValueListener(object : AmountView.OnChangeValueListener {
            override fun onButtonChangeValue(view: View?, value: Int, position: Int) {
                calculateTotalPrice()
            }

            override fun onInputChangeValue(view: View?, value: Int, position: Int) {
                calculateTotalPrice()
            }
        })
        vb.payOrder.setOnClickListener { payOrder() }
    }

    // 获取页面传值
    private fun initIntentData() {
        val bundle = intent.extras
        // The safe casts leave each field null when its extra is absent or of another type.
        goodsInfo = bundle?.getSerializable("goodsInfo") as? GoodsInfo
        goodsSkuDateInfo = bundle?.getSerializable("goodsSkuDateInfo") as? GoodsSkuDateInfo
        spellGoodsOrdersInfo = bundle?.getSerializable("spellGoodsOrdersInfo") as? SpellGoodsOrdersInfo
    }

    // 初始化优惠券列表
    private fun initRV() {
        // CHECK mode makes coupons selectable, and checking one recomputes the total with the new
        // selection.
        couponsAdapter = CouponAdapter(context, couponList, CouponAdapter.TYPE.CHECK).apply {
            setOnItemCouponsClickListener(object : CouponAdapter.OnItemCouponsClickListener {
                override fun onClickItemCouponsCheck(couponInfo: CouponInfo?) {
                    calculateTotalPrice()
                }

                override fun onClickItemCouponsReceive(couponInfo: CouponInfo) {

                }
            })
        }

        // 处理行间距
        with(vb.couponsRv) {
            // The guard stops a second decoration from being added if this runs again on the same
            // view, which would stack the bottom gaps.
            if (itemDecorationCount == 0) {
                val padding = this@SubmitOrderActivity.context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_8)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.bottom = padding
                    }
                })
            }
        }
        vb.couponsRv.setHasFixedSize(true)
        vb.couponsRv.isNestedScrollingEnabled = false
        // The enclosing page does the scrolling, so nested scrolling is off and the layout manager
        // refuses vertical scrolling.
        vb.couponsRv.layoutManager = object : LinearLayoutManager(context) {
            // 列表嵌套在页面中，自身不滚动
            override fun canScrollVertically(): Boolean = false
        }
        vb.couponsRv.adapter = couponsAdapter
    }

    override fun getCouponsBySellerIdSuccess(data: List<CouponInfo>?) {
        // The old entries are cleared first. A null response hides the coupon section and leaves
        // the list empty.
        couponList.clear()
        if (null != data) {
            couponList.addAll(data)
            vb.coupons.visibility = View.VISIBLE
            couponsAdapter?.notifyDataSetChanged()   // 刷新RecyclerView
        } else {
            vb.coupons.visibility = View.GONE
        }
    }

    // 获取我的余额成功
    override fun getMembersWalletCashierSuccess(depositeInfo: MemberDepositeInfo) {
        var balance = context.resources.getString(R.string.text_balance_num)
        // The balance box is enabled only for a positive balance. The total is then recomputed so
        // that the fetched balance applies at once if the box is ticked.
        vb.balancePay.isEnabled = !(depositeInfo.balance <= 0)
        vb.balanceNum.text = String.format(balance, depositeInfo.balance)
        depositeBalance = depositeInfo.balance
        calculateTotalPrice()
    }

    /**
     * Any error reported to this view also hides the loading indicator that payOrder showed.
     */
    override fun showError(msg: String?) {
        super.showError(msg)
        hideLoading()
    }

    override fun showNetworkError() {
        hideLoading()
    }

    override fun getViewBinding(): ActivitySubmitOrderBinding {
        // Set before inflating so that the window pans instead of resizing when the keyboard opens
        // over the phone or remarks fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return ActivitySubmitOrderBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): SubmitOrderContract.Presenter {
        return SubmitOrderPresenter()
    }

    /**
     * Fills the header from goodsInfo and goodsSkuDateInfo, resets the quantity to 1 and caps it
     * at the goods quantity.
     */
    private fun setGoodsInfoData() {
        // 基本信息填充
        GlideUtils.loadUrlWithRadius(vb.goodsPic, goodsInfo?.thumbnail, com.ml512.common.ui.R.drawable.shape_radius_6_bg, context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_12))
        vb.skuName.text = goodsSkuDateInfo?.date

        // The unit price label shows sales_price when isSales is set, otherwise the SKU price, or
        // an empty value when there is no SKU.
        goodsSkuDateInfo?.takeIf { it.isSales }?.let { sku ->
            vb.skuPrice.text = String.format(context.resources.getString(R.string.text_rmb), sku.sales_price)  // 有促销价，单价则为促销价
        } ?: run {
            vb.skuPrice.text = String.format(context.resources.getString(R.string.text_rmb), goodsSkuDateInfo?.price ?: "")
        }

        vb.goodsName.text = goodsInfo?.goods_name
        vb.amountView.countValue = 1
        // The buy count goes through NumberFormatUtil.formatWan and falls back to 0 when absent.
        vb.textNum.text = String.format(context.resources.getString(R.string.text_goods_buy_count), NumberFormatUtil.formatWan(goodsInfo?.buy_count ?: 0))

        goodsInfo?.let { vb.amountView.setMaxValue(it.quantity) }

        // The purchase notes block is shown only when goods_know is non-empty.
        if (!TextUtils.isEmpty(goodsInfo?.goods_know)) {
            vb.buyNeedknowText.text = goodsInfo?.goods_know
            vb.buyNeedknow.visibility = View.VISIBLE
        } else {
            vb.buyNeedknow.visibility = View.GONE
        }
    }


    // =============================   支付流程   ======================================== //

    // 支付开始 =====> 订单创建长 ======> 订单创建成功 =====> 订单支付 ======> 支付成功 =======> 从微信或阿里回来查询订单支付状态

    // 支付开始
    private fun payOrder() {
        // 检测参数
        val skuData = goodsSkuDateInfo
        // A missing SKU or an empty sku_id ends the tap silently, with no toast, even though a
        // total can still be shown from the goods price.
        if (skuData == null || TextUtils.isEmpty(skuData.sku_id)) return

        if (TextUtils.isEmpty(vb.phoneNum.text)) {
            ToastUtils.show( "请输入手机号")
            return
        }

        isRemain = if (vb.balancePay.isChecked) 1 else 2

        // The branches are checked in order. Paying by balance alone is accepted only when neither
        // third-party box is ticked and totalPrice is 0, which gives paymentType 3. Otherwise
        // WeChat gives 2 and Alipay gives 1. Example: goods 100, coupon 10 and balance 50 with
        // only the balance box ticked leave 40, so a toast asks for a payment method.
        when {
            !vb.wechatPay.isChecked && !vb.alipay.isChecked && vb.balancePay.isChecked -> {
                if (totalPrice > 0) {
                    ToastUtils.show( "余额不足，请选择支付方式")
                    return
                }
                paymentType = 3
            }
            vb.wechatPay.isChecked -> paymentType = 2
            vb.alipay.isChecked -> paymentType = 1
            else -> {
                ToastUtils.show( "请选择支付方式")
                return
            }
        }

        // 创建订单
        showLoading()
        // Cleared before each new order so that the pay parameters of an earlier attempt cannot
        // trigger status queries in onRestart or onActivityResult.
        tradePayParamsReq = null
        val params = hashMapOf<String, String>()
        // A group-buy order sends pintuan_order_id and num and never a coupon. A normal order
        // sends goodsId, sellerId and goosNumber, and adds mcId only when a non-blank coupon id is
        // selected.
        if (spellGoodsOrdersInfo != null) {
            params["pintuan_order_id"] = spellGoodsOrdersInfo?.pintuan_order_id.toString()
            params["sku_id"] = goodsSkuDateInfo?.sku_id.toString()
            params["num"] = vb.amountView.countValue.toString()
            params["remark"] = vb.buyRemarks.text.toString()
            params["telephone"] = vb.phoneNum.text.toString()
            // Because toString is called on a nullable value, a missing value is sent as the text
            // null.
            params["su"] = goodsInfo?.su.toString()
            presenter.createSpellTrade(params)
        } else {
            params["skuId"] = goodsSkuDateInfo?.sku_id.toString()
            params["goodsId"] = goodsInfo?.goods_id.toString()
            params["goosNumber"] = vb.amountView.countValue.toString()
            params["remark"] = vb.buyRemarks.text.toString()
            params["telephone"] = vb.phoneNum.text.toString()
            params["sellerId"] = goodsInfo?.seller_id.toString()

            couponsAdapter?.getCheckCoupon()?.mc_id?.let {
                if (!it.isBlank()) {
                    params["mcId"] = it
                }
            }

            params["su"] = goodsInfo?.su.toString()
            presenter.createOrder(params)
        }
    }

    // =========================     创建普通订单与拼团订单的结果 ============//
    override fun createOrderSuccess(data: Any?) {
        (data as? Map<*, *>)?.get("sn")?.let { map ->
            (map as? String)?.takeUnless { TextUtils.isEmpty(it) }?.let {
                // The response must be a map whose sn is a non-empty String; otherwise loading is
                // hidden and the flow stops. The loading shown in payOrder stays up through the
                // pay request.
                sn = it
                requestPayOrder()
            } ?: hideLoading()
        } ?: hideLoading()
    }

    /**
     * Group-buy orders go through the same sn check and continue into the same pay request.
     */
    override fun createSpellTradeSuccess(data: Any?) {
        (data as? Map<*, *>)?.get("sn")?.let {  map->
            (map as? String)?.takeUnless { TextUtils.isEmpty(it) }?.let {
                sn = it
                requestPayOrder()
            } ?: hideLoading()
        } ?: hideLoading()
    }

    // 调支付中心去支付
    private fun requestPayOrder() {
        // needPay is the totalPrice at the moment of this call, after any balance deduction.
        val params = hashMapOf("sn" to (sn ?: ""), "goodsName" to (goodsInfo?.goods_name ?: ""), "paymentType" to paymentType.toString(), "needPay" to totalPrice.toString())
        if (paymentType == 2) {
            // 如果没有获取过openid
            if (TextUtils.isEmpty(UserSession.getWxOpenId())) {
                // When no openid is stored, WeChat user info is fetched through UMShareAPI, and
                // the pay request waits for that callback.
                val config = UMShareConfig().apply {
                    isNeedAuthOnGetUserInfo(true)
                }
                val mUmShareAPI = UMShareAPI.get(context)
                // If WeChat is not installed, the flow stops here and loading is hidden.
                if (!mUmShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.show("请先安装微信")
                    hideLoading()
                    return
                }
                mUmShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                    }

                    override fun onComplete(p0: SHARE_MEDIA?, p1: Int, data: MutableMap<String, String>?) {
                        if (p0 == SHARE_MEDIA.WEIXIN) {
                            data?.let {
                                val openId = it.get("openid")
                                // The openid is saved under openId and also added to this request
                                // as sub_openid.
                                SpUtils.put("openId", openId)
                                params["sub_openid"] = openId ?: ""
                                // The launch runs on the Default dispatcher one second later and is
                                // cancelled when this activity is destroyed.
                                payScope.launch {
                                    delay(1000)
                                    presenter.payOrder(params)
                                }
                            } ?: run {
                                // An authorization that returns no data stops the flow with a
                                // toast. Cancel, error or another platform also hide loading.
                                ToastUtils.show("授权返回值异常")
                                hideLoading()
                            }
                        } else hideLoading()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                        hideLoading()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                        hideLoading()
                    }
                })
                // 已经获取过（再次支付）
            } else {
                // A stored openid is used directly, without a new authorization.
                params["sub_openid"] = UserSession.getWxOpenId()
                payScope.launch {
                    delay(1000)
                    presenter.payOrder(params)
                }
            }

            // 不是微信支付
        } else {
            // Alipay and balance payments go straight to the delayed pay request.
            payScope.launch {
                delay(1000)
                presenter.payOrder(params)
            }
        }
    }

    override fun payOrderSuccess(tradePayParamsReq: TradePayParamsReq) {
        this.tradePayParamsReq = tradePayParamsReq
        // When PayManager.pay returns false, the status is queried at once instead of waiting for
        // a return from a payment app.
        if (!PayManager.instance.pay(this, tradePayParamsReq)) sn?.let { presenter.queryOrderPayStatus(it) }
    }

    override fun onRestart() {
        super.onRestart()
        // 如果是小程序支付，则直接查询订单结果
        tradePayParamsReq?.let {
            // Only mini-program payments are queried on restart; Alipay results arrive through
            // onActivityResult.
            if (it.trade_type == "T_MINIAPP") {
                sn?.let { presenter.queryOrderPayStatus(it) }
            }
        }
    }

    override fun onDestroy() {
        // The scope is cancelled before super.onDestroy, so a pending delayed payOrder call cannot
        // still run once teardown begins.
        payScope.cancel()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 如果是支付宝支付的页面返回
        when (requestCode) {
            // The status is queried only if a pay response was received. Any other request code,
            // or a missing response, just hides loading.
            PayManager.ALIPAY_REQUEST_CODE -> {
                // 如果从支付宝支付返回，查询订单的支付结果
                if (tradePayParamsReq != null) {
                    sn?.let { presenter.queryOrderPayStatus(it) }
                } else hideLoading()
            }
            else -> hideLoading()
        }
    }

    override fun queryOrderPayStatusSuccess(orderDetailInfo: OrderDetailInfo) {
        // Any status other than CONFIRM or CANCELLED is shown as a successful payment.
        val orderStatus = when (orderDetailInfo.order_status) {
            "CONFIRM" -> "待支付"
            "CANCELLED" -> "已取消"
            else -> "支付成功"
        }

        if (!TextUtils.isEmpty(orderStatus)) {
            val tipDialog = TipDialog(context).apply {
                setTitle("提示")
                setMessage(orderStatus)
                setSubMessage("即将跳转到订单详情...")
                setMode(0)
                // When the countdown given as 3 ends, the dialog closes, the order detail opens
                // only if both tradePayParamsReq and sn are set, and the screen finishes either
                // way.
                setCountdown(3) {
                    dismiss()
                    // 跳转到订单详情
                    this@SubmitOrderActivity.tradePayParamsReq?.let { sn?.let {_sn -> LDRouter.toOrderDetail(this@SubmitOrderActivity, _sn) } }
                    finish()
                }
            }
            tipDialog.show()
        } else {
            // 跳转到订单详情
            tradePayParamsReq?.let { sn?.let { _sn -> LDRouter.toOrderDetail(this@SubmitOrderActivity, _sn) } }
            finish()
        }
    }

    override fun queryOrderPayStatusFaile(s: String) {
        // A failed query shows the same countdown dialog and ends the same way as a successful
        // one.
        val tipDialog = TipDialog(context)
        tipDialog.setTitle("提示")
        tipDialog.setMessage("查询订单状态失败")
        tipDialog.setSubMessage("即将跳转到订单详情...")
        tipDialog.setMode(0)
        tipDialog.setCountdown(3)  {
            tipDialog.dismiss()
            // 跳转到订单详情
            this@SubmitOrderActivity.tradePayParamsReq?.let { sn?.let { _sn -> LDRouter.toOrderDetail(this@SubmitOrderActivity, _sn) } }
            finish()
        }
        tipDialog.show()
    }
}
