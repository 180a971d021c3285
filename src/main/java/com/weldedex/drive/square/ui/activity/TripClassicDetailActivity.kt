/*
 * Shows one classic trip as a single scrolling list built from up to four sections, kept in step
 * with a four-tab indicator. initView sets up the list and the tabs, and initData asks the
 * presenter for the trip by classicId. tripClassicInfoSuccess joins page1 to page4 into dataList
 * and records where each section starts. Scrolling maps the first visible row to a tab, and
 * tapping a tab scrolls to that section's recorded start. The stored response is needed by the
 * order dialog and the customer-service chat, which do nothing until it is loaded.
 */
package com.weldedex.drive.square.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.data.resp.TripClassicDetailResp
import com.weldedex.drive.databinding.ActivityTripClassicDetailBinding
import com.weldedex.drive.square.contract.TripClassicDetailContract
import com.weldedex.drive.square.presenter.TripClassicDetailPresenter
import com.weldedex.drive.square.ui.adpater.TripClassicPictureListAdapter
import com.weldedex.drive.square.ui.widget.SquarePagerTitleView
import com.weldedex.drive.square.ui.widget.TripClassicActivityOrderDialog
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import unnamed.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import unnamed.ToastUtils

/**
 * 经典游详情
 */
@Route(path = "/square/activity/TripClassicDetailActivity")
class TripClassicDetailActivity :
    RxMvpActivity<ActivityTripClassicDetailBinding, TripClassicDetailContract.View, TripClassicDetailContract.Presenter>(),
    TripClassicDetailContract.View {

    @JvmField
    @Autowired
    var classicId = ""

    /**
     * Tab order must match page1 to page4, because the scroll listener and the click handler map
     * tab positions 0 to 3 onto those sections.
     */
    private val tabList = arrayListOf("活动亮点", "活动行程", "活动费用", "活动须知")

    private lateinit var mLinearLayoutManager: LinearLayoutManager

    private lateinit var mAdapter: TripClassicPictureListAdapter

    /**
     * Passed to the adapter in initRV and refilled in place by tripClassicInfoSuccess, so
     * notifyDataSetChanged can show the new rows.
     */
    private val dataList = mutableListOf<Map<String, String>>()

    /**
     * Stays null until a response arrives. activityOrder and callCustomerService check it before
     * acting.
     */
    private var mTripClassicDetailResp: TripClassicDetailResp? = null

    // 各tab在列表中的起始位置，便于点击的时候跳转
    private var page1Index = 0
    private var page2Index = 0
    private var page3Index = 0
    private var page4Index = 0

    override fun initData() {
        presenter.tripClassicInfo(classicId)
    }

    override fun initListener() {
        vb.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Returns -1 while the list has no rows.
                val index = mLinearLayoutManager.findFirstVisibleItemPosition()
                // Example: sections of 3, 4, 2 and 5 rows start at 0, 3, 7 and 9. A first visible
                // row of 5 falls in 3 until 7 and selects tab 1.
                if (index in 0 until page2Index) {
                    vb.magicIndicator.onPageSelected(0)
                } else if (index in page2Index until page3Index) {
                    vb.magicIndicator.onPageSelected(1)
                } else if (index in page3Index until page4Index) {
                    vb.magicIndicator.onPageSelected(2)
                } else {
                    // Also reached at position -1, or when page4 is empty. page4Index then stays
                    // 0, which leaves the third range empty.
                    vb.magicIndicator.onPageSelected(3)
                }
            }
        })

        vb.tvCustomerService.setOnClickListener {
            callCustomerService()
        }

        vb.tvSubmit.setOnClickListener {
            activityOrder()
        }
    }

    /**
     * 初始化RV
     */
    fun initRV() {
        // These lateinit fields must be set before the scroll listener or scrollToPage runs, or
        // reading them throws.
        mLinearLayoutManager = LinearLayoutManager(context)
        mAdapter = TripClassicPictureListAdapter(context, dataList)
        vb.rvList.layoutManager = mLinearLayoutManager
        vb.rvList.adapter = mAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRV()
        initMagicIndicator()
    }

    override fun createPresenter(): TripClassicDetailContract.Presenter {
        return TripClassicDetailPresenter()
    }

    override fun getViewBinding(): ActivityTripClassicDetailBinding {
        return ActivityTripClassicDetailBinding.inflate(layoutInflater)
    }

    override fun showNetworkError() {
        vb.errorView.setErrorType(2)
        vb.errorView.visibility = View.VISIBLE
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.65f
        // Adjust mode spreads the fixed four titles across the full width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SquarePagerTitleView(context)
                simplePagerTitleView.text = tabList[index]
                simplePagerTitleView.setOnClickListener {
                    // No ViewPager drives the indicator, so the tab is selected by hand here, just
                    // as the scroll listener does.
                    vb.magicIndicator.onPageSelected(index);
                    when (index) {
                        // A section missing from the response keeps index 0, so tapping its tab
                        // jumps to the top of the list.
                        0 -> scrollToPage(page1Index)
                        1 -> scrollToPage(page2Index)
                        2 -> scrollToPage(page3Index)
                        3 -> scrollToPage(page4Index)
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(2)
                indicator.lineHeight = DensityUtils.dpToPx(context, 3.0).toFloat()
                indicator.lineWidth = DensityUtils.dpToPx(context, 22.0).toFloat()
                indicator.roundRadius = DensityUtils.dpToPx(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent))
                return indicator
            }
        }
        vb.magicIndicator.navigator = commonNavigator
    }

    private fun showNoData() {
        vb.errorView.setErrorType(1)
        vb.errorView.visibility = View.VISIBLE
    }

    override fun tripClassicInfoSuccess(tripClassicDetailResp: TripClassicDetailResp?) {
        // A null response shows the no-data view and leaves any earlier rows and the stored
        // response unchanged.
        if (tripClassicDetailResp == null) {
            showNoData()
            return
        } else {
            mTripClassicDetailResp = tripClassicDetailResp
        }
        dataList.clear()
        //设置数据
        page1Index = 0
        page2Index = 0
        page3Index = 0
        page4Index = 0
        if (!tripClassicDetailResp.page1.isNullOrEmpty()) {
            page1Index = 0
            dataList.addAll(tripClassicDetailResp.page1!!)
        }
        if (!tripClassicDetailResp.page2.isNullOrEmpty()) {
            // Each start is the row count added so far. With page1 of 3 rows and page2 of 4,
            // page2Index is 3 and page3Index is 7.
            page2Index = dataList.size
            dataList.addAll(tripClassicDetailResp.page2!!)
        }
        if (!tripClassicDetailResp.page3.isNullOrEmpty()) {
            page3Index = dataList.size
            dataList.addAll(tripClassicDetailResp.page3!!)
        }
        if (!tripClassicDetailResp.page4.isNullOrEmpty()) {
            page4Index = dataList.size
            dataList.addAll(tripClassicDetailResp.page4!!)
        }
        // The whole list is refreshed because every row may have changed.
        mAdapter.notifyDataSetChanged()

        vb.tvbTitle.setTitleText(tripClassicDetailResp.name)

    }

    fun scrollToPage(position: Int) {
        // An offset of 0 puts the section's first row at the top edge, rather than only scrolling
        // until it is visible.
        mLinearLayoutManager.scrollToPositionWithOffset(position, 0)
    }

    private fun activityOrder() {
        // The response is copied into a local so the dialog callback uses the routeId that was
        // loaded when the dialog opened.
        val resp = mTripClassicDetailResp
        if (resp != null) {
            val dialog = TripClassicActivityOrderDialog(context)
            dialog.setCustomListener(object : TripClassicActivityOrderDialog.CustomListener {
                override fun onCancel() {

                }

                override fun onConfirm(num: String) {
                    // The count chosen in the dialog is sent as a string together with the route
                    // id.
                    presenter.orderClassicActivity(resp.routeId.toString(), num)
                }
            })
            dialog.show()
        }
    }

    override fun orderClassicActivitySuccess(data: String?) {

    }

    private fun callCustomerService() {
        // Nothing happens before details load. A missing or empty serviceId shows a toast instead
        // of opening a chat.
        if (mTripClassicDetailResp != null) {
            if (mTripClassicDetailResp!!.serviceId.isNullOrEmpty()) {
                ToastUtils.show("客服信息无效")
                return
            }
            ContactStartChatUtils.startChatActivity(
                mTripClassicDetailResp!!.serviceId, 1,
                mTripClassicDetailResp!!.name ?: "", ""
            )
        }
    }
}
