/*
 * Runs a paged search for users by nickname near the device's last known location. getNotesList
 * sends the keyword, page and coordinates to the presenter, and the result arrives in searchUsers,
 * which merges it into tlist for NearbyPeopleListAdapter. Paging follows the same pageNum rules as
 * the trip search. Refresh and setNewLoad reset pageNum to 1 and clear no-more-data, load-more
 * increments it, and showError steps it back. Tapping a row opens that user's personal home only
 * when the row has a userId.
 */
package com.weldedex.drive.main.ui.fragment

import android.annotation.SuppressLint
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
import com.weldedex.drive.databinding.FragmentSearchTravelsBinding
import com.weldedex.drive.main.contract.SearchContract
import com.weldedex.drive.main.presenter.SearchPresenter
import com.weldedex.drive.square.ui.adpater.NearbyPeopleListAdapter
import com.weldedex.drive.utils.LocationManagerUtils
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import unnamed.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Locale

class SearchUserFragment : RxMvpFragment<FragmentSearchTravelsBinding, SearchContract.View, SearchContract.Presenter>(),
    SearchContract.View {
    private lateinit var adapter: NearbyPeopleListAdapter
    /**
     * This same instance is handed to the adapter, so it is only modified in place.
     */
    private var tlist = arrayListOf<NearbyPeopleInfo>()

    private var pageNum = 1
    private var pageSize = 10

    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    private fun getNotesList() {
        // The location is read again for every page, so later pages use the latest fix rather than
        // the one from the first request.
        val cl = LocationManagerUtils.getLastLocation()
        val map = hashMapOf<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["nickName"] = noteTitle
        // Locale.US keeps the decimal separator a dot, and six decimals are always written; for
        // example, 31.2304 is sent as "31.230400".
        map["latitude"] = String.format(Locale.US, "%.6f", cl.latitude)
        map["longitude"] = String.format(Locale.US, "%.6f", cl.longitude)
        presenter.searchUsers(map)
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vb.refreshLayout.resetNoMoreData()
                pageNum = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request; a failure reverts it in showError.
                pageNum++
                getNotesList()
            }

        })
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initTripRV() {
        val manager = LinearLayoutManager(context)
        // The adapter is built with the hosting activity, so this must run while the fragment is
        // attached.
        adapter = NearbyPeopleListAdapter(activity!!, tlist)
        vb.tripList.layoutManager = manager
        vb.tripList.adapter = adapter

        adapter.setOnItemClickListener(object : NearbyPeopleListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                val nbp = tlist[position]
                // A row with a null or empty userId shows a toast and does not navigate.
                if (nbp.userId.isNullOrEmpty()) {
                    ToastUtils.show("用户ID为空")
                    return
                } else {
                    LDRouter.toPersonalHome(nbp.userId)
                }
            }

        })
    }

    override fun getTripListSuccess(pageInfo: PageInfo<TripInfo>?, isSearch: Boolean) {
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
    ): FragmentSearchTravelsBinding {
        return FragmentSearchTravelsBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        getNotesList()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initListener() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        noteTitle = arguments?.getString("keyWord").toString()
        vb.noneText.setText(noteTitle)
        initTripRV()
        initRefresh()
    }

    /**
     * Applies a new nickname, shows it in the empty view and reloads from page 1 with no-more-data
     * cleared.
     */
    fun setNewLoad(keyWord: String) {
        noteTitle = keyWord
        vb.noneText.setText(keyWord)
        vb.refreshLayout.resetNoMoreData()
        pageNum = 1
        initData()
    }

    var noteTitle = ""

    /**
     * Example: a load-more moves pageNum from 1 to 2. If that fails it drops back to 1, so the
     * next load-more asks for page 2 again, while a failed page 1 stays at 1.
     */
    override fun showError(msg: String?) {
        super.showError(msg)
        if (pageNum > 1) pageNum--
        finishRefreshAndLoad()
    }

    override fun srarchStrategy(pageInfo: PageInfo<StrategyListBean>) {

    }

    /**
     * pageInfo is non-null here, and the empty view depends only on the first page returning no
     * items, with no search flag involved.
     */
    override fun searchUsers(pageInfo: PageInfo<NearbyPeopleInfo>) {
        finishRefreshAndLoad()
        vb.noneLayout.visibility = View.GONE
        if (pageInfo.pageNum == 1) {
            tlist.clear()
            vb.tripList.smoothScrollToPosition(0)
        }
        if (!pageInfo.list.isNullOrEmpty()) {
            tlist.addAll(pageInfo.list)
        }
        // The total is compared against all rows loaded so far, not against this page alone.
        if (tlist.size >= pageInfo.total) {
            vb.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        if (pageInfo.pageNum == 1) {
            if (pageInfo.list.size == 0) {
                vb.noneLayout.visibility = View.VISIBLE
            }
        }
        adapter.notifyDataSetChanged()
    }

}
