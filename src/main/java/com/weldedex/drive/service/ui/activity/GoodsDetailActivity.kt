/*
 * Shows one goods item with its shop, SKU choices and open group-buy orders, filling the screen
 * from presenter callbacks rather than from a single load. initData requests goods info, collect
 * state and shop info. A goods result requests the SKU list, and each SKU then gets its own
 * group-buy check, whose answer flags that row through skuMap. Picking a SKU switches the price,
 * label and buy text and loads that SKU's group orders. The buy button and each group order's join
 * action both send goodsInfo, plus the selected SKU when there is one, to order submission.
 */
package com.weldedex.drive.service.ui.activity

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayout
import com.weldedex.drive.base.adpater.PageAdapter
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.GoodsSkuDateInfo
import com.weldedex.drive.data.resp.ShopInfo
import com.weldedex.drive.data.resp.SpellGoodsOrdersInfo
import com.weldedex.drive.data.resp.UserCollectionGoodsResp
import com.weldedex.drive.databinding.ActivityGoodsDetailBinding
import com.weldedex.drive.service.contract.GoodsDetailContract
import com.weldedex.drive.service.presenter.GoodsDetailPresenter
import com.weldedex.drive.service.ui.adapter.GoodsPintuanAdapter
import com.weldedex.drive.service.ui.adapter.GoodsSkuDataInfoAdapter
import com.weldedex.drive.service.ui.fragment.GoodsDetailFragment
import com.weldedex.drive.square.ui.widget.SquarePagerTitleView
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import unnamed.DensityUtils
import unnamed.NavigationChooserDialog
import unnamed.NumberFormatUtil
import unnamed.ToastUtils

@Route(path = "/service/activity/GoodsDetailActivity")
class GoodsDetailActivity : RxMvpActivity<ActivityGoodsDetailBinding, GoodsDetailContract.View, GoodsDetailContract.Presenter>(),
    GoodsDetailContract.View {
    /**
     * Sent unchanged to every goods, collect, SKU and group-order request; stays an empty string
     * if the route supplies no value.
     */
    @Autowired
    @JvmField
    var goodsId = ""

    @Autowired
    @JvmField
    var goodsName = ""

    /**
     * Used only to request the shop; the shop actions read ids from the returned shopInfo instead.
     */
    @Autowired
    @JvmField
    var shopId = ""

    /**
     * The only tab; its size is the navigator's tab count.
     */
    private var tabList: MutableList<String> = mutableListOf("套餐详情")
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private var goodsDetailFragment: GoodsDetailFragment? = null
    private var goodsInfo: GoodsInfo? = null
    private var skuDateInfoList: MutableList<GoodsSkuDateInfo> = mutableListOf()
    private var goodsSkuDataInfoAdapter: GoodsSkuDataInfoAdapter? = null
    private var goodsPintuanAdapter: GoodsPintuanAdapter? = null
    private var spellGoodsOrdersInfoList: MutableList<SpellGoodsOrdersInfo> = mutableListOf()
    private var shopInfo: ShopInfo? = null
    /**
     * -1 until a SKU is picked; compared with each new selection so the group-buy section is
     * hidden only when the SKU actually changes.
     */
    private var lastSelectSkuPosition = -1
    /**
     * Maps sku_id to its index in the latest SKU list, so group-buy checks that answer later can
     * find their row; entries are overwritten by id but never cleared.
     */
    private val skuMap: MutableMap<String, Int> = mutableMapOf()

    override fun createPresenter(): GoodsDetailContract.Presenter {
        return GoodsDetailPresenter()
    }

    override fun getViewBinding(): ActivityGoodsDetailBinding {
        return ActivityGoodsDetailBinding.inflate(layoutInflater)
    }

    /**
     * The three requests run independently, and getShopInfoSuccess repeats the goods and collect
     * requests, so on a normal load both are sent twice.
     */
    override fun initData() {
        presenter.getGoodsInfo(goodsId)
        presenter.isCollectGoods(goodsId)
        presenter.getShopInfo(shopId)
    }

    override fun initListener() {
    }

    private fun initSku() {
        goodsSkuDataInfoAdapter = GoodsSkuDataInfoAdapter(context, skuDateInfoList)
        goodsSkuDataInfoAdapter!!.setOnItemClickListener(object : GoodsSkuDataInfoAdapter.OnItemClickListener {
            override fun onClick(position: Int, skuDateInfo: GoodsSkuDateInfo) {
                // The adapter's own selection is read instead of the clicked position; a negative
                // value means nothing is selected, which skips the price update and disables
                // buying.
                val index = goodsSkuDataInfoAdapter!!.getSelectSkuPosition()
                if (index >= 0) {
                    // Hiding on a change keeps the previous SKU's orders off screen; re-clicking
                    // the same SKU leaves the section as it was.
                    if (lastSelectSkuPosition != index) {
                        vb.llPintuan.setVisibility(View.GONE)
                    }
                    lastSelectSkuPosition = index
                    vb.rlSales.setVisibility(View.VISIBLE)
                    val text: String = context.getResources().getString(com.weldedex.drive.R.string.text_rmb).toString()
                    // isSales is set only by getSpellSkuInfoSuccess; a group-buy SKU shows
                    // sales_price with the "拼" label, any other SKU shows its regular price with
                    // "惠".
                    if (skuDateInfo.isSales) {
                        vb.tvLabel.setText("拼")
                        vb.tvBuy.setText("拼搭子购买")
                        vb.tvSalesPrice.setText(String.format(text, skuDateInfo.sales_price))
                    } else {
                        vb.tvLabel.setText("惠")
                        vb.tvBuy.setText("立即购买")
                        vb.tvSalesPrice.setText(String.format(text, skuDateInfo.price))
                    }
                    // Asks for the group orders of the SKU that is now selected.
                    getSpellGoodsOrderList()
                }
                vb.tvBuy.setEnabled(index >= 0)
            }
        })

        vb.rvSku?.apply {
            // Adds the decoration only when none exists, so calling this again does not stack
            // decorations.
            if (itemDecorationCount == 0) {
                val space = this@GoodsDetailActivity.context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_6)
                addItemDecoration(SkuSpacingDecoration(space))
            }
        }
        vb.rvSku!!.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        vb.rvSku!!.adapter = goodsSkuDataInfoAdapter

        vb.rvPintuan.setLayoutManager(LinearLayoutManager(context))
        goodsPintuanAdapter = GoodsPintuanAdapter(spellGoodsOrdersInfoList)
        vb.rvPintuan.setAdapter(goodsPintuanAdapter)
        goodsPintuanAdapter!!.setOnItemPinClickListener(object : GoodsPintuanAdapter.OnItemPinClickListener {
            override fun onPinClick(spellGoodsOrdersInfo: SpellGoodsOrdersInfo) {
                val bd = Bundle()
                bd.putSerializable("goodsInfo", goodsInfo)
                bd.putSerializable("spellGoodsOrdersInfo", spellGoodsOrdersInfo)
                // The SKU goes into the bundle only when the list is non-empty and a selection
                // exists; otherwise order submission gets just the goods and the chosen group
                // order.
                if (skuDateInfoList.isNotEmpty()) {
                    val selectPosition = goodsSkuDataInfoAdapter!!.getSelectSkuPosition()
                    if (selectPosition >= 0) {
                        bd.putSerializable("goodsSkuDateInfo", skuDateInfoList[selectPosition])
                    }
                }
                LDRouter.toSubmitOrder(bd)
            }
        })

        vb.rlShopInfo.setOnClickListener {
            // Before the shop loads, both arguments are null.
            LDRouter.toShopDetail(shopInfo?.shop_id, shopInfo?.shop_name)
        }
        vb.ivMapNavigation.setOnClickListener {
            // Tapping navigation does nothing until shopInfo has arrived.
            shopInfo?.let {
                goNavigation(it.shop_add, it.map_long, it.map_lat)
            }
        }
    }

    private fun goNavigation(
        address: String?,
        longitude: String?,
        latitude: String?
    ) {
        val dialog = NavigationChooserDialog(context)
        // NavigationListener takes latitude before longitude, the reverse of this method's
        // parameter order.
        dialog.setOnChooseListener(NavigationListener(latitude, longitude, address, this))
        dialog.show()
    }

    private fun initContent() {
        goodsDetailFragment = GoodsDetailFragment()
        // A single fragment makes up the whole pager; getGoodsInfoSuccess later hands it the
        // gallery list.
        fragmentList.add(goodsDetailFragment!!)
        val pageAdapter = PageAdapter(supportFragmentManager, context, fragmentList)
        vb.vpContent.setAdapter(pageAdapter)
        // The limit of 2 is larger than the one page this pager holds.
        vb.vpContent.setOffscreenPageLimit(2)
    }

    private fun initBanner() {
        val defImageResId = com.ml512.common.ui.R.drawable.shape_radius_4_bg
        val radius = resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_4)
        // Every banner model is cast to a String URL and loaded with rounded corners, using the
        // shape drawable as placeholder.
        vb.bgaBanner.setAdapter { banner, itemView, model, position ->
            GlideUtils.loadUrlWithRadius(
                itemView as ImageView,
                model as String?,
                defImageResId,
                radius
            )
        }
        // An empty delegate, so tapping a banner image has no effect.
        vb.bgaBanner.setDelegate { banner, itemView, model, position -> }
    }

    private fun initBottomBar() {
        vb.tvCollect.setOnClickListener {
            // The selected state is the current collect flag, and it changes only in the success
            // callbacks, so a failed request leaves the button unchanged.
            if (!it.isSelected) {
                presenter.collectGoods(goodsId)
            } else {
                presenter.unCollectGoods(goodsId)
            }
        }
        vb.ivGuidance.setOnClickListener {
            // Opens a chat with the shop's member id and name, both null until the shop has
            // loaded.
            ContactStartChatUtils.startChatActivity(this@GoodsDetailActivity.shopInfo?.member_id, 1, this@GoodsDetailActivity.shopInfo?.shop_name, "")
        }

        // Builds the same bundle as the join action, but without a group order.
        vb.tvBuy.setOnClickListener {
            val bd = Bundle()
            bd.putSerializable("goodsInfo", goodsInfo)
            if (skuDateInfoList.isNotEmpty()) {
                val selectPosition = goodsSkuDataInfoAdapter!!.getSelectSkuPosition()
                if (selectPosition >= 0) {
                    bd.putSerializable("goodsSkuDateInfo", skuDateInfoList[selectPosition])
                }
            }
            LDRouter.toSubmitOrder(bd)
        }

    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        // Sets scroll pivot 0.65 and turns adjust mode off, so tabs keep their own widths and can
        // scroll.
        commonNavigator.setScrollPivotX(0.65f)
        commonNavigator.setAdjustMode(false)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineHeight(DensityUtils.dpToPx(context, 3.0).toFloat())
                indicator.setLineWidth(DensityUtils.dpToPx(context, 22.0).toFloat())
                indicator.setRoundRadius(DensityUtils.dpToPx(context, 3.0).toFloat())
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = SquarePagerTitleView(context)
                pagerTitleView.setText(tabList[index])
                // Switches pages without animation.
                pagerTitleView.setOnClickListener {
                    vb.vpContent.setCurrentItem(index, false)
                }
                return pagerTitleView
            }
        })
        vb.magicIndicator.setNavigator(commonNavigator)
        // Hidden because there is only one tab; ViewPagerHelper still keeps it in sync with the
        // pager.
        vb.magicIndicator.visibility = View.GONE
        ViewPagerHelper.bind(vb.magicIndicator, vb.vpContent)
    }

    private fun setTitle() {
    }

    /**
     * initSku must run before any SKU result comes in, since getGoodsSkuDateInfoSuccess
     * dereferences the SKU adapter with !!.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitle()
        initBanner()
        initSku()
        initContent()
        initMagicIndicator()
        initBottomBar()
    }

    /**
     * Null or empty hides the banner. One image shows without auto-play. Two or more rotate every
     * 3000 ms.
     */
    private fun setBannerData(imgList: List<String>?) {
        if (imgList != null && imgList.isNotEmpty()) {
            vb.bgaBanner.setVisibility(View.VISIBLE)
            vb.bgaBanner.setData(imgList, null)
            vb.bgaBanner.setAutoPlayInterval(3000)
            if (imgList.size > 1) {
                vb.bgaBanner.setAutoPlayAble(true)
                vb.bgaBanner.startAutoPlay()
            } else {
                vb.bgaBanner.setAutoPlayAble(false)
            }
        } else {
            vb.bgaBanner.setVisibility(View.GONE)
            vb.bgaBanner.setAutoPlayAble(false)
        }
    }

    /**
     * Goods info is requested again so the shop card, which getGoodsInfoSuccess fills only when
     * shopInfo is set, gets drawn; that in turn reloads the SKUs and their group-buy checks.
     */
    override fun getShopInfoSuccess(data: ShopInfo) {
        shopInfo = data
        presenter.getGoodsInfo(goodsId)
        presenter.isCollectGoods(goodsId)
    }

    /**
     * Runs once per goods request, so everything below must tolerate repeated calls; each call
     * also requests the SKU list again.
     */
    override fun getGoodsInfoSuccess(data: GoodsInfo) {
        goodsInfo = data
        presenter.getGoodsSkuDateInfo(goodsId)
        // The banner shows only the thumbnail; if it is null the list stays empty and the banner
        // is hidden.
        val bannerList: MutableList<String> = ArrayList()
        val thumbnail = data.thumbnail
        if (thumbnail != null) {
            bannerList.add(0, thumbnail)
        }
        setBannerData(bannerList)
        vb.tvGoodsName.setText(data.goods_name)
        var list: List<String>? = null
        // Old labels are removed first because this callback can run more than once.
        if (vb.flexbox.getChildCount() > 0) {
            vb.flexbox.removeAllViews()
        }
        // Labels arrive either as a comma separated string or as a list
        if (data.goods_label != null) {
            if (data.goods_label is String) {
                // Splitting keeps empty pieces, for example "a,,b" gives ["a", "", "b"]; the empty
                // one is skipped below.
                list = (data.goods_label as String).split(",")
            } else if (data.goods_label is List<*>) {
                // An empty list leaves list null, so no labels are added.
                if ((data.goods_label as List<String>).isNotEmpty()) {
                    list = data.goods_label as List<String>
                }
            }
            if (list != null) {
                for (labelName in list) {
                    if (!TextUtils.isEmpty(labelName)) {
                        vb.flexbox.addView(createNewFlexItemTextView(labelName))
                    }
                }
            }
        }
        // The shop card appears only if the shop answered first; otherwise it stays hidden until
        // the repeat goods request.
        if (shopInfo != null) {
            vb.rlShopInfo.setVisibility(View.VISIBLE)
            GlideUtils.loadUrlWithLargeRadius(vb.ivShopLogo, shopInfo!!.shop_logo)
            vb.tvShopName.setText(shopInfo!!.shop_name)
            // Shows the description and service credit scores in orange after their labels.
            vb.tvShopGrade.setText(
                Html.fromHtml(
                    "产品描述<font color='#FF8236'>" + shopInfo!!.shop_description_credit + "</font>  服务质量<font color='#FF8236'>" + shopInfo!!.shop_service_credit
                            + "</font>"
                )
            )
        } else {
            vb.rlShopInfo.setVisibility(View.GONE)
        }

        // Returns to the no-SKU state: regular-price label, "立即购买", and data.price in both price
        // fields.
        vb.rlSales.setVisibility(View.VISIBLE)
        vb.tvLabel.setText("惠")
        vb.tvBuy.setText("立即购买")
        val value: String = context.getResources().getString(com.weldedex.drive.R.string.text_rmb).toString()
        vb.tvGoodsPrice.setText(String.format(value, data.price))
        vb.tvSalesPrice.setText(String.format(value, data.price))
        // A market price of zero or below hides the struck-through price.
        if (data.mktprice <= 0) {
            vb.tvGoodsMktprice.setVisibility(View.GONE)
        } else {
            vb.tvGoodsMktprice.setText(String.format(value, data.mktprice))
            // The OR keeps the paint's existing flags and adds strike-through.
            vb.tvGoodsMktprice.getPaint().setFlags(vb.tvGoodsMktprice.getPaint().getFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            vb.tvGoodsMktprice.setVisibility(View.VISIBLE)
        }

        val countValue: String = context.getResources().getString(com.weldedex.drive.R.string.text_sold_count).toString()
        vb.tvSoldCount.setText(String.format(countValue, NumberFormatUtil.formatCount(data.buy_count)))

        // Only rates in (0, 1] are shown, for example 0.05 passed to formatPercent with 0 decimal
        // places; anything else hides the tag.
        if (data.cashback_rate > 0 && data.cashback_rate <= 1) {
            vb.tvCashbackRate.setText("返现" + NumberFormatUtil.formatPercent(data.cashback_rate, 0))
            vb.tvCashbackRate.setVisibility(View.VISIBLE)
        } else {
            vb.tvCashbackRate.setVisibility(View.GONE)
        }

        goodsDetailFragment?.setData(data.gallery_list)
        // Collected only when is_collect is exactly "1"; a later isCollectGoods result can
        // overwrite this.
        val isCollect = "1" == data.is_collect
        vb.tvCollect.setSelected(isCollect)
    }

    override fun getSpellSkuInfoSuccess(data: Any) {
        // The result carries the sku id; mark the matching SKU as available for group buying
        val skuIndex = (data as? String)?.let { skuMap[it] }
        skuIndex?.let {
            // The bounds check protects against a map index from an earlier, longer SKU list.
            if (it < skuDateInfoList.size) {
                skuDateInfoList[it].isSales = true
                goodsSkuDataInfoAdapter?.notifyItemChanged(it)
            }
        }

    }

    /**
     * Fills skuMap and sends one group-buy check per SKU before the list is refilled; the checks
     * answer asynchronously and use the map to find their rows.
     */
    override fun getGoodsSkuDateInfoSuccess(data: List<GoodsSkuDateInfo>) {
        if (data.isNotEmpty()) {
            vb.llGoodsSku.setVisibility(View.VISIBLE)
        } else {
            vb.llGoodsSku.setVisibility(View.GONE)
        }
        skuDateInfoList.clear()
        for (index in data.indices) {
            skuMap[data[index].sku_id] = index
            getSpellSkuInfo(data[index].sku_id)
        }
        skuDateInfoList.addAll(data)
        goodsSkuDataInfoAdapter?.notifyDataSetChanged()
        // Buying stays disabled unless there are SKUs and the adapter still reports a selection.
        vb.tvBuy.isEnabled = data.isNotEmpty() && goodsSkuDataInfoAdapter!!.getSelectSkuPosition() >= 0
    }

    private fun getSpellGoodsOrderList() {
        // Falls back to -1 if the adapter does not exist yet; the range check then skips the
        // request, as it does for any out-of-range selection.
        val index = goodsSkuDataInfoAdapter?.let {
            it.getSelectSkuPosition()
        } ?: -1
        if (index in skuDateInfoList.indices) {
            val item = skuDateInfoList.get(index)
            presenter.getSpellGoodsOrderList(goodsId, item.sku_id)
        }
    }

    private fun getSpellSkuInfo(sku_id: String) {
        presenter.getSpellSkuInfo(sku_id)
    }

    /**
     * The rows are always replaced. An empty result leaves the section visible or hidden as it
     * was, and the adapter is not notified.
     */
    override fun getSpellGoodsOrderListSuccess(spellGoodsOrdersInfoList: List<SpellGoodsOrdersInfo>) {
        this.spellGoodsOrdersInfoList.clear()
        this.spellGoodsOrdersInfoList.addAll(spellGoodsOrdersInfoList)
        if (spellGoodsOrdersInfoList.isNotEmpty()) {
            vb.llPintuan.setVisibility(View.VISIBLE)
            // For example, 3 orders gives "3组人正在找搭子，可以直接参与".
            vb.tvPintuan.setText(spellGoodsOrdersInfoList.size.toString() + "组人正在找搭子，可以直接参与")
            vb.tvPintuan.setVisibility(View.VISIBLE)
            goodsPintuanAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Network errors get no on-screen handling here.
     */
    override fun showNetworkError() {
    }

    override fun collectGoodsSuccess(data: UserCollectionGoodsResp) {
        vb.tvCollect.setSelected(true)
        ToastUtils.show("收藏成功")
    }

    override fun unCollectGoodsSuccess() {
        vb.tvCollect.setSelected(false)
        ToastUtils.show("取消收藏成功")
    }

    override fun isCollectGoods(collect: Any) {
        // Only a map with a Boolean under "message" updates the collect state; any other shape is
        // ignored.
        if (collect is Map<*, *>) {
            val message = collect["message"]
            if (message != null) {
                if (message is Boolean) {
                    vb.tvCollect.setSelected(message)
                }
            }
        }
    }

    /**
     * Builds one green label chip with wrap-content size and px_4 margins on the top and end.
     */
    fun createNewFlexItemTextView(label: String): TextView? {
        val textView = TextView(context)
        textView.setGravity(Gravity.CENTER)
        textView.setText(label)
        // The size is given in raw pixels, because getDimension already converts sp to px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_8))
        textView.setTextColor(context.resources.getColor(R.color.color_0EA44F))
        textView.setBackgroundResource(R.drawable.shape_stroke_round_green_bg)
        val paddingY = context.resources.getDimensionPixelOffset(R.dimen.px_3)
        val paddingX = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_4)
        ViewCompat.setPaddingRelative(textView, paddingX, paddingY, paddingX, paddingY)
        val params = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val margin = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_4)
        params.setMargins(0, margin, margin, 0)

        textView.setLayoutParams(params)
        return textView
    }
}
