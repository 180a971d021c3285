/*
 * Shows strategy search results for one keyword as a two-column paged grid with pull-to-refresh
 * and load-more. initView reads the keyWord argument and builds the grid and refresh layout.
 * initData then asks the presenter for page pageNum, and the reply arrives in the srarchStrategy
 * override, which fills tlist and notifies the adapter. pageNum is the shared paging state:
 * refresh and setNewLoad reset it to 1, load-more raises it before requesting, and showError steps
 * it back. The note, trip, shop, goods and favour callbacks do nothing here.
 */
package com.weldedex.drive.main.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.NearbyPeopleInfo
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.ServiceShopInfo
import com.weldedex.drive.data.resp.StrategyListBean
import com.weldedex.drive.data.resp.TripInfo
import com.weldedex.drive.databinding.FragmentSearchTravelsBinding
import com.weldedex.drive.main.contract.SearchContract
import com.weldedex.drive.main.presenter.SearchPresenter
import com.weldedex.drive.main.ui.adapter.SearchStrategyAdapter
import com.ml512.common.net.mvp.RxMvpFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchStrategyFragment : RxMvpFragment<FragmentSearchTravelsBinding, SearchContract.View, SearchContract.Presenter>(), SearchContract.View {
    private lateinit var adapter: SearchStrategyAdapter
    /**
     * Rows shown by the grid. srarchStrategy clears and appends to this list in place before
     * notifying the adapter.
     */
    private var tlist = arrayListOf<StrategyListBean>()

    /**
     * Page index starting at 1. The value 1 also marks a fresh search whose reply replaces tlist
     * instead of appending.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10

    /**
     * Search keyword, sent to the server as travelsTitle.
     */
    var noteTitle: String = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSearchTravelsBinding {
        return FragmentSearchTravelsBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): SearchContract.Presenter {
        return SearchPresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Calling toString() on a nullable String gives the text "null" when the bundle or the
        // argument is missing, so noteTitle is never null here.
        this@SearchStrategyFragment.noteTitle = arguments?.getString("keyWord").toString()

        this@SearchStrategyFragment!!.noteTitle?.apply {
            vb.noneText.text = this
        }

        initTripRV()
        initRefresh()
    }

    private fun initTripRV() {
        val lManager = GridLayoutManager(context, 2)

        adapter = SearchStrategyAdapter(tlist)

        vb.tripList.layoutManager = lManager
        vb.tripList.adapter = adapter

        adapter.setOnItemClickListener {
             adapter, view, position ->
        }
    }

    override fun doFavorSuccess(favor: String, msg: String?) {
    }

    override fun getNoteListSuccess(pageInfo: PageInfo<NoteInfo>?) {

    }

    override fun getTripListSuccess(pageInfo: PageInfo<TripInfo>?, isSearch: Boolean) {

    }

    override fun getServiceShopListSuccess(data: List<ServiceShopInfo>) {
    }

    override fun getShopGoodsSuccess(data: List<GoodsInfo>) {
    }

    override fun initData() {
        getNotesList()
    }

    /**
     * Sends the current page and keyword. Callers must set pageNum first: refresh sets 1,
     * load-more increments it.
     */
    private fun getNotesList() {
        val map = HashMap<String, String>().apply {
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
            put("travelsTitle", noteTitle)
        }
        presenter.srarchStrategy(map)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initListener() {

    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnRefreshLoadMoreListener(object:
            OnRefreshLoadMoreListener{
            // resetNoMoreData turns load-more back on after an earlier reply reached the last
            // page.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vb.refreshLayout.resetNoMoreData()
                pageNum = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is claimed before the request is sent, and showError hands it back if
                // the request fails.
                pageNum++
                getNotesList()
            }
        })
    }

    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    override fun showError(msg: String?) {
        super.showError(msg)

        // A failed load-more gives back the page it claimed so the next attempt requests it again.
        if (pageNum > 1) {
            pageNum--
        }
        // Ends whichever spinner is running so the header or footer does not stay on screen after
        // an error.
        finishRefreshAndLoad()
    }

    override fun searchUsers(data: PageInfo<NearbyPeopleInfo>) {
        TODO("Not yet implemented")
    }

    /**
     * Restarts from page 1 with a new keyword. The old rows stay visible until the first page's
     * reply clears them.
     */
    fun setNewLoad(keyWord: String) {
        noteTitle = keyWord
        vb.noneText.text = keyWord
        pageNum = 1
        initData()
    }

    /**
     * Page 1 replaces tlist and scrolls to the top, and later pages append. For example, with
     * total 23 and pageSize 10, page 3 brings tlist to 23, and 23 >= 23 switches load-more off.
     */
    override fun srarchStrategy(pageInfo: PageInfo<StrategyListBean>) {
        finishRefreshAndLoad()
        pageInfo?.apply {
            vb.noneLayout.visibility = View.GONE
            if (pageNum == 1) {
                tlist.clear()
                vb.tripList.smoothScrollToPosition(0)
            }
            if(!list.isNullOrEmpty()) {
                tlist.addAll(pageInfo.list!!)
            }
            if (tlist.size >= pageInfo.total) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // The empty view is decided by the first page's own list size, not by the size of
            // tlist.
            if (pageNum == 1 && pageInfo.list.size == 0) {
                vb.noneLayout.visibility = View.VISIBLE
            }
        }
        adapter.notifyDataSetChanged()
    }
}
