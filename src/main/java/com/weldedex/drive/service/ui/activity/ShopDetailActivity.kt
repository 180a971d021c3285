/*
 * Shows one shop's detail page: a title from the routed shopName, a single-tab pager holding the
 * shop's offers fragment, and a header filled once the presenter returns the shop's info for
 * shopId. initView builds the title, the pager and the tab indicator, and initData asks the
 * presenter for the shop. getShopInfoSuccess stores the result, passes it to the offers fragment,
 * and fills in the logo, rating, category tags, hours and address. The stored info is what the
 * navigation click reads, so that click does nothing until a load has succeeded. Navigation opens
 * a chooser dialog whose three choices each launch a map app through its own URI scheme.
 */
package com.weldedex.drive.service.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayout
import com.weldedex.drive.base.adpater.PageAdapter
import com.weldedex.drive.data.resp.ShopInfo
import com.weldedex.drive.databinding.ActivityShopDetailBinding
import com.weldedex.drive.service.contract.ShopDetailContract
import com.weldedex.drive.service.presenter.ShopDetailPresenter
import com.weldedex.drive.service.ui.fragment.ShopPreferentialFragment
import com.weldedex.drive.square.ui.widget.SquarePagerTitleView
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideRoundedCornersTransform
import com.ml512.common.utils.GlideUtils
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils

import kotlin.jvm.JvmField

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import unnamed.CoordinateConverter
import unnamed.NavigationChooserDialog

@Route(path = "/service/activity/ShopDetailActivity")
class ShopDetailActivity : RxMvpActivity<ActivityShopDetailBinding, ShopDetailContract.View,
        ShopDetailContract.Presenter>(), ShopDetailContract.View {
    /**
     * Filled from the "shopId" intent extra by the ARouter injector, and kept at its initial value
     * if the extra is absent. It is passed to both the presenter and the offers fragment.
     */
    @Autowired
    @JvmField
    var shopId = ""
    @Autowired
    @JvmField
    var shopName = ""

    /**
     * Null until getShopInfoSuccess runs; the navigation click reads it and ignores clicks while
     * it is still null.
     */
    private var mShopInfo: ShopInfo? = null
    /**
     * Tab titles. This must stay the same length as fragmentList, because the indicator counts
     * tabs from this list while the pager counts pages from fragmentList.
     */
    private var tabList: List<String> = arrayListOf("优惠")
    private var fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Kept so that getShopInfoSuccess can hand the loaded info to the fragment; it stays null
     * until initContent creates it.
     */
    private var shopPreferentialFragment: ShopPreferentialFragment? = null

    override fun getViewBinding() = ActivityShopDetailBinding.inflate(layoutInflater)
    override fun createPresenter(): ShopDetailContract.Presenter = ShopDetailPresenter()

    override fun showNetworkError() {

    }

    /**
     * Builds one category tag for the flexbox. The text size is applied in pixels from a dimension
     * resource, padding is px_8 at start and end and px_3 at top and bottom, and the tag wraps its
     * content in both directions.
     */
    private fun createNewFlexItemTextView(text: String): TextView {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.text = text
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_8))
        textView.setTextColor(context.resources.getColor(R.color.color_F48F5C))
        textView.setBackgroundResource(R.drawable.shape_stroke_round_yellow_bg_2)
        val dimen = context.resources.getDimensionPixelOffset(R.dimen.px_3)
        val hDimen = context.resources.getDimensionPixelOffset(R.dimen.px_8)
        ViewCompat.setPaddingRelative(textView, hDimen, dimen, hDimen, dimen)
        // 排列线距离
        val vDimen = context.resources.getDimensionPixelOffset(R.dimen.px_10)
        val margin = FlexboxLayout.LayoutParams(-2, -2)
        // setMargins takes left, top, right, bottom in that order, so each tag gets only a top gap
        // and a right gap, which separate rows and neighbouring tags.
        margin.setMargins(0, vDimen, vDimen, 0)
        textView.layoutParams = margin
        return textView
    }

    private fun setTitle() {
        // An empty shopName leaves whatever title the layout already shows.
        if (!TextUtils.isEmpty(shopName)) {
            vb?.tvbTitle?.setTitleText(shopName)
        }
    }

    private fun initContent() {
        shopPreferentialFragment = ShopPreferentialFragment.newInstance(shopId)
        fragmentList.add(shopPreferentialFragment!!)

        val mPageAdapter = PageAdapter(supportFragmentManager, context, fragmentList)
        vb?.vpContent?.adapter = mPageAdapter
        vb?.vpContent?.offscreenPageLimit = 1
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        // A pivot of 0.65 keeps the selected tab a little right of centre when the bar scrolls.
        // With adjust mode off, each title keeps its own width instead of sharing the bar evenly.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 22dp lineWidth set below rather than at
                // the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 22.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SquarePagerTitleView(context)
                titleView.text = tabList[index]
                // Passing false switches pages without the slide animation.
                titleView.setOnClickListener { vb?.vpContent?.setCurrentItem(index, false) }
                return titleView
            }
        }
        vb?.magicIndicator?.navigator = commonNavigator
        // Binding feeds the pager's scroll and selection events into the indicator, so the line
        // follows swipes as well as taps.
        vb?.let { ViewPagerHelper.bind(it.magicIndicator, it.vpContent) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle()
        initContent()
        initMagicIndicator()
    }

    override fun initData() {
        presenter.getShopInfo(shopId)
    }

    override fun initListener() {
        vb?.tvShopAddressNavigation?.setOnClickListener {
            mShopInfo?.let {
                goNavigation(it.shop_add, it.map_long, it.map_lat)
            }
        }
    }

    /**
     * 跳转地图APP
     */
    private fun goNavigation(address: String, endLongitude: String, endLatitude: String) {
        val dialog = NavigationChooserDialog(context)
        dialog.setOnChooseListener(object : NavigationChooserDialog.OnChooseListener {
            override fun onChooseOne() { //百度地图
                // 坐标转换后打开百度地图路线规划
                val destination = CoordinateConverter.convert(endLatitude.toDouble(),
                    endLongitude.toDouble())

                // The destination is the converted pair, first element then second. The address is
                // URI-encoded so that spaces or separators in it cannot break the query, and
                // driving mode is requested.
                val uri = Uri.parse("baidumap://map/direction?destination=latlng:" + destination[0] + ","
                        + destination[1] + "|name:" + Uri.encode(address) + "&mode=driving")
                // If no installed app handles the scheme, the exception is swallowed and this
                // choice simply does nothing.
                try {
                    startActivity(Intent("android.intent.action.VIEW", uri))
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles the scheme.
                }
            }

            override fun onChooseTwo() { //高德地图
                val mapintent = Intent()
                mapintent.action = Intent.ACTION_VIEW
                // setPackage limits the intent to that one package, so the intent fails instead of
                // falling back to another handler when the package is missing.
                mapintent.setPackage("com.autonavi.minimap")
                mapintent.addCategory(Intent.CATEGORY_DEFAULT)
                val newURL = "androidamap://viewMap?sourceApplication=testDemo" +
                        "&poiname=" + address + "&lat=" + endLatitude + "&lon=" + endLongitude + "&dev=0"
                mapintent.data = Uri.parse(newURL)
                try {
                    startActivity(mapintent)
                } catch (e: ActivityNotFoundException) {
                    // The restricted package is not installed.
                }
            }

            override fun onChooseThree() { //腾讯地图
                val location = Intent()
                // The marker takes latitude first and then longitude. The address goes only into
                // title, and addr is left empty.
                location.data = Uri.parse(
                    "qqmap://map/marker?" +
                            "marker=coord:$endLatitude,$endLongitude" +
                            ";title:" + address +
                            ";addr:" +
                            "&referer=YOUR_TENCENT_MAP_KEY"
                )
                startActivity(location)
            }

            override fun onCancel() {

            }
        })
        dialog.show()
    }

    /**
     * Called by the presenter with the loaded shop. Storing it first is what enables the
     * navigation click, and the hand-off to the fragment is skipped if the fragment was never
     * created.
     */
    override fun getShopInfoSuccess(shopInfo: ShopInfo) {
        mShopInfo = shopInfo
        shopPreferentialFragment?.setShopInfo(shopInfo)

        val radius = context.resources.getDimensionPixelOffset(R.dimen.px_8)
        GlideUtils.loadUrlWithCorners(vb?.ivLogo, shopInfo.shop_logo, R.drawable.img_default_user_pic,
            radius, GlideRoundedCornersTransform.CornerType.ALL)
        vb?.tvShopName?.text = shopInfo.shop_name
        // The score text is the rate rounded to one decimal, so 4.56 becomes "4.6". A rate of zero
        // or less shows the no-rating text instead, while the rating bar still receives the raw
        // value.
        var score = String.format("%.1f", shopInfo.shop_praise_rate)
        val stars = shopInfo.shop_praise_rate.toFloat()
        if (shopInfo.shop_praise_rate <= 0) {
            score = "暂无评分"
        }
        vb?.tvRating?.text = score
        vb?.ratingbar?.rating = stars

        // Clearing first keeps tags from piling up if a success arrives more than once.
        if (vb?.flexbox?.childCount!! > 0) {
            vb?.flexbox?.removeAllViews()
        }

        if (!shopInfo.classi_fication_array.isNullOrEmpty()) {
            shopInfo.classi_fication_array!!.forEach {
                // Empty entries are skipped, so no blank tag is drawn.
                if (!TextUtils.isEmpty(it)) {
                    val textView = createNewFlexItemTextView(it)
                    vb?.flexbox?.addView(textView)
                }
            }
        }

        if (!TextUtils.isEmpty(shopInfo.shop_business_time)) {
            vb?.llShopBusinessTime?.visibility = View.VISIBLE
            // The template string receives the business time as its only format argument.
            val str = context.resources.getString(com.weldedex.drive.R.string.text_shop_business_time)
            vb?.tvShopBusinessTime?.text = String.format(str, shopInfo.shop_business_time)
        } else {
            vb?.llShopBusinessTime?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(shopInfo.shop_add)) {
            vb?.llShopAddress?.visibility = View.VISIBLE
            vb?.tvShopAddress?.text = shopInfo.shop_add?.trim()
            val drawableLeft = resources.getDrawable(R.drawable.icon_navigation)
            val drawableSize = context.resources.getDimensionPixelOffset(R.dimen.px_24)
            // setCompoundDrawables uses each drawable's bounds as they are, so both icons are
            // first sized to a px_24 square. Each icon is passed in the top slot, which places it
            // above its text.
            drawableLeft.setBounds(0, 0, drawableSize, drawableSize)
            vb?.tvShopAddressNavigation?.setCompoundDrawables(null, drawableLeft, null, null)
            val drawableRight = resources.getDrawable(R.drawable.icon_guidance)
            drawableRight.setBounds(0, 0, drawableSize, drawableSize)
            vb?.tvShopAddressGuidance?.setCompoundDrawables(null, drawableRight, null, null)
        } else {
            vb?.llShopAddress?.visibility = View.GONE
        }

        // Set again on every success, replacing any earlier listener and capturing this shopInfo.
        // A click opens a chat using the shop's member_id and shop_name.
        vb?.tvShopAddressGuidance?.setOnClickListener {
            ContactStartChatUtils.startChatActivity(shopInfo.member_id, 1, shopInfo.shop_name, "")
        }
    }
}
