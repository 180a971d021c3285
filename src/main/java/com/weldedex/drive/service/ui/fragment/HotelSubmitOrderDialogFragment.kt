/*
 * Shows a hotel booking bottom sheet that takes its shop, room, dates and counts from fragment
 * arguments, fills the summary views, computes a payable total, and then creates and pays an order
 * through SubmitOrderPresenter. Control starts at the pay button. payOrder validates input and
 * picks paymentType. createOrderSuccess stores sn and calls requestPayOrder, whose result reaches
 * payOrderSuccess and PayManager. The pay status is then queried by sn, and each query result
 * shows a countdown TipDialog that opens order detail and finishes the activity. The wallet
 * balance arrives separately through getMembersWalletCashierSuccess, which enables the balance
 * checkbox and recomputes the total.
 */
package com.weldedex.drive.service.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldedex.drive.R
import com.weldedex.drive.data.req.HotelCreateOrderReq
import com.weldedex.drive.data.resp.CouponInfo
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.HotelQuerRoomOrderInfo
import com.weldedex.drive.data.resp.MemberDepositeInfo
import com.weldedex.drive.data.resp.OrderDetailInfo
import com.weldedex.drive.data.resp.ShopInfo
import com.weldedex.drive.data.resp.TradePayParamsReq
import com.weldedex.drive.service.contract.SubmitOrderContract
import com.weldedex.drive.service.presenter.SubmitOrderPresenter
import com.weldedex.drive.utils.PayManager
import com.ml512.common.arouter.LDRouter
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.DateUtils
import unnamed.LoadingDialog
import unnamed.NumberUtils
import unnamed.SpUtils
import unnamed.TipDialog
import unnamed.ToastUtils
import unnamed.UserSession

/**
 * Serves as the presenter's view: the presenter is attached in onViewCreated and detached in
 * onDestroyView, and its callbacks drive the loading dialog and each payment step.
 */
class HotelSubmitOrderDialogFragment : BottomSheetDialogFragment(), View.OnClickListener,
    SubmitOrderContract.View {
    /**
     * Created in onViewCreated or onStart if still null; JvmField exposes it as a plain public
     * field, so a caller can set one before the sheet is shown.
     */
    @JvmField
    var presenter: SubmitOrderPresenter? = null
    /**
     * Captured in onCreateView; initBottomSheetDialog and peekHeight dereference it with !!, so
     * both need onCreateView to have run first.
     */
    private var mContext: Context? = null

    /**统计总费用**/
    private var totalPrice = 0.0

    private var tvTotalMoney: TextView? = null

    private var shopInfo: ShopInfo? = null

    private var goodsInfo: GoodsInfo? = null
    /**
     * Check-in and check-out dates from the arguments, used for the night count and sent as
     * yyyy-MM-dd in the order request.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Optional quote; when present, its price_sum replaces the computed room total and its days
     * replace the nights label, and it supplies sku_ids, tags and the read-me text.
     */
    private var hotelQuerRoomOrderInfo: HotelQuerRoomOrderInfo? = null
    private var tagContainer: LinearLayout? = null
    /**
     * Cleared at each payOrder and set by payOrderSuccess; a non-null value gates the status
     * queries in onResume and onActivityResult and the jump to order detail.
     */
    private var tradePayParamsReq: TradePayParamsReq? = null
    var loadingDialog: LoadingDialog? = null
    private var edtRoomPeople: EditText? = null
    private var edtPhone: EditText? = null
    private var edtEmail: EditText? = null
    private var tvBalanceNum: TextView? = null
    private var cbBalancePay: CheckBox? = null
    private var cbWechatPay: CheckBox? = null
    private var cbAliPay: CheckBox? = null
    private var tvStartWeekOfDate: TextView? = null
    private var tvEndWeekOfDate: TextView? = null
    private var tvStartDate: TextView? = null
    private var tvEndDate: TextView? = null
    private var tvDays: TextView? = null
    private var ivClose: ImageView? = null
    private var tvShopName: TextView? = null
    private var tvGoodsName: TextView? = null
    private var tvGoodsReadMe: TextView? = null
    private var tvGoodsDes: TextView? = null
    private var tvGoodsDes2: TextView? = null
    private var tvRoomCount: TextView? = null
    private var tvPayOrder: TextView? = null
    private var view: View? = null
    /**
     * Overwritten from arguments in onCreateView; Bundle.getInt returns 0 for a missing key.
     */
    private var roomCount = 1
    private var peopleCount = 2
    private var depositeBalance = 0.0    //储值余额
    private var isRemain = 0    //是否优先扣除储值余额  1是 2否
    private var paymentType = 0    //支付类型  1支付宝 2微信 3余额
    /**
     * Order serial number taken from createOrderSuccess; it keys both the pay request and
     * queryOrderPayStatus.
     */
    private var sn: String? = null
    /**
     * Texts of the currently selected tag views, sent as specialRequest; selecting appends and
     * deselecting removes the first equal entry.
     */
    private var tags: MutableList<String> = ArrayList()

    /**计算总费用*/
    private fun calculateTotalPrice() {
        // Held at zero, so subtracting it leaves roomTotal unchanged in both branches below.
        val cardDiscountTotal = 0.0
        // Without a goods price and both dates no total can be derived, so the else branch shows
        // -- and disables the pay button.
        if (goodsInfo != null && goodsInfo!!.price != null && startDate != null && endDate != null) {
            val price: Double = goodsInfo!!.price!!
            val days = DateUtils.getDaysBetween(
                startDate,
                endDate
            )
            // Example without a quote: price 300.0, 2 rooms and 2 nights give 1200.0. With a
            // quote, price_sum is used as-is and roomCount and days do not enter.
            val roomTotal = hotelQuerRoomOrderInfo?.price_sum
                ?: NumberUtils.multiply(price, NumberUtils.multiply(roomCount, days))
            // When the balance box is checked, the whole balance is subtracted, so the total can
            // drop to zero, never below. Example: price 288.0, 2 rooms, 3 nights gives 1728.0; a
            // balance of 500.0 leaves 1228.0, while a balance of 2000.0 gives 0.0, which
            // payOrder reads as fully covered by the balance.
            totalPrice = if (cbBalancePay != null && cbBalancePay!!.isChecked && depositeBalance > 0) {
                NumberUtils.roundMoney(
                    NumberUtils.subtract(
                        NumberUtils.subtract(roomTotal, cardDiscountTotal),
                        depositeBalance
                    ).coerceAtLeast(0.0)
                )
            } else {
                NumberUtils.roundMoney(NumberUtils.subtract(roomTotal, cardDiscountTotal))
            }
            // text_rmb is a format string filled with the rounded total; when the fragment has no
            // context the chain yields null and the label is set to null.
            tvTotalMoney?.text =
                context?.resources?.getString(R.string.text_rmb)?.let { String.format(it, totalPrice) }
        } else {
            tvTotalMoney?.text = "--"
            tvPayOrder?.isEnabled = false
        }
    }

    // 创建动态增加标签
    private fun createNewFlexItemTextView(
        context: Context,
        text: String
    ): TextView {
        // Builds one selectable tag whose size, color, background and padding come from common
        // resources, with wrap-content FlexboxLayout params.
        val tagTextView = TextView(context)
        tagTextView.gravity = Gravity.CENTER
        tagTextView.text = text
        tagTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(com.ml512.common.ui.R.dimen.sp_12)
        )
        tagTextView.setTextColor(context.resources.getColor(com.ml512.common.ui.R.color.color_36596a))
        tagTextView.setBackgroundResource(com.ml512.common.ui.R.drawable.selector_search_hotel_tag_bg)
        val pxVertical =
            context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_4)
        val pxHorizontal =
            context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_10)
        ViewCompat.setPaddingRelative(
            tagTextView, pxHorizontal, pxVertical, pxHorizontal,
            pxVertical
        )
        val layoutParams =
            FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val margin = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_10)
        // Only top and end margins are set, so tags are spaced from the row above and from the
        // next tag.
        layoutParams.setMargins(0, margin, margin, 0)
        tagTextView.layoutParams = layoutParams
        // Toggles isSelected, which the selector background reflects, and keeps tags in step with
        // what is shown as selected.
        tagTextView.setOnClickListener {
            val isCheck = !tagTextView.isSelected
            if (isCheck) {
                tags.add(text)
            } else {
                tags.remove(text)
            }
            tagTextView.isSelected = isCheck
        }
        return tagTextView
    }

    private fun createPresenter(): SubmitOrderPresenter {
        return SubmitOrderPresenter()
    }

    // 设置dialog背景透明及弹出高度
    private fun initBottomSheetDialog() {
        // Runs from onStart after super.onStart, when the dialog window exists; the cast holds
        // because onCreateDialog returns a BottomSheetDialog.
        val bottomSheetDialog: BottomSheetDialog =
            dialog as BottomSheetDialog
        val colorDrawable = ColorDrawable()
        colorDrawable.color =
            mContext!!.resources.getColor(R.color.transparent)
        // Clears the sheet container's background so the inflated layout's own background shows
        // through.
        bottomSheetDialog.window!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            .background = ColorDrawable(Color.TRANSPARENT)
        val bottomSheet =
            bottomSheetDialog.delegate.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Peek height and the sheet's layout height are both peekHeight, so the collapsed
            // sheet shows its whole height. Example: a 2000 px screen and px_133 resolving to 200
            // px give 1800 px.
            behavior.peekHeight = peekHeight
            bottomSheet.layoutParams.height = behavior.peekHeight
            // 初始为折叠状态
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Fills views from the arguments first, then asks for the wallet balance; the total is
     * recomputed again when the balance arrives.
     */
    private fun initData() {
        setData()
        presenter?.getMembersWalletCashier()
    }

    private fun initView(view: View) {
        // Each lookup is cast with as, so a layout lacking any of these ids throws here.
        ivClose = view.findViewById<View>(R.id.iv_close) as ImageView
        tvShopName = view.findViewById<View>(R.id.tv_shop_name) as TextView
        tvGoodsName = view.findViewById<View>(R.id.tv_goods_name) as TextView
        tvStartDate =
            view.findViewById<View>(R.id.tv_start_date) as TextView
        tvStartWeekOfDate =
            view.findViewById<View>(R.id.tv_start_week_of_date) as TextView
        tvDays =
            view.findViewById<View>(R.id.tv_days) as TextView
        tvEndDate =
            view.findViewById<View>(R.id.tv_end_date) as TextView
        tvEndWeekOfDate =
            view.findViewById<View>(R.id.tv_end_week_of_date) as TextView
        tvGoodsDes = view.findViewById<View>(R.id.tv_goods_des) as TextView
        tvGoodsDes2 = view.findViewById<View>(R.id.tv_goods_des2) as TextView
        tvRoomCount = view.findViewById<View>(R.id.tv_room_count) as TextView
        edtRoomPeople =
            view.findViewById<View>(R.id.edt_room_people) as EditText
        edtPhone =
            view.findViewById<View>(R.id.edt_phone) as EditText
        edtEmail =
            view.findViewById<View>(R.id.edt_email) as EditText
        tvBalanceNum =
            view.findViewById<View>(R.id.tv_balance_num) as TextView
        cbBalancePay =
            view.findViewById<View>(R.id.cb_balancepay) as CheckBox
        cbWechatPay =
            view.findViewById<View>(R.id.cb_wechatpay) as CheckBox
        cbAliPay = view.findViewById<View>(R.id.cb_alipay) as CheckBox
        tagContainer = view.findViewById<View>(R.id.tagContainer) as LinearLayout
        tvTotalMoney =
            view.findViewById<View>(R.id.tv_total_money) as TextView
        tvPayOrder =
            view.findViewById<View>(R.id.tv_pay_order) as TextView
        tvGoodsReadMe =
            view.findViewById<View>(R.id.tv_goods_read_me) as TextView
        // Both clicks route to onClick, which tells them apart by view id.
        ivClose?.setOnClickListener(this)
        tvPayOrder?.setOnClickListener(this)
        // Balance stays disabled until getMembersWalletCashierSuccess reports a positive balance.
        cbBalancePay?.isEnabled = false
        // Toggling balance recomputes totalPrice, so the shown amount and payOrder's coverage
        // check follow the box.
        cbBalancePay?.setOnCheckedChangeListener { buttonView, isChecked ->
            calculateTotalPrice()
        }
        // The WeChat and Alipay boxes clear each other, so at most one is checked; the balance box
        // can be combined with either.
        cbWechatPay?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cbAliPay?.isChecked = false
            }
        }
        cbAliPay?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cbWechatPay?.isChecked = false
            }
        }
    }

    /**
     * 支付订单  购买商品
     */
    private fun payOrder() {
        //验证数据
        if (TextUtils.isEmpty(edtRoomPeople?.text)) {
            // Guest name and phone must be non-empty; email is not checked.
            ToastUtils.show("请输入姓名")
            return
        }
        if (TextUtils.isEmpty(edtPhone?.text)) {
            ToastUtils.show("请输入手机号")
            return
        }
        if (cbBalancePay != null && cbBalancePay!!.isChecked) {
            isRemain = 1
        } else {
            isRemain = 2
        }
        // Balance alone passes only when calculateTotalPrice brought the total to 0, giving
        // paymentType 3. Example: 1728.0 against a balance of 2000.0 gives 0 and passes, while a
        // balance of 500.0 leaves 1228.0 and is refused. Otherwise WeChat gives 2, Alipay gives 1,
        // and no checked box is refused.
        if ((cbWechatPay != null && !cbWechatPay!!.isChecked) && (cbAliPay != null && !cbAliPay!!.isChecked) && cbBalancePay != null && cbBalancePay!!.isChecked) {
            if (totalPrice > 0) {
                ToastUtils.show("余额不足，请选择支付方式")
                return
            } else {
                paymentType = 3
            }
        } else if (cbWechatPay != null && cbWechatPay!!.isChecked) {
            paymentType = 2
        } else if (cbAliPay != null && cbAliPay!!.isChecked) {
            paymentType = 1
        } else {
            ToastUtils.show("请选择支付方式")
            return
        }
        // Loading stays up across order creation and payment until a failure callback or a status
        // result hides it.
        showLoading()
        // Clearing the old pay params stops onResume and onActivityResult from querying before
        // this order reaches payOrderSuccess.
        tradePayParamsReq = null
        // The end date goes out as sn_date and the start date as ru_date, both formatted
        // yyyy-MM-dd.
        val sn_date = DateUtils.formatDate(
            endDate,
            "yyyy-MM-dd"
        )
        val ru_date = DateUtils.formatDate(
            startDate,
            "yyyy-MM-dd"
        )
        // Names are split on ASCII commas, so "A,B" gives two guest names and text without one
        // gives a single name.
        val guest_name =
            edtRoomPeople?.text.toString().split(",").toMutableList()

        val email = edtEmail?.text.toString()

        val phone = edtPhone?.text.toString()

        val goods_id = goodsInfo?.goods_id

        val guest_num = roomCount

        val shop_id = shopInfo?.shop_id

        // Copied into a mutable list for the request; null when there is no quote.
        val sku_ids = hotelQuerRoomOrderInfo?.sku_ids?.toMutableList()

        val room_id = goodsInfo?.su

        val specialRequest = tags

        // Arguments are positional, so their order must match HotelCreateOrderReq's constructor
        // parameters.
        val createOrderReq = HotelCreateOrderReq(
            null,
            "android",
            email,
            sn_date,
            goods_id,
            null,
            null,
            null,
            guest_num,
            shop_id,
            guest_name,
            sku_ids,
            ru_date,
            room_id,
            specialRequest,
            phone
        )
        // The result arrives in createOrderSuccess, or in showError or showNetworkError, both of
        // which hide loading.
        presenter?.createHotelOrder(createOrderReq)
    }

    /**
     * 支付请求
     */
    private fun requestPayOrder() {
        // Every value is a string: sn falls back to empty, and needPay is Double.toString of the
        // total, so 1228.0 becomes "1228.0".
        val param: HashMap<String, String> =
            HashMap()
        param["sn"] = sn ?: ""
        param["goodsName"] = goodsInfo?.goods_name ?: ""
        param["paymentType"] = paymentType.toString()
        param["needPay"] = totalPrice.toString()
        //是否是微信支付
        if (paymentType == 2) {
            if (TextUtils.isEmpty(UserSession.getWxOpenId())) {
                UMShareConfig().isNeedAuthOnGetUserInfo(true)
                val umShareAPI = UMShareAPI.get(context)
                val isInstall =
                    umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN)
                if (!isInstall) {
                    ToastUtils.show("请先安装微信")
                    return
                }
                umShareAPI.getPlatformInfo(
                    activity,
                    SHARE_MEDIA.WEIXIN,
                    object : UMAuthListener {
                        override fun onStart(share_media: SHARE_MEDIA?) {}
                        override fun onComplete(
                            share_media: SHARE_MEDIA?,
                            action: Int,
                            map: Map<String, String>?
                        ) {
                            // A WEIXIN result with data saves the openid to SpUtils, sends it as
                            // sub_openid and returns before hideLoading; a null map or any other
                            // platform hides loading and stops.
                            if (share_media === SHARE_MEDIA.WEIXIN) {
                                if (map != null) {
                                    val openId = map["openid"]
                                    SpUtils.put("openId", openId)
                                    param["sub_openid"] = openId ?: ""
                                    GlobalScope.launch { // 启动一个新的协程
                                        delay(1000) // 等待1000ms
                                        presenter?.payOrder(param)
                                    }
                                    return
                                } else {
                                    ToastUtils.show("授权返回值异常")
                                }
                            }
                            hideLoading()
                        }

                        override fun onError(share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
                            hideLoading()
                        }

                        override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
                            hideLoading()
                        }
                    })
            } else {
                param["sub_openid"] = UserSession.getWxOpenId()
                // The stored openid skips authorization and goes straight to the same one-second
                // delayed pay request.
                GlobalScope.launch { // 启动一个新的协程
                    delay(1000) // 等待1000ms
                    presenter?.payOrder(param)
                }
            }
        } else {
            // Alipay and balance payments need no openid; after the one-second delay the
            // presenter's result reaches payOrderSuccess.
            GlobalScope.launch { // 启动一个新的协程
                delay(1000) // 等待1000ms
                presenter?.payOrder(param)
            }
        }
    }

    /**
     * Fills the summary from the argument fields and ends by computing the total, so the price
     * label matches the shown dates and rooms.
     */
    private fun setData() {
        if (tvShopName != null) tvShopName!!.text = shopInfo?.shop_name
        if (tvGoodsName != null) tvGoodsName!!.text = goodsInfo?.goods_name
        // Dates show as month and day with unit characters, with DateUtils' weekday text beside
        // each.
        if (tvStartDate != null) tvStartDate!!.text = DateUtils.formatDate(
            startDate,
            "MM月dd日"
        )
        if (tvStartWeekOfDate != null) tvStartWeekOfDate!!.text = DateUtils.getWeekOfDate(
            startDate
        )
        if (tvEndDate != null) tvEndDate!!.text = DateUtils.formatDate(
            endDate,
            "MM月dd日"
        )
        if (tvEndWeekOfDate != null) tvEndWeekOfDate!!.text = DateUtils.getWeekOfDate(
            endDate
        )
        // The nights label comes from hotelQuerRoomOrderInfo.days, or from startDate and endDate
        // when that is missing, while the total is computed from startDate and endDate.
        if (tvDays != null) tvDays!!.text = (hotelQuerRoomOrderInfo?.days
            ?: DateUtils.getDaysBetween(startDate, endDate)).toString() + "晚"
        tvRoomCount?.text = roomCount.toString()
        // Example: 2 rooms, goods_pop "P" and goods_eat "E" give "2间丨P丨E"; an empty part is left
        // out together with its separator.
        var rv_goods_info = ""
        rv_goods_info = roomCount.toString() + "间"
        if (!TextUtils.isEmpty(goodsInfo?.goods_pop)) {
            if (rv_goods_info.isNotEmpty()) {
                rv_goods_info += "丨"
            }
            rv_goods_info += goodsInfo?.goods_pop
        }
        if (!TextUtils.isEmpty(goodsInfo?.goods_eat)) {
            if (rv_goods_info.isNotEmpty()) {
                rv_goods_info += "丨"
            }
            rv_goods_info += goodsInfo?.goods_eat
        }

        if (tvGoodsDes != null) tvGoodsDes!!.text = rv_goods_info
        if (tvGoodsDes2 != null) tvGoodsDes2!!.text = goodsInfo?.goods_bed_type
        // The read-me text is set only when present; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(hotelQuerRoomOrderInfo?.goods_read_me)) {
            tvGoodsReadMe?.text = hotelQuerRoomOrderInfo?.goods_read_me
        }
        // Old tag views are removed before adding, so a repeated setData does not duplicate them,
        // and empty tag strings are skipped.
        val tags = hotelQuerRoomOrderInfo?.tags
        if (tags != null && tags.isNotEmpty()) {
            tagContainer!!.removeAllViews()
            for (tag in hotelQuerRoomOrderInfo?.tags!!) {
                if (!TextUtils.isEmpty(tag)) {
                    tagContainer?.addView(context?.let { createNewFlexItemTextView(it, tag) })
                }
            }
        }
        calculateTotalPrice()
    }

    /**
     * Coupons are not used on this screen, so this callback does nothing.
     */
    override fun getCouponsBySellerIdSuccess(data: List<CouponInfo>?) {}
    /**
     * Expects a map holding a non-empty String sn; it then stores sn and starts payment, and any
     * other shape only hides loading.
     */
    override fun createOrderSuccess(data: Any?) {
        if (data is Map<*, *>) {
            val temp = data["sn"]
            if (temp is String && !TextUtils.isEmpty(temp)) {
                sn = temp
                requestPayOrder()
            } else {
                hideLoading()
            }
        } else {
            hideLoading()
        }
    }

    override fun createSpellTradeSuccess(`object`: Any?) {}
    /**
     * Stores the params so later status queries are allowed; when PayManager.pay returns false,
     * the status is queried at once instead of on return.
     */
    override fun payOrderSuccess(tradePayParamsReq: TradePayParamsReq) {
        this.tradePayParamsReq = tradePayParamsReq
        val act = activity
        if (act != null) {
            if (!PayManager.instance.pay(act, tradePayParamsReq)) sn?.let { presenter?.queryOrderPayStatus(it) }
        }
    }

    /**
     * After a failed query, a three-second countdown closes the dialog, opens order detail when
     * pay params and sn exist, and finishes the host activity in either case.
     */
    override fun queryOrderPayStatusFaile(msg: String) {
        hideLoading()
        val dialog = TipDialog(context)
        dialog.setTitle("提示")
        dialog.setMessage("查询订单状态失败")
        dialog.setSubMessage("即将跳转到订单详情...")
        dialog.setMode(0)
        dialog.setCountdown(3) {
            dialog.dismiss()
            val orderSn = sn
            if (tradePayParamsReq != null && orderSn != null) {
                activity?.let { LDRouter.toOrderDetail(it, orderSn) }
            }
            activity?.finish()
        }
        dialog.show()
    }

    override fun queryOrderPayStatusSuccess(orderDetailInfo: OrderDetailInfo) {
        hideLoading()
        // CONFIRM is shown as awaiting payment and CANCELLED as cancelled; any other status, null
        // included, is shown as paid.
        val status: String?
        status = when (orderDetailInfo.order_status) {
            "CONFIRM" -> {
                "待支付"
            }
            "CANCELLED" -> {
                "已取消"
            }
            else -> {
                "支付成功"
            }
        }
        if (!TextUtils.isEmpty(status)) {
            val dialog = TipDialog(context)
            dialog.setTitle("提示")
            dialog.setMessage(status)
            dialog.setSubMessage("即将跳转到订单详情...")
            dialog.setMode(0)
            dialog.setCountdown(3) {
                dialog.dismiss()
                val orderSn = sn
                if (tradePayParamsReq != null && orderSn != null) {
                    activity?.let { LDRouter.toOrderDetail(it, orderSn) }
                }
                activity?.finish()
            }
            dialog.show()
        } else {
            val orderSn = sn
            if (tradePayParamsReq != null && orderSn != null) {
                activity?.let { LDRouter.toOrderDetail(it, orderSn) }
            }
            activity?.finish()
        }
    }

    /**
     * Enables the balance box only for a positive balance, shows the amount through the
     * text_balance_num format, and recomputes the total so a checked box takes effect.
     */
    override fun getMembersWalletCashierSuccess(depositeInfo: MemberDepositeInfo) {
        val balanceStr = context?.resources?.getString(R.string.text_balance_num)
        if (cbBalancePay != null) {
            cbBalancePay!!.isEnabled = depositeInfo.balance > 0
        }
        if (tvBalanceNum != null) {
            val balanceVal = String.format(balanceStr!!, depositeInfo.balance)
            tvBalanceNum!!.text = balanceVal
        }
        depositeBalance = depositeInfo.balance
        calculateTotalPrice()
    }

    /**
     * Screen height minus the px_133 dimension; it needs mContext set and the fragment attached to
     * reach resources.
     */
    val peekHeight: Int
        get() {
            val displayMetrics = resources.displayMetrics
            return (displayMetrics.heightPixels
                    - mContext!!.resources.getDimensionPixelSize(com.ml512.common.ui.R.dimen.px_133))
        }

    /**
     * One LoadingDialog is created on first use and reused; showLoading and hideLoading both do
     * nothing once the fragment has no context.
     */
    override fun showLoading() {
        if (context == null) return
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        loadingDialog?.show()
    }

    override fun hideLoading() {
        if (context == null) return
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Shows the presenter's message and stops the loading indicator so the user can retry with the
     * pay button.
     */
    override fun showError(msg: String?) {
        ToastUtils.show(msg)
        hideLoading()
    }

    override fun showNetworkError() {
        hideLoading()
    }

    /**
     * Only when the last pay params have trade_type T_MINIAPP does resuming trigger a status query
     * for sn.
     */
    override fun onResume() {
        super.onResume()
        if (tradePayParamsReq != null && tradePayParamsReq?.trade_type == "T_MINIAPP") {
            sn?.let { presenter?.queryOrderPayStatus(it) }
        }
    }

    /**
     * An ALIPAY_REQUEST_CODE result after payOrderSuccess queries the status; any other result
     * only hides loading.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PayManager.ALIPAY_REQUEST_CODE && tradePayParamsReq != null) {
            sn?.let { presenter?.queryOrderPayStatus(it) }
        } else {
            hideLoading()
        }
    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.iv_close) {
            dismiss()
        } else if (v != null && v.id == R.id.tv_pay_order) {
            payOrder()
        }
    }

    /**
     * Reads the arguments written by getInstance using the same keys; the nullable casts accept
     * missing entries.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContext = context
        val args = arguments
        if (args != null) {
            shopInfo = args.getSerializable("shopInfo") as ShopInfo?
            goodsInfo = args.getSerializable("goodsInfo") as GoodsInfo?
            hotelQuerRoomOrderInfo =
                args.getSerializable("hotelQuerRoomOrderInfo") as HotelQuerRoomOrderInfo?
            startDate = args.getSerializable("startDate") as Date?
            endDate = args.getSerializable("endDate") as Date?
            roomCount = args.getInt("roomCount")
            peopleCount = args.getInt("peopleCount")
        }
        view = inflater.inflate(R.layout.layout_hotel_submit_order_bottom, container, false)
        return view
    }

    /**
     * The presenter must be attached before initData, because initData calls
     * getMembersWalletCashier at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (presenter == null) {
            presenter = createPresenter()
        }
        presenter!!.attachView(this)
        initView(view)
        initData()
    }

    /**
     * presenter is non-null here because onViewCreated created it if needed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter!!.detachView()
    }

    /**
     * initBottomSheetDialog runs after super.onStart, when the dialog is showing and its sheet
     * view exists.
     */
    override fun onStart() {
        if (presenter == null) {
            presenter = createPresenter()
        }
        super.onStart()
        initBottomSheetDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = BottomSheetDialog(requireContext())

        // 允许空白触摸关闭BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        // setCancelable also lets the back key dismiss the sheet.
        dialog.setCancelable(true)
        return dialog
    }

    companion object {
        /**
         * Packs every input into the arguments Bundle so onCreateView can read it back, including
         * when the system recreates the fragment; it returns a new instance despite the nullable
         * return type.
         */
        fun getInstance(
            shopInfo: ShopInfo?,
            goodsInfo: GoodsInfo,
            hotelQuerRoomOrderInfo: HotelQuerRoomOrderInfo?,
            startDate: Date,
            endDate: Date,
            roomCount: Int,
            peopleCount: Int
        ): HotelSubmitOrderDialogFragment? {
            val dialog = HotelSubmitOrderDialogFragment()
            val args = Bundle()
            args.putSerializable("shopInfo", shopInfo)
            args.putSerializable("goodsInfo", goodsInfo)
            args.putSerializable("hotelQuerRoomOrderInfo", hotelQuerRoomOrderInfo)
            args.putSerializable("startDate", startDate)
            args.putSerializable("endDate", endDate)
            args.putInt("roomCount", roomCount)
            args.putInt("peopleCount", peopleCount)
            dialog.arguments = args
            return dialog
        }
    }
}
