/*
 * Drives the trip tab: a banner, a hot-topic grid, a classic-trip strip, a meeting-place strip and
 * a paged trip list, all filled from a TripContract presenter. initView builds the views and
 * initData asks the presenter for every section; each *Success callback copies its result into a
 * list that an adapter already holds, then notifies that adapter. The trip query is rebuilt from
 * pageNum, pageSize, queryType, noteTitle and meetCityCode, which the search box, the type popup,
 * list clicks, pull-to-refresh, load-more and a TripChangedEvent all change before calling
 * getTripList. Every new search resets pageNum to 1 first, so the success callback clears the old
 * rows instead of appending to them.
 */
package com.weldedex.drive.square.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.bgabanner.BGABanner

import com.weldedex.drive.R
import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.TripInfo
import com.weldedex.drive.data.resp.TripTopCity
import com.weldedex.drive.data.resp.TripTopicClassicInfo
import com.weldedex.drive.databinding.FragmentTripBinding
import com.weldedex.drive.square.contract.TripContract
import com.weldedex.drive.square.presenter.TripPresenter
import com.weldedex.drive.square.ui.adpater.TravelAroundAdapter
import com.weldedex.drive.square.ui.adpater.TripClassicListAdapter
import com.weldedex.drive.square.ui.adpater.TripHotListAdapter
import com.weldedex.drive.square.ui.adpater.TripListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.utils.GlideUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import org.greenrobot.eventbus.ThreadMode

import unnamed.KeyboardUtils
import unnamed.PopUtils
import unnamed.ToastUtils
import unnamed.TripChangedEvent
import org.greenrobot.eventbus.EventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The fragment is both the MVP view and the holder of the paging and search state, so presenter
 * callbacks and UI listeners read and write the same fields.
 */
class TripFragment : RxMvpFragment<FragmentTripBinding, TripContract.View, TripContract.Presenter>(),
    TripContract.View {


    /**
     * The first entry is the fixed label added in tripCityTopSuccess and the rest are city names,
     * so entry k matches tripTopCityList[k - 1]; its size also decides whether initData asks for
     * the top cities again.
     */
    private val tabList: MutableList<String> = mutableListOf()
    private val bannerList: MutableList<BannerInfo> = mutableListOf()
    /**
     * Each adapter gets the same list instance that the callbacks clear and refill, so click
     * positions index straight into these fields.
     */
    private val topicHotList: ArrayList<MeetCity> = ArrayList()
    private lateinit var topicHotAdapter: TripHotListAdapter
    private lateinit var topicClassicAdapter: TripClassicListAdapter
    private val topicClassicList: ArrayList<TripTopicClassicInfo> = ArrayList()
    private val tripList: ArrayList<TripInfo> = ArrayList()
    private lateinit var tripListAdapter: TripListAdapter
    private val tripTopCityList: MutableList<TripTopCity> = mutableListOf() //顶部城市列表
    /**
     * This is the page the next request asks for; 1 means the next success replaces tripList, and
     * anything higher appends to it.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    private var meetCityCode: Int = -1 //-1 表示不按集合地筛选
    private var hotCityList: MutableList<MeetCity> = mutableListOf() //集合地
    private var hotAdapter: TravelAroundAdapter? = null
    var noteTitle: String = "" //搜索内容
    /**
     * The code sets 2 from the meeting-place strip and 3 from the hot-topic grid; the type popup
     * can set any value it passes back.
     */
    var queryType: Int = 1 //默认标题

    override fun createPresenter(): TripContract.Presenter = TripPresenter()

    /**
     * Delivered on the main thread, so it can touch views directly; it reloads only the trip list
     * from page 1 and leaves the other sections as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTripListEvent(event: TripChangedEvent) {
        vb.refreshLayout.resetNoMoreData()
        pageNum = 1
        getTripList()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTripBinding {
        return FragmentTripBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registration here is paired with the unregister in onDestroy; a second register of the
        // same subscriber would make EventBus throw.
        EventBus.getDefault().register(this)
        setViewStatusBarMargin(vb.rlTopBar)
        setViewStatusBarMargin(vb.incAddMenu.addMenuRoot)
        initBanner()

        initTopicHotRV()
        initTopicClassicRV()
        initTripRV()
        initTravelAroundRV()
        initRefresh()
    }

    /**
     * 加载列表数据
     */
    private fun getTripList() {
        // noteTitle is always sent, even when empty, while meetCity is added only when a city
        // filter is active.
        val params = HashMap<String, String>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        params["queryType"] = queryType.toString()
        params["noteTitle"] = noteTitle
        if (meetCityCode != -1) {
            params["meetCity"] = meetCityCode.toString()
        }
        presenter.getTripList(params)
    }

    private fun initBanner() {
        //轮播图
        val defImageResId = com.ml512.common.ui.R.drawable.default_banner
        val radius = resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_8)
        // Each banner slide loads the model's page field as its image with rounded corners,
        // falling back to the default banner drawable.
        vb.bgaBanner.setAdapter(BGABanner.Adapter<ImageView, BannerInfo> { _, itemView, model, _ ->
            GlideUtils.loadUrlWithRadius(
                itemView,
                model?.page,
                defImageResId,
                radius
            )
        })
        vb.bgaBanner.setDelegate(BGABanner.Delegate<ImageView, BannerInfo> { _, _, model, _ ->
            model?.apply {
                // Only urlType "2" or "3" opens a web page; a missing url or name is passed on as
                // an empty string, and other types do nothing on tap.
                if (urlType == "2" || urlType == "3") {
                    LDRouter.toH5(url ?: "", name ?: "")
                }
            }
        })
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))

        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If this page fails, showError steps pageNum back, so the next load-more asks for
                // the same page again.
                pageNum++
                getTripList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vb.refreshLayout.resetNoMoreData()
                pageNum = 1
                // A pull refresh reloads every section through initData, not only the trip list.
                initData()
            }
        })

    }

    /**
     * 初始化精华旅途列表
     */
    private fun initTopicClassicRV() {
        val categoryLayoutManager = LinearLayoutManager(context)
        categoryLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        topicClassicAdapter = TripClassicListAdapter(context, topicClassicList)
        vb.rvClassic.layoutManager = categoryLayoutManager
        vb.rvClassic.adapter = topicClassicAdapter
        topicClassicAdapter.setOnItemClickListener(object : TripClassicListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // The position comes from the adapter, which holds topicClassicList, so the index
                // matches the tapped row.
                LDRouter.toTripClassDetail(topicClassicList[position].id)
            }
        })
    }

    /**
     * 初始化经典热门讨论列表
     */
    private fun initTopicHotRV() {
        val categoryLayoutManager = GridLayoutManager(context, 2)
        categoryLayoutManager.orientation = GridLayoutManager.HORIZONTAL
        // The grid scrolls sideways with two rows, so item 0 fills a whole column and each later
        // column holds two items; for five items the columns are [0], [1,2], [3,4].
        categoryLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) {
                    2
                } else {
                    1
                }
            }
        }
        topicHotAdapter = TripHotListAdapter(context, topicHotList)
        vb.rvHot.layoutManager = categoryLayoutManager
        vb.rvHot.adapter = topicHotAdapter
        topicHotAdapter.setOnItemClickListener(object : TripHotListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                val hotTopic = topicHotList[position]
                //搜索
                noteTitle = hotTopic.cityName
                // The search bar label and text are set to match the chosen destination, so the
                // bar shows the filter that was just applied.
                queryType = 3 //目的地
                vb.tripSearchTypeTv.text = "目的地"
                vb.tripSearchEt.setText(noteTitle)
                vb.appBarLayout.setExpanded(false)
                vb.rvTrip.smoothScrollToPosition(0)
                pageNum = 1
                getTripList()
                // Hiding the keyboard and then clearing focus keeps the focus listener from
                // collapsing the bar again on the next tap.
                val inputManager = requireActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                requireActivity()?.currentFocus?.let {
                    inputManager.hideSoftInputFromWindow(it.windowToken, 0)
                }
                vb.tripSearchEt.clearFocus()
            }
        })
    }

    /**
     * 初始化旅途列表
     */
    private fun initTripRV() {
        val categoryLayoutManager = LinearLayoutManager(context)
        tripListAdapter = TripListAdapter(context, tripList)
        vb.rvTrip.layoutManager = categoryLayoutManager
        vb.rvTrip.adapter = tripListAdapter
        tripListAdapter.setOnItemClickListener(object : TripListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                LDRouter.toTripDetail(tripList[position].tripNo)
            }
        })
    }

    private fun initTravelAroundRV() {
        // Stable ids let the RecyclerView keep item views across the notifyDataSetChanged in
        // getHotAssemblySiteSuccess.
        hotAdapter = TravelAroundAdapter(hotCityList).apply { setHasStableIds(true) }
        vb.rvEnd.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        vb.rvEnd.adapter = hotAdapter
        hotAdapter?.setOnItemClickListener { adapter, view, position ->
            //搜索
            noteTitle = hotCityList[position].cityName
            queryType = 2 //集合地
            vb.tripSearchTypeTv.text = "集合地"
            vb.tripSearchEt.setText(noteTitle)
            vb.appBarLayout.setExpanded(false)
            vb.rvTrip.smoothScrollToPosition(0)
            pageNum = 1
            getTripList()
            val inputManager = requireActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            requireActivity()?.currentFocus?.let {
                inputManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
            vb.tripSearchEt.clearFocus()
        }
    }

    override fun initData() {
        presenter.getBannerTrip() //banner
        // 线路
        if (tabList.size <= 1) {
            presenter.tripCityTop() //顶部城市列表
        }
        //热门话题
        presenter.getTopicHot() //经典热门话题
        presenter.getTopicClassic() //精华旅途
        getTripList()
        presenter.getHotAssemblySite(2) //获取热门集合地

    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initListener() {
        //点击隐藏添加动态
        vb.incAddMenu.addMenuRoot.setOnClickListener {
            vb.incAddMenu.addMenuRoot.visibility = View.GONE
        }
        //点击添加按钮
        vb.ivAdd.setOnClickListener {
            vb.incAddMenu.addMenuRoot.visibility = View.VISIBLE
        }
        //跳往发布动态
        vb.incAddMenu.publishMoment.setOnClickListener {
            vb.incAddMenu.addMenuRoot.visibility = View.GONE
            LDRouter.toPublishMoment()
        }
        //发布旅途
        vb.incAddMenu.publishTrip.setOnClickListener {
            vb.incAddMenu.addMenuRoot.visibility = View.GONE
            LDRouter.toPublishTrip()
        }
        //发布攻略
        vb.incAddMenu.publishNote.setOnClickListener {
            vb.incAddMenu.addMenuRoot.visibility = View.GONE
            LDRouter.toPublishNote()
        }
        //搜索栏键盘操作
        vb.tripSearchEt.setOnEditorActionListener { v, actionId, event ->
            // 判断是否点击软键盘中的搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索
                noteTitle = vb.tripSearchEt.text.toString().trim()
                vb.appBarLayout.setExpanded(false)
                vb.rvTrip.smoothScrollToPosition(0)
                pageNum = 1
                getTripList()
                val inputManager = requireActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                requireActivity()!!.currentFocus?.let {
                    inputManager.hideSoftInputFromWindow(it.windowToken, 0)
                }
                vb.tripSearchEt.clearFocus()
                // Returning true consumes the search action, so the IME does not also run its
                // default handling.
                true
            } else {
                false
            }
        }
        //首页搜索键盘操作
        vb.searchEt.setOnEditorActionListener { v, actionId, event ->
            // 判断是否点击软键盘中的搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchTxt = vb.searchEt.text.toString().trim()
                // Empty input only shows a toast and returns early, so the keyboard stays open and
                // focus is kept.
                if (TextUtils.isEmpty(searchTxt)) {
                    ToastUtils.show("请输入搜索内容")
                    return@setOnEditorActionListener true
                } else {
                    requireActivity()?.let {
                        LDRouter.toSearchActivity(it, 2, searchTxt)
                    }
                }
                val inputManager = requireActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                requireActivity()!!.currentFocus?.let {
                    inputManager.hideSoftInputFromWindow(it.windowToken, 0)
                }
                vb.searchEt.clearFocus()
                true
            } else {
                false
            }
        }

        //点击搜索，将AppBarLayout设置为隐藏状态
        vb.tripSearchEt.setOnClickListener {
            vb.appBarLayout.setExpanded(false)
        }
        vb.tripSearchEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                vb.appBarLayout.setExpanded(false)
            }
        }
        //当清除顶部软键盘后，相对应的二级软键盘也清除
        KeyboardUtils.registerSoftInputChangedListener(
            requireActivity(),
            object : KeyboardUtils.OnSoftInputChangedListener {
                override fun keyBoardShow(height: Int) {

                }

                // Hiding the keyboard clears both search fields' focus and empties the home search
                // box, but leaves the trip search text and its filter in place.
                override fun keyBoardHide(height: Int) {
                    vb.tripSearchEt.clearFocus()
                    vb.searchEt.setText("")
                    vb.searchEt.clearFocus()
                }
            })

        //点击搜索文字，弹出对应的选项弹窗
        vb.tripSearchLeftLin.setOnClickListener {
            // Choosing a type in the popup reruns the current noteTitle from page 1 under the new
            // type and updates the label.
            PopUtils.showTripTypePopWin(requireActivity(), vb.rootCard, object : PopUtils.OnTypeSelectedListener {
                override fun callType(type: Int, text: String) {
                    queryType = type
                    vb.tripSearchTypeTv.text = text
                    pageNum = 1
                    getTripList()
                }
            })
        }

        //当输入框内容为空时，直接刷新列表
        vb.tripSearchEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Clearing the box resets the title filter and reloads page 1 right away, without
            // waiting for the search key; text set by the list clicks is not empty, so it does not
            // trigger this.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (TextUtils.isEmpty(s.toString())) {
                        //搜索
                        noteTitle = ""
                        vb.rvTrip.smoothScrollToPosition(0)
                        pageNum = 1
                        getTripList()
                    }
                }
            }

        })
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy ends event delivery once the fragment is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun refreshBanner() {
        // With an empty list the banner's visibility and old slides are left as they were; only
        // autoplay is turned off.
        if (bannerList.size > 0) {
            vb.bgaBanner.visibility = View.VISIBLE
            vb.bgaBanner.setData(bannerList, null)
            vb.bgaBanner.setAutoPlayInterval(3000)
            //如果只有一条数据，则不显示轮播
            if (bannerList.size > 1) {
                vb.bgaBanner.setAutoPlayAble(true)
                vb.bgaBanner.startAutoPlay()
            } else {
                vb.bgaBanner.setAutoPlayAble(false)
            }
        } else {
            vb.bgaBanner.setAutoPlayAble(false)
        }
    }

    private fun switchTab(index: Int) {
        // Index 0 is the fixed first tab and clears the city filter; index k uses
        // tripTopCityList[k - 1] because tabList is one entry ahead of the city list.
        meetCityCode = if (index > 0) {
            tripTopCityList[index - 1].cityCode //不是集合地，而是城市
        } else {
            -1
        }
        getTripList() //切换标签时
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        // The step back applies only to a failed load-more; for example, if loading page 3 fails,
        // pageNum returns to 2 and the next load-more asks for 3 again.
        if (vb.refreshLayout.isLoading && pageNum > 1) {
            pageNum--
        }
        finishRefreshAndLoad()
    }

    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    override fun getBannerTripSuccess(list: List<BannerInfo>?) {
        // On a null response the list is emptied but refreshBanner is not called, so the banner
        // keeps showing its earlier slides.
        bannerList.clear()
        if (list != null) {
            bannerList.addAll(list)
            refreshBanner()
        }
    }

    override fun tripCityTopSuccess(list: List<TripTopCity>?) {
        // The fixed label goes in first on every response; the city list is replaced only when the
        // response is not null.
        tabList.clear()
        tabList.add("集合地") //固定在第一个标签
        list?.apply {
            tripTopCityList.clear()
            tripTopCityList.addAll(list)
            list.forEach {
                tabList.add(it.cityName)
            }
        }
    }

    /**
     * 热门集合地
     */
    override fun getHotAssemblySiteSuccess(list: List<MeetCity>?) {
        // The old meeting places are always dropped, so an empty or null response leaves the strip
        // empty after the notify.
        if (hotCityList.isNotEmpty()) {
            hotCityList.clear()
        }
        if (list != null && list.isNotEmpty()) {
            hotCityList.addAll(list)
        }
        hotAdapter?.notifyDataSetChanged()
    }

    /**
     * 精华旅途列表
     */
    override fun getTopicClassicSuccess(list: List<TripTopicClassicInfo>?) {
        // Each section's callback ends the refresh and load-more indicators, so the first response
        // to arrive stops the animation even while other requests are still running.
        finishRefreshAndLoad()
        topicClassicList.clear()
        if (list != null && list.isNotEmpty()) {
            topicClassicList.addAll(list)
        }
        //分类列表变化
        topicClassicAdapter.notifyDataSetChanged()
    }

    /**
     * 初始化经典热门话题
     */
    override fun getTopicHotSuccess(list: List<MeetCity>?) {
        finishRefreshAndLoad()
        topicHotList.clear()
        if (list != null && list.isNotEmpty()) {
            topicHotList.addAll(list)
        }
        //分类列表变化
        topicHotAdapter.notifyDataSetChanged()
    }

    /**
     * 旅行列表
     */
    override fun getTripListSuccess(pageInfo: PageInfo<TripInfo>?, isSearch: Boolean) {
        finishRefreshAndLoad()
        vb.tripSearchNone.visibility = View.GONE
        pageInfo?.apply {
            // pageNum here is the fragment's field, which is still the page that was requested, so
            // page 1 replaces the rows and later pages append.
            if (pageNum == 1) {
                tripList.clear()
            }
            if (list != null && list.isNotEmpty()) {
                tripList.addAll(pageInfo.list)
            }
            // Once the rows held reach the server total, load-more is turned off; for example,
            // with total 23 and pageSize 10, page 3 brings the count to 23 and ends paging until
            // resetNoMoreData runs.
            if (tripList.size >= total) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            //如果为第一页且为空，则显示空数据界面
            if (pageNum == 1 && tripList.size == 0 && isSearch) {
                vb.tripSearchNone.visibility = View.VISIBLE
            }
        }
        //分类列表变化
        tripListAdapter.notifyDataSetChanged()
    }
}
