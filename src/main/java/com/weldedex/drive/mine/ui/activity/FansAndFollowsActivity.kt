/*
 * Shows a paged, pull-to-refresh list of users, asking the presenter for either the fans list or
 * the follows list depending on type, which the generated Autowired class fills from the intent.
 * initView sets up the title, the RecyclerView and the refresh listeners, and initData then
 * requests the first page. Refresh and load-more change pageNum before calling getDataList, and
 * the presenter replies through getFansOrFollowsListSuccess, showError or showNetworkError, each
 * of which ends the refresh and load-more animations. userList is shared with the adapter, so it
 * is changed in place and followed by notifyDataSetChanged.
 */
package com.weldedex.drive.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.UserInfo
import com.weldedex.drive.databinding.ActivityFansAndFollowsBinding
import com.weldedex.drive.mine.contract.FansAndFollowsContract
import com.weldedex.drive.mine.presenter.FansAndFollowsPresenter
import com.weldedex.drive.mine.ui.adpater.FansAndFollowsListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.ToastUtils

/**
 * Description:粉丝与关注列表
 *
 */
@Route(path = "/mine/activity/FansAndFollowsActivity")
class FansAndFollowsActivity :
    RxMvpActivity<ActivityFansAndFollowsBinding, FansAndFollowsContract.View, FansAndFollowsContract.Presenter>(),
    FansAndFollowsContract.View {
    companion object {
        /**
         * 粉丝列表
         */
        const val TYPE_FANS = 1

        /**
         * 关注列表
         */
        const val TYPE_FOLLOWS = 2
    }

    /**
     * Stays TYPE_FANS when the intent carries no "type" extra; any value other than TYPE_FANS
     * loads the follows list and its title.
     */
    @JvmField
    @Autowired
    var type = TYPE_FANS

    private lateinit var mAdapter: FansAndFollowsListAdapter
    /**
     * This same instance is handed to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private val userList = ArrayList<UserInfo>()

    /**
     * Page index starting at 1; load-more raises it before the request and both error callbacks
     * lower it again.
     */
    private var pageNum = 1
    private var pageSize = 30

    override fun createPresenter(): FansAndFollowsContract.Presenter {
        return FansAndFollowsPresenter()
    }

    override fun getViewBinding(): ActivityFansAndFollowsBinding {
        return ActivityFansAndFollowsBinding.inflate(layoutInflater)
    }

    /**
     * 检查是否显示无数据页面
     */
    private fun checkShowNoDataError() {
        // Runs after each successful response, so an empty result swaps the list for the error
        // view.
        if (userList.isEmpty()) {
            vb.rvList.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(1)
        } else {
            vb.rvList.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
        }
    }

    /**
     * 结束加载和刷新
     */
    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitle()
        initRV()
        initRefresh()
    }

    private fun getDataList() {
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()

        // Both endpoints take the same two paging fields, so only the presenter call differs.
        if (type == TYPE_FANS) {
            presenter.getFansList(map)
        } else {
            presenter.getFollowsList(map)
        }
    }

    private fun initRV() {
        mAdapter = FansAndFollowsListAdapter(context, userList)
        vb.rvList.layoutManager = LinearLayoutManager(context)
        vb.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : FansAndFollowsListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // position indexes userList directly, which relies on the adapter showing userList
                // in the same order.
                val userInfo = userList[position]
                // A null or blank id stops here with a toast, so the !! below only ever sees a
                // non-null value.
                if (userInfo.userId.isNullOrEmpty()) {
                    ToastUtils.show("用户ID为空")
                    return
                }
                LDRouter.toPersonalHome(userInfo.userId!!)
            }
        })
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))

        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data state left by an earlier last page so load-more works
                // again after a refresh.
                vb.refreshLayout.resetNoMoreData()
                pageNum = 1
                getDataList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                getDataList()
            }
        })
    }

    override fun initData() {
        getDataList()
    }

    private fun initTitle() {
        if (type == TYPE_FANS) {
            vb.tvbTitle.setTitleText(R.string.text_fans_list)
        } else {
            vb.tvbTitle.setTitleText(R.string.text_follows_list)
        }
    }

    override fun getFansOrFollowsListSuccess(pageInfo: PageInfo<UserInfo>?) {
        finishRefreshAndLoad()
        if (pageInfo == null) {
            checkShowNoDataError()
            return;
        }

        // Page 1 replaces the rows, which covers both the first load and pull-to-refresh.
        if (pageInfo.pageNum == 1) {
            userList.clear()
        }
        // This compares the rows held once this page is appended against the server's total.
        if (userList.size + (pageInfo.list?.size ?: 0) >= pageInfo.total) {
            // Example: with total 65 and pageSize 30, pages 1 and 2 leave 60 rows, page 3 brings
            // 5, and 60 + 5 >= 65 disables further load-more.
            vb.refreshLayout.finishLoadMoreWithNoMoreData()
        }

        // An empty server result appends nothing and only switches to the error view.
        if (pageInfo.total == 0) {
            checkShowNoDataError()
            return
        }

        val list = pageInfo.list
        if (!list.isNullOrEmpty()) {
            userList.addAll(list)
        }
        // The whole list is refreshed because page 1 may have replaced rows rather than appended
        // them.
        mAdapter.notifyDataSetChanged()

        checkShowNoDataError()
    }

    override fun showError(msg: String?) {
        finishRefreshAndLoad()
        // Undoes the load-more increment so the next attempt asks for the same page again; it
        // never goes below 1.
        if (pageNum > 1) pageNum -= 1
        hideLoading()
        super.showError(msg)
    }

    override fun showNetworkError() {
        finishRefreshAndLoad()
        if (pageNum > 1) pageNum -= 1
        // Rows already loaded stay visible; the network error view appears only when nothing has
        // been loaded.
        if (userList.isEmpty()) {
            vb.rvList.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(2)
        } else {
            vb.rvList.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
        }
    }
}
