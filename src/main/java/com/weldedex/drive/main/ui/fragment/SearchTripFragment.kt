/*
 * Runs a paged trip search and shows the results in a list. The keyword comes from the arguments
 * or from setNewLoad, and the query type comes from three buttons. Both go into a request map with
 * pageNum, and getTripListSuccess merges each returned page into tripList, which the adapter
 * renders. pull-to-refresh, the type buttons and setNewLoad reset pageNum to 1 and clear the
 * no-more-data flag before loading. Load-more increments pageNum, and a failed later page steps it
 * back. initView must run before any load, because it creates the adapter that the success
 * callback notifies.
 */
package com.weldedex.drive.main.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.NearbyPeopleInfo
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.ServiceShopInfo
import com.weldedex.drive.data.resp.StrategyListBean
import com.weldedex.drive.data.resp.TripInfo
import com.weldedex.drive.databinding.FragmentSearchTripBinding
import com.weldedex.drive.main.contract.SearchContract
import com.weldedex.drive.main.presenter.SearchPresenter
import com.weldedex.drive.square.ui.adpater.TripListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchTripFragment : RxMvpFragment<FragmentSearchTripBinding, SearchContract.View, SearchContract.Presenter>(),
    SearchContract.View {
    private lateinit var tripListAdapter: TripListAdapter
    /**
     * The adapter receives this same list instance, so results are changed in place with clear and
     * addAll and never replaced; item clicks index into it by position.
     */
    private var tripList = arrayListOf<TripInfo>()

    /**
     * Page index starting at 1. A response whose pageNum is 1 replaces the list, and any other
     * page is appended.
     */
    private var pageNum = 1
    private var pageSize = 10


    /**
     * Both calls are made because one response can end either a pull-to-refresh or a load-more,
     * and nothing records which one started it.
     */
    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    /**
     * queryType and noteTitle are read when this runs, so callers update them first and then load.
     */
    private fun getTripList() {
        val map = hashMapOf<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["queryType"] = queryType.toString()
        map["noteTitle"] = noteTitle
        presenter.getTripList(map)
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing the flag matters because an earlier last page called
                // finishLoadMoreWithNoMoreData, which would otherwise keep load-more disabled for
                // the new results.
                vb.refreshLayout.resetNoMoreData()
                pageNum = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number advances before the request is sent; showError undoes the step
                // if the request fails.
                pageNum++
                getTripList()
            }

        })

        // Each type button resets paging the same way pull-to-refresh does, then highlights itself
        // and dims the other two. The three handlers differ only in the queryType value and which
        // button gets the highlight.
        vb.tripType1Button.setOnClickListener {
            queryType = 1
            pageNum = 1
            vb.refreshLayout.resetNoMoreData()
            initData()
            vb.tripType1Button.setTextColor(Color.parseColor("#FFFFFF"))
            vb.tripType1Button.setSolidColor(Color.parseColor("#F48F5C"))
            vb.tripType2Button.setTextColor(Color.parseColor("#333333"))
            vb.tripType2Button.setSolidColor(Color.parseColor("#D9D9D9"))
            vb.tripType3Button.setTextColor(Color.parseColor("#333333"))
            vb.tripType3Button.setSolidColor(Color.parseColor("#D9D9D9"))
        }
        vb.tripType2Button.setOnClickListener {
            queryType = 2
            pageNum = 1
            vb.refreshLayout.resetNoMoreData()
            initData()
            vb.tripType1Button.setTextColor(Color.parseColor("#333333"))
            vb.tripType1Button.setSolidColor(Color.parseColor("#D9D9D9"))
            vb.tripType2Button.setTextColor(Color.parseColor("#FFFFFF"))
            vb.tripType2Button.setSolidColor(Color.parseColor("#F48F5C"))
            vb.tripType3Button.setTextColor(Color.parseColor("#333333"))
            vb.tripType3Button.setSolidColor(Color.parseColor("#D9D9D9"))
        }
        vb.tripType3Button.setOnClickListener {
            queryType = 3
            pageNum = 1
            vb.refreshLayout.resetNoMoreData()
            initData()
            vb.tripType1Button.setTextColor(Color.parseColor("#333333"))
            vb.tripType1Button.setSolidColor(Color.parseColor("#D9D9D9"))
            vb.tripType2Button.setTextColor(Color.parseColor("#333333"))
            vb.tripType2Button.setSolidColor(Color.parseColor("#D9D9D9"))
            vb.tripType3Button.setTextColor(Color.parseColor("#FFFFFF"))
            vb.tripType3Button.setSolidColor(Color.parseColor("#F48F5C"))
        }
    }

    private fun initTripRV() {
        val manager = LinearLayoutManager(context)
        tripListAdapter = TripListAdapter(context, tripList)
        vb.tripList.layoutManager = manager
        vb.tripList.adapter = tripListAdapter

        tripListAdapter.setOnItemClickListener(object : TripListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // The position is an index into tripList and stays valid only because every change
                // to the list is followed by notifyDataSetChanged.
                LDRouter.toTripDetail(tripList[position].tripNo)
            }
        })
    }

    /**
     * With a null pageInfo, only the refresh state is closed and the adapter is notified, so the
     * list is left unchanged.
     */
    override fun getTripListSuccess(pageInfo: PageInfo<TripInfo>?, isSearch: Boolean) {
        finishRefreshAndLoad()
        pageInfo?.let {
            vb.noneLayout.visibility = View.GONE
            if (it.pageNum == 1) {
                tripList.clear()
                // Page 1 means a new query, so old results are dropped and the list scrolls back
                // to the top.
                vb.tripList.smoothScrollToPosition(0)
            }
            if (!it.list.isNullOrEmpty()) {
                tripList.addAll(it.list)
            }
            // Worked example with pageSize 10 and total 23: after pages 1 and 2 the size is 20,
            // which is below 23, and after page 3 it is 23, so load-more stops.
            if (tripList.size >= it.total) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            if (it.pageNum == 1) {
                // The empty view appears only when the first page is empty and isSearch is true.
                if (tripList.size == 0 && isSearch) {
                    vb.noneLayout.visibility = View.VISIBLE
                }
            }
        }
        tripListAdapter.notifyDataSetChanged()
    }

    override fun getNoteListSuccess(pageInfo: PageInfo<NoteInfo>?) {
    }

    override fun getServiceShopListSuccess(data: List<ServiceShopInfo>) {
    }

    override fun getShopGoodsSuccess(data: List<GoodsInfo>) {
    }

    override fun doFavorSuccess(favor: String, msg: String?) {
    }

    override fun createPresenter(): SearchContract.Presenter {
        return SearchPresenter()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSearchTripBinding {
        return FragmentSearchTripBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        getTripList()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initListener() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The keyWord argument becomes both the search title sent to the server and the text shown
        // in the empty view.
        noteTitle = arguments?.getString("keyWord").toString()
        vb.noneText.setText(noteTitle)
        initTripRV()
        initRefresh()
    }

    /**
     * Reruns the search with a new keyword from page 1. It relies on vb, so initView must already
     * have run.
     */
    fun setNewLoad(keyWord: String) {
        noteTitle = keyWord
        vb.noneText.setText(keyWord)
        pageNum = 1
        vb.refreshLayout.resetNoMoreData()
        initData()
    }

    var noteTitle = ""
    /**
     * Starts at 1, the same value tripType1Button sets.
     */
    var queryType = 1

    /**
     * A failed request runs the same finishRefreshAndLoad call as a successful one, and a failed
     * later page steps pageNum back so the next load asks for it again.
     */
    override fun showError(msg: String?) {
        super.showError(msg)
        if (pageNum > 1) {
            pageNum--
        }
        finishRefreshAndLoad()
    }

    override fun srarchStrategy(data: PageInfo<StrategyListBean>) {

    }

    override fun searchUsers(data: PageInfo<NearbyPeopleInfo>) {
        TODO("Not yet implemented")
    }
}
