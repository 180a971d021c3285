/*
 * Shows a paged, pull-to-refresh list of one user's trips and picks between two presenter requests
 * based on the "from" argument. Every returned page is merged into one backing list that the
 * adapter shares. initView reads the arguments before it builds the list and refresh controls, and
 * initData then requests page 1. A refresh goes back to page 1 and a first-page response replaces
 * the list; load-more moves pageNum forward and appends. Cancel and delete remember the tapped
 * trip so that the matching success callback can remove it and post a TripChangedEvent.
 */
package com.weldedex.drive.mine.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.TripInfo
import com.weldedex.drive.databinding.FragmentMineTripBinding
import com.weldedex.drive.mine.contract.MineTripContract
import com.weldedex.drive.mine.presenter.MineTripPresenter
import com.weldedex.drive.mine.ui.adpater.MineTripListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import org.greenrobot.eventbus.EventBus
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.TripChangedEvent
import unnamed.UserSession

/**
 * description: (行程列表Fragment)
 */
class MineTripFragment :
    RxMvpFragment<FragmentMineTripBinding, MineTripContract.View, MineTripContract.Presenter>(),
    MineTripContract.View {

    private lateinit var tripListAdapter: MineTripListAdapter
    /**
     * The adapter receives this same instance and it is only changed in place, so each change
     * shows up after notifyDataSetChanged.
     */
    private var tripList: ArrayList<TripInfo> = ArrayList()
    /**
     * The 1-based page sent with each request. Load-more increases it, doRefresh resets it, and
     * showError lowers it after a failed load-more.
     */
    private var pageNum = 1
    private var pageSize = 10
    private var userId: String = ""
    private var from: String = ""
    /**
     * Turned into queryType only for FROM_MINE requests. Any value other than 0 or 1 sends
     * "CLOSE".
     */
    var currentTripFilterType: Int = 0 //0 - 发布的   1 - 加入的   2-历史行程
    /**
     * The last trip whose cancel or delete was tapped, kept until the presenter reports success.
     */
    private var mDeleteTrip: TripInfo? = null

    companion object {
        const val ARG_USER_ID = "userId"
        const val FROM = "from"

        //来自个人主页
        const val FROM_PERSONAL_HOME = "personalHome"

        //来自我的
        const val FROM_MINE = "mine"

        /**
         * @param id :用户id
         * @param from:页面来源from == from_personal_home来自个人主页，from == from_mine来自我的
         */
        fun newInstance(id: String, from: String): MineTripFragment {
            val fragment = MineTripFragment()
            val args = Bundle()
            args.putString(ARG_USER_ID, id)
            args.putString(FROM, from)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Calling toString on a nullable result turns a missing argument into the text "null"
        // rather than an empty string.
        userId = arguments?.getString(ARG_USER_ID).toString()
        from = arguments?.getString(FROM).toString()
        // Must run after userId and from are set, because initTripRV compares both.
        initTripRV()
        initRefresh()
    }

    override fun initData() {
        getTripList()
    }

    override fun initListener() {

    }

    /**
     * 检查是否有数据
     */
    private fun checkNoData() {
        if (tripList.isEmpty()) {
            vb.tripRecyclerView.visibility = View.GONE
            vb.noDataText.visibility = View.VISIBLE
        } else {
            vb.tripRecyclerView.visibility = View.VISIBLE
            vb.noDataText.visibility = View.GONE
        }
    }

    /**
     * 完成刷新和加载
     */
    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    /**
     * 开始请求行程列表
     */
    private fun getTripList() {
        // Only FROM_MINE sends a queryType filter. Every other from value, including
        // FROM_PERSONAL_HOME, uses getUserTripList with no filter.
        if (TextUtils.equals(from, FROM_MINE)) {
            val mineTripParams: HashMap<String, String> = HashMap()
            mineTripParams["pageNum"] = pageNum.toString()
            mineTripParams["pageSize"] = pageSize.toString()
            mineTripParams["userId"] = userId
            // For example, filter 1 sends "JOIN" and filter 2 sends "CLOSE".
            mineTripParams["queryType"] =
                if (currentTripFilterType == 0) "CREATE"
                else if (currentTripFilterType == 1) "JOIN"
                else "CLOSE"
            presenter.getTripList(mineTripParams)
        } else {
            val userTripParams: HashMap<String, String> = HashMap()
            userTripParams["pageNum"] = pageNum.toString()
            userTripParams["pageSize"] = pageSize.toString()
            userTripParams["userId"] = userId
            presenter.getUserTripList(userTripParams)
        }
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context)) //指定为经典Header
        vb.refreshLayout.setEnableOverScrollBounce(false)//不需要越界回弹
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))//指定为经典Footer
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {//刷新
                doRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {//加载
                // The page is moved forward before the request. If the request fails, showError
                // steps it back.
                pageNum += 1
                getTripList()
            }
        })
    }

    /**
     * 初始化行程列表RecyclerView
     */
    private fun initTripRV() {
        // The empty-state text changes only when the signed-in user is viewing their own trips;
        // otherwise the layout's text stays.
        if (UserSession.getUserId() == userId) {
            vb.noDataText.text = "快来创建你的行程，\n招募同行的小伙伴呀！"
        }
        val isOwner = TextUtils.equals(from, FROM_MINE)
        val layoutManager = LinearLayoutManager(context)
        // isOwner is true only for FROM_MINE, and the adapter receives it here.
        tripListAdapter = MineTripListAdapter(context!!, tripList, isOwner)
        vb.tripRecyclerView.layoutManager = layoutManager
        vb.tripRecyclerView.adapter = tripListAdapter
        tripListAdapter.setOnItemClickListener(object : MineTripListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // The adapter position indexes tripList directly, so list order and adapter order
                // must match.
                LDRouter.toTripDetail(tripList[position].tripNo)
            }

            override fun onCancel(position: Int) {
                val deleteTrip = tripList[position]
                mDeleteTrip = deleteTrip
                presenter.cancelTrip(deleteTrip.tripNo)
            }

            override fun onDelete(position: Int) {
                val deleteTrip = tripList[position]
                mDeleteTrip = deleteTrip
                presenter.tripOrderDelete(deleteTrip.tripNo)
            }
        })
    }

    override fun createPresenter(): MineTripContract.Presenter {
        return MineTripPresenter()
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentMineTripBinding {
        return FragmentMineTripBinding.inflate(inflater, container, false)
    }

    override fun cancelTripSuccess() {
        // Removes the first element equal to the remembered trip, and does nothing if no element
        // matches.
        mDeleteTrip?.let { tripList.remove(it) }
        tripListAdapter.notifyDataSetChanged()
        checkNoData()
        EventBus.getDefault().post(TripChangedEvent())
    }

    fun doRefresh() {
        // Turns load-more back on after an earlier finishLoadMoreWithNoMoreData.
        vb.refreshLayout.resetNoMoreData()
        pageNum = 1
        getTripList()
    }

    override fun getTripListSuccess(pageInfo: PageInfo<TripInfo>?) {
        finishRefreshAndLoad()
        pageInfo?.let {
            // A first-page response replaces the content and later pages append to it. With total
            // 23 and pageSize 10, pages 1, 2 and 3 leave 10, 20 and then 23 items.
            if (it.pageNum == 1) {
                tripList.clear()
            }
            if (!it.list.isNullOrEmpty()) {
                tripList.addAll(it.list)
            }
            // Once 23 >= 23, load-more is closed until the next doRefresh.
            if (tripList.size >= it.total) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        tripListAdapter.notifyDataSetChanged()
        checkNoData()
    }

    /**
     * Merges pages the same way as getTripListSuccess, but for the non-owner request.
     */
    override fun getUserTripListSuccess(pageInfo: PageInfo<TripInfo>?) {
        finishRefreshAndLoad()
        pageInfo?.let {
            if (it.pageNum == 1) {
                tripList.clear()
            }
            if (!it.list.isNullOrEmpty()) {
                tripList.addAll(it.list)
            }
            if (tripList.size >= it.total) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        tripListAdapter.notifyDataSetChanged()
        checkNoData()
    }

    override fun tripOrderDeleteSuccess() {
        // The same removal and TripChangedEvent as cancelTripSuccess, run after a delete instead.
        mDeleteTrip?.let { tripList.remove(it) }
        tripListAdapter.notifyDataSetChanged()
        checkNoData()
        EventBus.getDefault().post(TripChangedEvent())
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        // A failed load-more keeps the same page for the next attempt.
        if (vb.refreshLayout.isLoading && pageNum > 1) {
            pageNum -= 1
        }
        finishRefreshAndLoad()
    }

    /**
     * Stores the tab's filter and reloads from page 1. The filter affects only FROM_MINE requests.
     */
    fun switchFilterTab(currentTripFilterType: Int) {
        this.currentTripFilterType = currentTripFilterType
        doRefresh()
    }

}
