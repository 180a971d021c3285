/*
 * Shows one hotel's detail page, lets the user pick stay dates, room and guest counts, and starts
 * a room order. The route supplies shopId. initView sets the default dates, the room list and the
 * comment pager. initData asks the presenter for the shop and its rooms, and the presenter's
 * callbacks fill the header, tags, policy text and list. Tapping a room sends the chosen dates and
 * room count to the presenter, and a successful reply opens the submit-order dialog. startDate,
 * endDate and the room-count text are shared by the calendar, the query and the dialog, so all
 * three must agree.
 */
package com.weldedex.drive.service.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.base.adpater.PageAdapter
import com.weldedex.drive.data.req.HotelQuerRoomOrderReq
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.HotelQuerRoomOrderInfo
import com.weldedex.drive.data.resp.ShopInfo
import com.weldedex.drive.databinding.ActivityHotelDetailBinding
import com.weldedex.drive.service.contract.HotelDetailContract
import com.weldedex.drive.service.presenter.HotelDetailPresenter
import com.weldedex.drive.service.ui.adapter.HotelGoodsAdapter
import com.weldedex.drive.service.ui.fragment.GoodsCommentFragment
import com.weldedex.drive.service.ui.fragment.HotelSubmitOrderDialogFragment
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R
import com.ml512.common.ui.widget.calendarlist.CalendarDialogFragment
import com.ml512.common.utils.GlideRoundedCornersTransform
import com.ml512.common.utils.GlideUtils
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import unnamed.DateUtils
import unnamed.NumberKeyboard
import unnamed.NavigationChooserDialog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap

/**
 * The activity is its own View for the MVP contract and its own click listener. Every clickable
 * view registered in initListener is routed to onClick, which compares view ids.
 */
@Route(path = "/service/activity/HotelDetailActivity")
class HotelDetailActivity : RxMvpActivity<ActivityHotelDetailBinding, HotelDetailContract.View,
        HotelDetailContract.Presenter>(), HotelDetailContract.View, View.OnClickListener {

    /**
     * JvmField exposes a plain field that ARouter's Autowired injection can assign from the
     * route's extras.
     */
    @JvmField
    @Autowired
    var shopId: String = ""
    /**
     * Stays null until getShopInfoSuccess. The title text, navigation and the order dialog all
     * read it.
     */
    private var shopInfo: ShopInfo? = null
    /**
     * Defaults to now in initRV, with endDate one day later. The calendar's onConfirmed replaces
     * both, and both are sent as yyyy-MM-dd strings in the order query.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null


    private lateinit var shopGoodsAdapter: HotelGoodsAdapter
    /**
     * The adapter is given this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private var goodsList = arrayListOf<GoodsInfo>()
    private var goodsCommentFragment: GoodsCommentFragment? = null
    private val fragmentList: MutableList<Fragment> = mutableListOf()

    override fun createPresenter(): HotelDetailContract.Presenter {
        return HotelDetailPresenter()
    }

    override fun getViewBinding(): ActivityHotelDetailBinding {
        return ActivityHotelDetailBinding.inflate(layoutInflater)
    }

    /**
     * Builds the boxed tag used for the first classification entry. getDimension returns pixels,
     * so the size is set with COMPLEX_UNIT_PX to avoid scaling it again. Padding is px_5 at start
     * and end and px_4 at top and bottom, and the margin is px_6 at top and end.
     */
    private fun createNewFlexItemTextView(text: String): TextView {
        val view = TextView(context)
        view.gravity = Gravity.CENTER
        view.text = text
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_10))

        (view as TextView).setTextColor(context.resources.getColor(R.color.color_F48F5C))
        view.setBackgroundResource(R.drawable.shape_stroke_round_yellow_bg_2)
        val bottom = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_4)
        val start = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_5)
        ViewCompat.setPaddingRelative(view, start, bottom, start, bottom)
        val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val right = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_6)
        layoutParams.setMargins(0,right,right,0)
        view.layoutParams = layoutParams
        return view
    }

    /**
     * initRV must run before any goods arrive, because it creates the lateinit shopGoodsAdapter
     * that getShopGoodsSuccess uses.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setViewStatusBarMargin(vb.toolbar)
        initRV()
        initContent()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(vb.statusBarView)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColorTransform(com.weldedex.drive.R.color.white)
            .statusBarColor(com.weldedex.drive.R.color.transparent)
            .navigationBarColor(com.weldedex.drive.R.color.white)
            .fitsSystemWindows(false)
            .init()
        // The title bar starts fully transparent. The app bar offset listener fades it in as the
        // header collapses.
        vb.rlTitle.alpha = 0f
    }

    override fun initData() {
        presenter.getShopInfo(shopId)
        getShopGoods()
    }


    override fun initListener() {
        vb.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val height = vb.ivLogo.height
            // The offset i is zero when the header is expanded and grows negative as it collapses.
            // It is scaled by the logo height: with a 200 px logo, an offset of -50 gives 0.25,
            // which shows the dark back icon and the shop name. An offset of -300 gives 1.5, which
            // is clamped to 1.
            var alpha = Math.abs(1f * i) / height
            if (alpha > 0.15f) {
                vb.ivBackWhite.visibility = View.GONE
                vb.ivBack.visibility = View.VISIBLE
                vb.tvTitle.text = shopInfo?.shop_name
            }else{
                vb.ivBack.visibility = View.GONE
                vb.ivBackWhite.visibility = View.VISIBLE
            }
            if (alpha > 1) {
                alpha = 1f
            }
            vb.rlTitle.alpha = alpha
            // ImmersionBar is re-applied on every offset change so the status bar alpha follows
            // the title bar alpha.
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorTransform(com.weldedex.drive.R.color.white)
                .statusBarAlpha(alpha)
                .titleBar(vb.toolbar)
                .navigationBarColor(com.weldedex.drive.R.color.white)
                .fitsSystemWindows(false)
                .init()
        })
        vb.ivBack.setOnClickListener(this)
        vb.ivBackWhite.setOnClickListener(this)
        vb.llLiveDate.setOnClickListener(this)
        vb.tvRoomCount.setOnClickListener(this)
        vb.tvPeopleCount.setOnClickListener(this)
        vb.llLocation.setOnClickListener(this)
    }

    private fun initRV() {

        // The visible labels come from DateUtils' today and tomorrow helpers. The stored Date
        // fields are built separately from the current time with one day added.
        val sdf: DateFormat = SimpleDateFormat("MM月dd日")
        startDate = Date()
        val c: Calendar = GregorianCalendar()
        c.time = Date()
        c.add(Calendar.DAY_OF_MONTH, 1)
        endDate = c.time

        vb.tvStartTime.text = Html.fromHtml("<u>" + DateUtils.getTodayDate(sdf) + "<font color='#999999'> " + DateUtils.getTodayWeek() + "</font></u>")
        vb.tvEndTime.text = Html.fromHtml("<u>" + DateUtils.getTomorrowDate(sdf) + "<font color='#999999'> " + DateUtils.getTomorrowWeek() + "</font></u>")

        // The default range is one night, matching the today-to-tomorrow dates above.
        vb.tvTimeDays.text = "1晚"
        shopGoodsAdapter = HotelGoodsAdapter(context, goodsList)
        shopGoodsAdapter.setOnItemClickListener(object : HotelGoodsAdapter.OnItemClickListener {
            // Both the buy button and the item tap run the same query. The room-count text must
            // hold an integer because it is parsed with toInt, and goods_id must be non-null. The
            // loading indicator shown here is hidden in queryHotelRoomOrderSuccess or showError.
            override fun onClickGoodsBuy(goodsInfo: GoodsInfo) {
                showLoading()
                val checkOutTime = DateUtils.formatDate(endDate, "yyyy-MM-dd")
                val checkInTime = DateUtils.formatDate(startDate, "yyyy-MM-dd")
                val roomNum = vb.tvRoomCount.text.toString().toInt()
                val params = HotelQuerRoomOrderReq(
                    checkOutTime,
                    goodsInfo.goods_id!!,
                    roomNum,
                    checkInTime
                )
                presenter.queryHotelRoomOrder(params, goodsInfo)
            }

            override fun onClickItem(goodsInfo: GoodsInfo) {
                showLoading()
                val checkOutTime = DateUtils.formatDate(endDate, "yyyy-MM-dd")
                val checkInTime = DateUtils.formatDate(startDate, "yyyy-MM-dd")
                val roomNum = vb.tvRoomCount.text.toString().toInt()
                val params = HotelQuerRoomOrderReq(
                    checkOutTime,
                    goodsInfo.goods_id!!,
                    roomNum,
                    checkInTime
                )
                presenter.queryHotelRoomOrder(params, goodsInfo)
            }
        })
        // The decoration is added only when none exists, so repeated setup does not stack extra
        // vertical spacing.
        if (vb.rvGoods.itemDecorationCount == 0) {
            val verticalSpace = context.resources.getDimensionPixelOffset(R.dimen.px_25)
            vb.rvGoods.addItemDecoration(RoomItemDecoration(verticalSpace))
        }

        // The list sits inside the scrolling page, so it must not scroll on its own
        vb.rvGoods.layoutManager = (object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        vb.rvGoods.adapter = shopGoodsAdapter
    }

    private fun initContent() {
        // The shop's comments are the only page in the ViewPager, loaded with the shop-type
        // comment mode.
        goodsCommentFragment = GoodsCommentFragment.newInstance(shopId, GoodsCommentFragment.COMMENT_TYPE.SHOP_TYPE)
        fragmentList.add(goodsCommentFragment!!)
        vb.vpContent.adapter = PageAdapter(supportFragmentManager,context,fragmentList)
        vb.vpContent.offscreenPageLimit = 1
    }

    /**
     * NavigationListener receives latitude before longitude, the reverse of this method's
     * parameter order.
     */
    private fun goNavigation(endAddress: String, endLongitude: String, endLatitude: String) {
        NavigationChooserDialog(context).run {
            setOnChooseListener(NavigationListener(endLatitude, endLongitude, endAddress, this@HotelDetailActivity))
            show()
        }
    }


    /**
     * Fills the header from the shop record and stores it for later title, navigation and order
     * use.
     */
    override fun getShopInfoSuccess(shopInfo: ShopInfo) {
        this.shopInfo = shopInfo
        val radius = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_4)
        GlideUtils.loadUrlWithCorners(
            vb.ivLogo, shopInfo.shop_logo, R.drawable.img_default_user_pic, radius,
            GlideRoundedCornersTransform.CornerType.ALL
        )
        vb.tvShopName.text = shopInfo.shop_name
        vb.tvShopAlias.text = shopInfo.shop_alias
        vb.tvShopLassiCategory.text = shopInfo.classi_category

        // The location row is hidden when there is no address. That keeps the navigation click,
        // which force-unwraps the address, unreachable for such shops.
        if (TextUtils.isEmpty(shopInfo.shop_add)){
            vb.llLocation.visibility = View.GONE
        }else{
            vb.llLocation.visibility = View.VISIBLE
            vb.tvLocation.text = shopInfo.shop_add

        }

        // Old tags are removed so a second shop-info response does not duplicate them.
        if (vb.flexbox.childCount > 0) {
            vb.flexbox.removeAllViews()
        }



        if (!shopInfo.classi_fication_array.isNullOrEmpty()) {
            // Only the first array entry is read. It holds all tags joined by full-width or plain commas.
            val tags = shopInfo.classi_fication_array?.get(0)!!.split("，")
            // The full-width comma is tried first. If that yields at most one piece, the text is
            // split on plain commas instead. For example, "Hotel，Pool，Gym" shows a boxed "Hotel"
            // followed by "#Pool" and "#Gym".
            val tags2 = if (tags.size <= 1) {
                shopInfo.classi_fication_array?.get(0)!!.split(",")
            } else {
                tags
            }

            if (tags2.isNotEmpty()) {
                tags2.forEachIndexed { index, tagName ->
                    if (index == 0) {
                        // Only the first tag is skipped when empty. Later empty pieces still
                        // produce a lone "#".
                        if (!TextUtils.isEmpty(tagName)) {
                            vb.flexbox.addView(createNewFlexItemTextView(tagName))
                        }
                    } else {
                        val tagV: View =
                            TextView(context).apply {
                                gravity = Gravity.CENTER
                                text = "#"+tagName
                                setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    context.resources.getDimension(R.dimen.sp_12)
                                )
                                setTextColor(context.resources.getColor(R.color.color_F48F5C))
                                val layoutParams = FlexboxLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                val startAndEnd = context.resources.getDimensionPixelOffset(R.dimen.px_10)
                                val top = context.resources.getDimensionPixelOffset(R.dimen.px_8)

                                layoutParams.setMargins(0,top,startAndEnd,0)
                                this.layoutParams = layoutParams
                            }
                        vb.flexbox.addView(tagV)
                    }
                }
            }

        }


        // Business time is shown with a check-in-time prefix, or the line is hidden when empty.
        if (TextUtils.isEmpty(shopInfo.shop_business_time)){
            vb.tvTimeTips.visibility = View.GONE
        }else{
            vb.tvTimeTips.text = "入住时间:"+shopInfo.shop_business_time
            vb.tvTimeTips.visibility = View.VISIBLE
        }

        if (shopInfo.hotel_policy_array.isNullOrEmpty()) {
            vb.tvChildrenTips.visibility = View.GONE
            vb.tvChildrenTipsText.visibility = View.GONE
        }else {
            // The first policy entry is the heading, and the remaining entries form the body, one
            // per line. For example, ["Children", "a", "b"] gives the heading "Children" and the
            // body "a\nb\n". An empty first entry hides both views even if later entries exist.
            if (!shopInfo.hotel_policy_array?.get(0).isNullOrEmpty()) {
                val topName = shopInfo.hotel_policy_array?.get(0)
                val sb = StringBuilder()
                shopInfo.hotel_policy_array!!.forEachIndexed { index, s ->
                    if (index > 0) {
                        sb.append(shopInfo.hotel_policy_array?.get(index))
                        sb.append("\n")
                    }
                }
                vb.tvChildrenTipsText.text = topName
                vb.tvChildrenTips.text = sb.toString()
                vb.tvChildrenTips.visibility = View.VISIBLE
                vb.tvChildrenTipsText.visibility = View.VISIBLE
            } else {
                vb.tvChildrenTips.visibility = View.GONE
                vb.tvChildrenTipsText.visibility = View.GONE
            }
        }
    }

    /**
     * Only the first page of up to 100 rooms is requested, and no further pages are loaded.
     */
    private fun getShopGoods() {
        shopId?.let {
            val map = HashMap<String, String>()
            map["page_no"] = "1"
            map["page_size"] = "100"
            presenter.getShopGoods(it, map)
        }
    }

    override fun getShopGoodsSuccess(data: List<GoodsInfo>) {
        // An empty result hides the list but leaves goodsList and the adapter holding whatever
        // they had before.
        if (data.isEmpty()) {
            vb.rvGoods.visibility = View.GONE
        } else {
            vb.rvGoods.visibility = View.VISIBLE
            if (goodsList.size > 0) {
                goodsList.clear()
            }
            goodsList.addAll(data)
            shopGoodsAdapter.notifyDataSetChanged()
        }
    }


    override fun onClick(v: View?) {
        if (v?.id == com.weldedex.drive.R.id.iv_back || v?.id == com.weldedex.drive.R.id.iv_back_white) {
            finish()
        } else if (v?.id == com.weldedex.drive.R.id.ll_live_date) {
            // The dialog opens on the current range and limits choices to
            // DateTimeUtil.getDayBegin() and later.
            CalendarDialogFragment.newInstance("选择居住日期")
                .setDateRange(startDate, endDate)
                .setLimitDate(DateTimeUtil.getDayBegin())
                .setCheckTexts("入住", "离店")
                .setCallback(true,object : CalendarDialogFragment.CalendarCallback{
                    // The fields are updated before the labels, so a later room query uses the
                    // confirmed range. The night count comes from DateUtils.getDaysBetween.
                    override fun onConfirmed(startDate: Date, endDate: Date) {
                        this@HotelDetailActivity.startDate = startDate
                        this@HotelDetailActivity.endDate = endDate
                        val daysBetween = DateUtils.getDaysBetween(startDate, endDate)
                        vb.tvTimeDays.text = "${daysBetween}晚"
                        vb.tvTimeDays.visibility = View.VISIBLE
                        vb.tvStartTime.text = Html.fromHtml("<u>" + DateUtils.formatDate(startDate, "MM月dd日") + "<font color='#999999'> " + DateUtils.getWeekOfDate(startDate) + "</font></u>")
                        vb.tvEndTime.text = Html.fromHtml("<u>" + DateUtils.formatDate(endDate, "MM月dd日") + "<font color='#999999'> " + DateUtils.getWeekOfDate(endDate) + "</font></u>")
                    }

                    // While the user is still choosing, only the confirm button shows the night
                    // count. The stored dates change on confirm alone.
                    override fun onSelected(startDate: Date, endDate: Date, tvConfirm: TextView?) {
                        val daysBetween = DateUtils.getDaysBetween(startDate, endDate)
                        tvConfirm?.text = "确定${daysBetween}晚"
                    }

                })
                .show(supportFragmentManager, "CalendarDialogFragment")
        } else if (v?.id == com.weldedex.drive.R.id.tv_room_count) {
            // The keyboard writes the chosen number back as text. That text is what the room query
            // and the order dialog parse as the room count.
            NumberKeyboard.create(this, vb.tvRoomCount, object : NumberKeyboard.OnInputFinishListener {
                override fun onInputFinish(v: TextView?, number: Int) {
                    vb.tvRoomCount.text = number.toString()
                }
            }).show()
        } else if (v?.id == com.weldedex.drive.R.id.tv_people_count) {
            NumberKeyboard.create(this, vb.tvPeopleCount, object : NumberKeyboard.OnInputFinishListener {
                override fun onInputFinish(v: TextView?, number: Int) {
                    vb.tvPeopleCount.text = number.toString()
                }
            }).show()
        } else if (v?.id == com.weldedex.drive.R.id.ll_location) {
            // Address, longitude and latitude are all force-unwrapped, so a loaded shop must carry
            // each of them.
            if (shopInfo!=null){
                goNavigation(shopInfo!!.shop_add!!, shopInfo!!.map_long!!, shopInfo!!.map_lat!!)
            }
        }
    }

    /**
     * startDate and endDate are set in initRV before any room can be tapped, so the non-null
     * assertions hold. Both count labels must contain integers.
     */
    override fun queryHotelRoomOrderSuccess(hotelQuerRoomOrderInfo: HotelQuerRoomOrderInfo, goodsInfo: GoodsInfo) {
        hideLoading()
        val dialog = HotelSubmitOrderDialogFragment.getInstance(
            shopInfo,
            goodsInfo,
            hotelQuerRoomOrderInfo,
            startDate!!,
            endDate!!,
            vb.tvRoomCount.text.toString().toInt(),
            vb.tvPeopleCount.text.toString().toInt()
        )
        dialog?.show(supportFragmentManager, "HotelSubmitOrderDialogFragment")
    }

    /**
     * Adds the status bar height to the existing top margin. It runs once from initView, and a
     * second call would add the height again. Views whose layout params are not margin params are
     * left unchanged.
     */
    override fun setViewStatusBarMargin(v: View) {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        val layoutParams = v.layoutParams
        when(layoutParams){
            is ViewGroup.MarginLayoutParams -> {
                layoutParams.topMargin = layoutParams.topMargin+statusBarHeight
            }
        }
    }

    /**
     * The result is passed to every fragment the manager holds, so hosted fragments that started a
     * request can see it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!supportFragmentManager.fragments.isNullOrEmpty()) {
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode,resultCode,data)
            }
        }
    }

    /**
     * The loading indicator from a room tap is hidden before the error is shown, so a failed query
     * does not leave it on screen.
     */
    override fun showError(msg: String?) {
        hideLoading()
        super.showError(msg)
    }


}
