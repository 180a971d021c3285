/*
 * Drives the hotel home screen, which has two parts. The upper part is a search form of city, stay
 * dates and room and guest counts; it hands a HotelQuerListIndexReq to the search list. The lower
 * part is a list of nearby hot hotels, paged through the presenter. The route fills the city and
 * coordinate fields, and initView then cleans them, sets a default one-night stay and builds the
 * list; initData requests page 1. The city can later change through SelectCityActivity's result or
 * queryHotelOpenCitySuccess, and the dates through the calendar dialog. Both only feed the search
 * button, while hot-list paging keeps pageNum for the request in flight and loadedPage for the
 * last page that arrived.
 */
package com.weldedex.drive.service.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.data.req.HotelQuerListHotReq
import com.weldedex.drive.data.req.HotelQuerListIndexReq
import com.weldedex.drive.data.resp.RegionsCity
import com.weldedex.drive.data.resp.ServiceShopInfo
import com.weldedex.drive.data.resp.ShopListInfo
import com.weldedex.drive.databinding.ActivityHotelHomeBinding
import com.weldedex.drive.service.contract.HotelHomeContract
import com.weldedex.drive.service.presenter.HotelHomePresenter
import com.weldedex.drive.service.ui.adapter.HotelListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R
import com.ml512.common.ui.widget.calendarlist.CalendarDialogFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import java.util.Calendar
import java.util.Date
import unnamed.DateUtils
import unnamed.ToastUtils

/**
 * 酒店首页：选择城市、入住离店日期、房间数和人数后进入酒店搜索列表，下方是附近的热门酒店。
 */
@Route(path = "/service/activity/HotelHomeActivity")
class HotelHomeActivity :
    RxMvpActivity<ActivityHotelHomeBinding, HotelHomeContract.View, HotelHomeContract.Presenter>(),
    HotelHomeContract.View {

    /**
     * Filled from the route extra and shown in the city label. It may arrive as the text "null",
     * which initView clears.
     */
    @JvmField
    @Autowired
    var cityName: String = ""

    /**
     * Empty means no city is chosen, which blocks the search button. Once set, it holds the city's
     * numeric code as text.
     */
    @JvmField
    @Autowired
    var cityCode: String = ""

    /**
     * Longitude and latitude stay 0.0 when the route omits them. They are sent unchanged in both
     * the hot-list request and the search request.
     */
    @JvmField
    @Autowired
    var longitude: Double = 0.0

    @JvmField
    @Autowired
    var latitude: Double = 0.0

    /**
     * 入住日期，默认今天
     */
    private var startDate: Date = Date()

    /**
     * 离店日期，默认明天
     */
    private var endDate: Date = Date()

    /**
     * Backing list shared with mAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val hotelList = ArrayList<ServiceShopInfo>()
    private lateinit var mAdapter: HotelListAdapter
    /**
     * pageNum is the page being requested and loadedPage is the last page the server returned. A
     * failed load-more therefore asks for the same page again: loadedPage 2 gives pageNum 3 on
     * every retry until page 3 arrives.
     */
    private var pageNum = 1
    private var loadedPage = 0
    private val pageSize = 10

    override fun createPresenter(): HotelHomeContract.Presenter {
        return HotelHomePresenter()
    }

    override fun getViewBinding(): ActivityHotelHomeBinding {
        return ActivityHotelHomeBinding.inflate(layoutInflater)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(vb.statusBarView)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(com.weldedex.drive.R.color.transparent)
            .navigationBarColor(com.weldedex.drive.R.color.white)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 未选城市时传来的是 "null"
        if (cityName == "null") cityName = ""
        // Code "0" also counts as no city. The search button then asks for one, and
        // queryHotelOpenCitySuccess may fill in the first open city.
        if (cityCode == "null" || cityCode == "0") cityCode = ""
        vb.tvLocationCity.text = cityName

        // Check-in stays at the current moment and check-out becomes the same time tomorrow, so
        // the dates first show a one-night stay.
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, 1)
        endDate = c.time
        showDates()

        initRV()
        // 热门酒店只做上拉分页
        vb.refreshLayout.setEnableRefresh(false)
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Derived from loadedPage rather than incremented, so a failed request needs no
                // rollback here.
                pageNum = loadedPage + 1
                getHotList()
            }
        })
    }

    private fun initRV() {
        // This spacing is added under every row, the last one included.
        val spacing = context.resources.getDimensionPixelOffset(R.dimen.px_15)
        vb.rvHotellist.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = spacing
            }
        })
        mAdapter = HotelListAdapter(context, hotelList)
        mAdapter.setHasStableIds(true)
        mAdapter.setOnItemClickListener(object : HotelListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // Positions index hotelList directly, which matches the adapter because both use
                // the same list.
                LDRouter.toHotelDetail(hotelList[position].shop_id.toString())
            }
        })
        vb.rvHotellist.layoutManager = LinearLayoutManager(context)
        vb.rvHotellist.adapter = mAdapter
    }

    private fun showDates() {
        vb.tvStartTime.text = DateUtils.formatDate(startDate, "MM月dd日") + " " + DateUtils.getWeekOfDate(startDate)
        vb.tvEndTime.text = DateUtils.formatDate(endDate, "MM月dd日") + " " + DateUtils.getWeekOfDate(endDate)
        // The night count is the day count between the two dates as DateUtils computes it, e.g.
        // today to tomorrow shows 1晚.
        vb.tvTimeDays.text = "${DateUtils.getDaysBetween(startDate, endDate)}晚"
    }

    /**
     * 今天零点，日历不能选更早的日期
     */
    private fun todayBegin(): Date {
        // Clears the time fields of the current moment, so any time today passes the calendar's
        // lower limit.
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.time
    }

    override fun initListener() {
        vb.ivBack.setOnClickListener { finish() }
        vb.ivBackWhite.setOnClickListener { finish() }
        // 折叠后显示白底标题栏和黑色返回键
        vb.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val collapsed = -verticalOffset >= appBarLayout.totalScrollRange
            // collapsed is true once the bar has scrolled its whole range, e.g. totalScrollRange
            // 300 and verticalOffset -300. Short of that, the white back icon shows instead.
            vb.ivBack.visibility = if (collapsed) View.VISIBLE else View.GONE
            vb.ivBackWhite.visibility = if (collapsed) View.GONE else View.VISIBLE
        })
        vb.tvLocationCity.setOnClickListener {
            LDRouter.toSelectCity(this)
        }
        vb.rlTime.setOnClickListener {
            // The dialog opens on the current range. Only onConfirmed writes the dates back;
            // onSelected just relabels the confirm button with the night count.
            CalendarDialogFragment.newInstance("选择居住日期")
                .setDateRange(startDate, endDate)
                .setLimitDate(todayBegin())
                .setCheckTexts("入住", "离店")
                .setCallback(true, object : CalendarDialogFragment.CalendarCallback {
                    override fun onConfirmed(startDate: Date, endDate: Date) {
                        this@HotelHomeActivity.startDate = startDate
                        this@HotelHomeActivity.endDate = endDate
                        showDates()
                    }

                    override fun onSelected(startDate: Date, endDate: Date, tvConfirm: TextView?) {
                        tvConfirm?.text = "确定${DateUtils.getDaysBetween(startDate, endDate)}晚"
                    }
                })
                .show(supportFragmentManager, "CalendarDialogFragment")
        }
        vb.tvSearch.setOnClickListener {
            // Without a city code no request is built; the dates and counts are not checked here.
            if (TextUtils.isEmpty(cityCode)) {
                ToastUtils.show("请选择城市")
                return@setOnClickListener
            }
            // Dates go out as yyyy-MM-dd, and the guest and room counts are read from the amount
            // views at tap time.
            val req = HotelQuerListIndexReq(
                city_code = cityCode,
                end_date = DateUtils.formatDate(endDate, "yyyy-MM-dd"),
                latitude = latitude,
                longitude = longitude,
                pop = vb.amountViewPeople.getCountValue(),
                room_sum = vb.amountViewRoom.getCountValue(),
                start_date = DateUtils.formatDate(startDate, "yyyy-MM-dd"),
            )
            LDRouter.toSearchHotelList(req)
        }
    }

    override fun initData() {
        getHotList()
    }

    private fun getHotList() {
        // Uses only the coordinates and paging, never the chosen city or dates, so changing those
        // does not reload this list.
        presenter.queryHotelHotList(HotelQuerListHotReq(latitude, longitude, pageNum, pageSize))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // SelectCityActivity 以 200 返回所选城市
        if (requestCode == 100 && resultCode == 200 && data != null) {
            // A missing name becomes empty. A missing code reads as 0 and is stored as the text
            // "0".
            cityName = data.getStringExtra("city_name") ?: ""
            cityCode = data.getIntExtra("city_code", 0).toString()
            vb.tvLocationCity.text = cityName
        }
    }

    override fun queryHotelOpenCitySuccess(data: List<RegionsCity>) {
        // 还没有城市时取第一个开通城市
        if (TextUtils.isEmpty(cityCode) && data.isNotEmpty()) {
            // Only the first entry is taken, and only while no city code is set, so a city already
            // chosen is kept.
            cityName = data[0].city_name
            cityCode = data[0].city_code.toString()
            vb.tvLocationCity.text = cityName
        }
    }

    override fun queryHotelHotListSuccess(data: ShopListInfo) {
        // The footer is released first, so it stops spinning whatever the response holds.
        vb.refreshLayout.finishLoadMore()
        // Page 1 replaces the list and later pages append; loadedPage records the page actually
        // returned.
        if (data.page_no == 1) {
            hotelList.clear()
        }
        loadedPage = data.page_no
        data.data?.let { hotelList.addAll(it) }
        // There are no more pages once the pages so far cover the total. For example, data_total
        // 23 with page_no 3 and page_size 10 gives 23 <= 30 and ends paging, while page 2 gives 23
        // <= 20 and keeps loading enabled.
        if (data.data_total <= data.page_no * data.page_size) {
            vb.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        mAdapter.notifyDataSetChanged()
        // An empty result uses error type 1, while showNetworkError uses type 2.
        if (hotelList.isEmpty()) {
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(1)
        } else {
            vb.errorView.visibility = View.GONE
        }
    }

    override fun showError(errorMsg: String?) {
        // Only the footer is released here; the next pull is derived from loadedPage, so no page
        // counter needs undoing.
        vb.refreshLayout.finishLoadMore()
        super.showError(errorMsg)
    }

    override fun showNetworkError() {
        vb.refreshLayout.finishLoadMore()
        // A network failure replaces the view only when nothing has loaded, so a list already on
        // screen stays.
        if (hotelList.isEmpty()) {
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(2)
        }
    }
}
