/*
 * Shows a paged, filterable hotel list for a search scope passed in through the intent, using a
 * drop-down menu of four panels (sort, distance, price, tags) plus a text query. Every filter
 * change stores its value in a field, closes the menu and calls autoRefresh; onRefresh then resets
 * the page to 1 and getShopList builds a request from the scope and all current filter fields for
 * the presenter. Presenter callbacks feed loadHotelList, which replaces or extends shopList, the
 * list the adapter shows, or go to the error handlers, which also roll back a failed page.
 * initView must run initDDM before initRV and initRefresh, because it inflates the layout those
 * two use.
 */
package com.weldedex.drive.service.ui.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.data.req.HotelQuerListIndexReq
import com.weldedex.drive.data.req.HotelQuerListReq
import com.weldedex.drive.data.resp.ServiceShopInfo
import com.weldedex.drive.data.resp.ShopListInfo
import com.weldedex.drive.databinding.ActivitySearchHotelListBinding
import com.weldedex.drive.databinding.LayoutSearchHotelListBinding
import com.weldedex.drive.service.contract.SearchHotelListContract
import com.weldedex.drive.service.presenter.SearchHotelListPresenter
import com.weldedex.drive.service.ui.adapter.HotelListAdapter
import com.weldedex.drive.service.ui.widget.HotelDistanceFilterView
import com.weldedex.drive.service.ui.widget.HotelPriceFilterView
import com.weldedex.drive.service.ui.widget.HotelTagsFilterView
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.SortAdapter
import java.util.TreeMap

/**
 * Registered under this path for ARouter, so callers open it by path and pass the scope as the
 * hotelQuerListIndexReq extra.
 */
@Route(path = "/service/activity/SearchHotelListActivity")
class SearchHotelListActivity: RxMvpActivity<ActivitySearchHotelListBinding, SearchHotelListContract.View, SearchHotelListContract.Presenter>(),
    SearchHotelListContract.View {

    /**
     * Search scope from the intent; getShopList applies !! to its end_date, pop, room_sum and
     * start_date, so these must be present whenever a refresh or load-more runs.
     */
    private var hotelQuerListIndexReq: HotelQuerListIndexReq? = null

    /**
     * Rebuilt on every page request, so it always reflects the filters at the moment of the call.
     */
    private var hotelQuerListReq: HotelQuerListReq? = null

    /**
     * Inflated in initDDM and handed to the menu as its content area; holds the refresh layout,
     * the list, the error view and the tag container.
     */
    private var searchLayoutBinding: LayoutSearchHotelListBinding? = null
    /**
     * Radius in meters as a digit string, or null for no radius; only the distance panel sets it.
     */
    private var distance: String? = null
    private lateinit var mAdapter: HotelListAdapter
    /**
     * Both bounds are 0.0 until the price panel is confirmed, and again after its reset.
     */
    private var max_price = 0.0
    private var mini_price = 0.0
    /**
     * The four tag lists are null until the tag panel is confirmed, and again after its reset.
     */
    private var hot_dressing: List<String>? = null
    private var room_type: List<String>? = null
    private var break_fast: List<String>? = null
    private var stay: List<String>? = null
    /**
     * Set only when Enter is pressed in the search field, so typing alone does not change the
     * request.
     */
    private var query_name: String? = null
    private var tagView: HotelTagsFilterView? = null
    private var sortAdapter: SortAdapter? = null
    /**
     * Tab titles; their order must match the order of views added to popupViews, and indices 1 and
     * 2 restore the distance and price titles on reset.
     */
    private val headers = arrayOf("智能排序","位置距离","价格","筛选")
    /**
     * The chosen index plus one is sent as distance_sorting, so the first entry sends 1 and the
     * fifth sends 5.
     */
    private val sorts = arrayOf("智能排序", "直线距离 近-远", "好评优先", "价格高低 低-高", "欢迎度排序")
    /**
     * Labels shown in the distance tab; onSee maps the same index to meters.
     */
    private val distances = arrayOf("500米内","1公里内","2公里内","4公里内","8公里内")
    private val popupViews: MutableList<View> = ArrayList()
    /**
     * The adapter is built over this same list, so rows change only when this list is mutated and
     * the adapter is notified.
     */
    private val shopList: ArrayList<ServiceShopInfo> = ArrayList<ServiceShopInfo>()
    /**
     * One-based page counter; onRefresh resets it and onLoadMore advances it.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Starts at 1, which matches the first sort entry, the one the sort tab shows at first.
     */
    private var distance_sorting = 1

    /**
     * [finishRefreshAndLoad]
     * 描述：刷新、加载完成回调
     */
    private fun finishRefreshAndLoad() {
        searchLayoutBinding?.refreshLayout?.finishRefresh() //刷新完成,停止刷新动画
        searchLayoutBinding?.refreshLayout?.finishLoadMore() //加载完成,停止加载动画
    }

    /**
     * [getShopList]
     * 描述：加载门店列表
     */
    private fun getShopList() {
        // Merges the scope fields with the current filter fields; latitude and longitude are
        // passed by position as strings.
        hotelQuerListReq = HotelQuerListReq(
            city_code = hotelQuerListIndexReq?.city_code,//城市编码
            break_fast = break_fast,
            distance = distance, // m （数字串）
            distance_sorting = distance_sorting,
            end_date = hotelQuerListIndexReq?.end_date!!,
            hot_dressing = hot_dressing,
            hotelQuerListIndexReq?.latitude.toString(),
            hotelQuerListIndexReq?.longitude.toString(),
            max_price,
            mini_price,
            page_no = pageNum,
            page_size = pageSize,
            pop = hotelQuerListIndexReq?.pop!!,
            query_name = query_name,
            room_sum = hotelQuerListIndexReq?.room_sum!!,
            room_type = room_type,
            start_date = hotelQuerListIndexReq?.start_date!!,
            stay = stay,
        )
        // The answer comes back through queryHotelListSuccess, or through showError or
        // showNetworkError.
        presenter.queryHotelList(hotelQuerListReq!!)
    }

    /**
     * [initDDM]
     * 描述：初始化筛选条件tab
     */
    private fun initDDM() {
        // Must be inflated first, because the tag panel and the menu content container come from
        // it.
        searchLayoutBinding = LayoutSearchHotelListBinding.inflate(layoutInflater)
        //init sort menu
        val view = ListView(this)
        sortAdapter = SortAdapter(this, sorts.asList())
        view.dividerHeight = 0
        view.adapter = sortAdapter

        //init distance menu
        val distanceView = HotelDistanceFilterView(this)
        distanceView.setDistances(distances.asList())

        val priceView = HotelPriceFilterView(this)
        //init saixuan menu
        tagView = HotelTagsFilterView(this)
        tagView!!.setTagContainer(searchLayoutBinding?.tagContainer)
        // Add order defines which tab opens which panel: sort, distance, price, tags.
        popupViews.add(view)
        popupViews.add(distanceView)
        popupViews.add(priceView)
        popupViews.add(tagView!!)

        // Example: tapping position 2 sends distance_sorting 3 and shows sorts[2] as the tab
        // title; positions 1 and 3 show a shorter title instead of the full entry.
        view.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            distance_sorting = position + 1
            sortAdapter!!.setSelectedIndex(position)
            vb.dropDownMenu.setTabText(if (position == 1) "直线距离" else if (position == 3) "价格高低" else sorts[position])
            vb.dropDownMenu.closeMenu()
            // autoRefresh goes through onRefresh, so the new sort always starts again from page 1.
            searchLayoutBinding?.refreshLayout?.autoRefresh()
        }
        distanceView.setOnItemClickListener(object : HotelDistanceFilterView.DistanceFilterListener {
            override fun onReset() {
                // A null distance lets the next request carry no radius.
                distance = null
                distanceView.resetSelection()
                vb.dropDownMenu.setTabText(headers[1])
                vb.dropDownMenu.closeMenu()
                searchLayoutBinding?.refreshLayout?.autoRefresh()
            }

            override fun onSee(position: Int) {
                // Example: position 2 gives "2000"; index 4, or any index past 3, gives "8000".
                distance = when(position) {
                    0 -> "500"
                    1 -> "1000"
                    2 -> "2000"
                    3 -> "4000"
                    else -> "8000"
                }
                vb.dropDownMenu.setTabText(distances[position])
                vb.dropDownMenu.closeMenu()
                searchLayoutBinding?.refreshLayout?.autoRefresh()
            }
        })
        priceView.setOnItemClickListener(object : HotelPriceFilterView.PriceFilterListener {
            override fun onReset() {
                mini_price = 0.0
                max_price = 0.0
                priceView.reset()
                vb.dropDownMenu.setTabText(headers[2])
                vb.dropDownMenu.closeMenu()
                searchLayoutBinding?.refreshLayout?.autoRefresh()
            }

            override fun onSee() {
                // Example: confirming 0 to 1200 keeps the plain price title, yet still sends 0.0
                // and 1200.0 as bounds, while any other range shows the panel's own text.
                mini_price = priceView.getMinValue().toDouble()
                max_price = priceView.getMaxValue().toDouble()
                vb.dropDownMenu.setTabText(if (mini_price == 0.0 &&
                    max_price == 1200.0) headers[2] else priceView.getTabText())
                vb.dropDownMenu.closeMenu()
                searchLayoutBinding?.refreshLayout?.autoRefresh()
            }
        })
        tagView?.setOnItemClickListener(object : HotelTagsFilterView.OnTagSelectListener {
            override fun onReset() {
                // Clearing all four lists drops tag filters from the next request; the tag tab's
                // title is never changed.
                hot_dressing = null
                room_type = null
                break_fast = null
                stay = null
                tagView?.clearSelection()
                vb.dropDownMenu.closeMenu()
                searchLayoutBinding?.refreshLayout?.autoRefresh()
            }

            override fun onSee(
                breakfastMap: TreeMap<String, String>?,
                decorationMap: TreeMap<String, String>?,
                selectMap: TreeMap<String, String>?,
                welcomeMap: TreeMap<String, String>?
            ) {

                // Map-to-field pairing: decoration goes to hot_dressing, select to room_type,
                // breakfast to break_fast and welcome to stay.
                hot_dressing = tagView?.keysToList(decorationMap)
                room_type = tagView?.keysToList(selectMap)
                break_fast = tagView?.keysToList(breakfastMap)
                stay = tagView?.keysToList(welcomeMap)

                vb.dropDownMenu.closeMenu()
                searchLayoutBinding?.refreshLayout?.autoRefresh()
            }
        })

        //顶部按钮列表
        vb.dropDownMenu.setMenuData(
            headers.toMutableList(),
            popupViews,
            searchLayoutBinding?.llContainer!!,
            0f
        )
    }

    /**
     * [initIntentData]
     * 描述：获取参数
     */
    private fun initIntentData() {
        val bundle = intent.extras
        val serializable = bundle?.getSerializable("hotelQuerListIndexReq")
        // A missing extra or one of another type leaves the scope null, and initData then starts
        // no refresh.
        hotelQuerListIndexReq = if (serializable is HotelQuerListIndexReq) serializable else null
    }

    /**
     * [initRV]
     * 描述：初始化
     */
    private fun initRV() {
        // The count check keeps repeated calls from stacking a second spacing decoration.
        if (searchLayoutBinding?.rvShoplist != null && searchLayoutBinding?.rvShoplist?.itemDecorationCount == 0) {
            val spacingInPixels = this.context.resources.getDimensionPixelOffset(R.dimen.px_15)
            // 列表项间距
            searchLayoutBinding?.rvShoplist?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Only the bottom edge gets spacing, one px_15 gap under each row.
                    outRect.bottom = spacingInPixels
                }
            })
        }
        mAdapter = HotelListAdapter(this.context, shopList)
        // Tells the list that item ids stay the same for the same row across updates.
        mAdapter.setHasStableIds(true)
        mAdapter.setOnItemClickListener(object : HotelListAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                //酒店详情
                val shopInfo = shopList[position]
                // The position indexes shopList directly, the same list the adapter shows.
                LDRouter.toHotelDetail(shopInfo?.shop_id?.toString())
            }
        })
        searchLayoutBinding?.rvShoplist?.layoutManager = LinearLayoutManager(this.context)
        searchLayoutBinding?.rvShoplist?.adapter = mAdapter
    }

    /**
     * [initRefresh]
     * 描述：初始化刷新
     */
    private fun initRefresh() {
        // Header and footer give the pull-to-refresh and load-more indicators.
        searchLayoutBinding?.refreshLayout?.setRefreshHeader(ClassicsHeader(this.context))
        searchLayoutBinding?.refreshLayout?.setRefreshFooter(ClassicsFooter(this.context))
        searchLayoutBinding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum is advanced before the request, and onRefresh sets it back to 1. A
                // failed load-more sets it back by one.
                pageNum ++
                getShopList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears a no-more-data mark left by an earlier last page, so load-more works
                // again after new filters.
                searchLayoutBinding?.refreshLayout?.resetNoMoreData()// 刷新状态设置为重置
                pageNum = 1
                getShopList()
            }
        })
    }

    /**
     * [loadHotelList]
     * 描述：更新门店列表
     */
    private fun loadHotelList(shopListInfo: ShopListInfo) {
        // Stops both animations first, whatever the response holds.
        finishRefreshAndLoad()
        // Keys off the server's page_no, not pageNum: page 1 replaces the rows, later pages
        // append.
        if (shopListInfo.page_no == 1) {
            shopList.clear()
        }
        if (!shopListInfo.data.isNullOrEmpty()) {
            shopList.addAll(shopListInfo.data!!)

            // The last page is reached once the rows served cover data_total, e.g. total 25 on
            // page 3 of size 10 gives 25 <= 30, and no more data is then marked so no further page is
            // requested.
            if (shopListInfo.data_total <= shopListInfo.page_no * shopListInfo.page_size) {//分页
                searchLayoutBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }

            searchLayoutBinding?.errorView?.visibility = View.GONE
            searchLayoutBinding?.rvShoplist?.visibility = View.VISIBLE
            mAdapter.notifyDataSetChanged()
        } else {
            // An empty later page keeps the rows already shown, and showNoDataError shows the
            // empty state only when nothing is loaded.
            showNoDataError()
        }
    }

    /**
     * [showNoDataError]
     * 描述：显示无数据
     */
    private fun showNoDataError() {
        if (shopList.isEmpty()) {
            searchLayoutBinding?.rvShoplist?.visibility = View.GONE
            searchLayoutBinding?.errorView?.visibility = View.VISIBLE
            // Passes 1 here, whereas showNetworkError passes 2 for its case.
            searchLayoutBinding?.errorView?.showError(1)
        } else {
            searchLayoutBinding?.rvShoplist?.visibility = View.VISIBLE
            searchLayoutBinding?.errorView?.visibility = View.GONE
        }
    }

    override fun createPresenter(): SearchHotelListContract.Presenter {
        return SearchHotelListPresenter()
    }

    override fun getViewBinding(): ActivitySearchHotelListBinding {
        return ActivitySearchHotelListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The refresh is started only when the intent supplied the index request, since getShopList cannot
        // build a request without it.
        hotelQuerListIndexReq?.let {
            searchLayoutBinding?.refreshLayout?.autoRefresh()//select by index query scope
        }
        // Tag options are requested whether or not a scope was supplied.
        presenter.queryHotelTags()//query tags
    }

    override fun initListener() {
        vb.ivBack.setOnClickListener {
            finish()
        }

        // Acts only on the key-down of Enter; returning true consumes it, and other keys return
        // false so the field handles them.
        vb.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN){
                // 收起软键盘
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                query_name = vb.etSearch.text.toString()

                searchLayoutBinding?.refreshLayout?.autoRefresh()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    /**
     * Intent data comes first, then the menu and binding, then the list and refresh setup that
     * need the binding.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initIntentData()
        initDDM()
        initRV()
        initRefresh()
    }

    /**
     * Back first closes an open menu and leaves the screen only when the menu is already closed.
     */
    override fun onBackPressed() {
        //DropdownMenu 只需要通过返回键退出；
        if (vb.dropDownMenu.isOpen()) {
            vb.dropDownMenu.closeMenu()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Both success callbacks share one handler, so list responses are handled the same whichever
     * query produced them.
     */
    override fun queryHotelListIndexSuccess(shopListInfo: ShopListInfo) {
        loadHotelList(shopListInfo)
    }

    override fun queryHotelListSuccess(shopListInfo: ShopListInfo) {
        loadHotelList(shopListInfo)
    }

    override fun queryHotelTagsSuccess(data: Any) {
        if (data is Map<*, *>) {
            // Data that is not a Map is ignored. Each key is cast to a list of id/name maps without
            // checking element types.
            tagView?.setTagLists(data["room_type"] as ArrayList<Map<String, String>>?,
                data["break_fast"] as ArrayList<Map<String, String>>?,
                data["hot_dressing"] as ArrayList<Map<String, String>>?,
                data["stay"] as ArrayList<Map<String, String>>?)
        }
    }

    override fun showError(msg: String?) {
        // Example: a load-more raised pageNum from 2 to 3 and failed, so it drops back to 2 and
        // the next load-more asks for page 3 again; a failed refresh leaves 1 unchanged.
        if (searchLayoutBinding?.refreshLayout?.isLoading == true && pageNum > 1) pageNum--
        finishRefreshAndLoad()
        hideLoading()
        super.showError(msg)
    }

    /**
     * Same page rollback as showError, but the error view appears only when no rows are loaded;
     * otherwise the list stays visible.
     */
    override fun showNetworkError() {
        if (searchLayoutBinding?.refreshLayout?.isLoading == true && pageNum > 1) pageNum--
        finishRefreshAndLoad()
        if (shopList.isEmpty()) {
            searchLayoutBinding?.rvShoplist?.visibility = View.GONE
            searchLayoutBinding?.errorView?.visibility = View.VISIBLE
            searchLayoutBinding?.errorView?.showError(2)
        } else {
            searchLayoutBinding?.rvShoplist?.visibility = View.VISIBLE
            searchLayoutBinding?.errorView?.visibility = View.GONE
        }
    }

}
