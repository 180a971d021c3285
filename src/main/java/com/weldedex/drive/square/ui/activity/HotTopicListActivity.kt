/*
 * Shows the hot topics in a pull-to-refresh list and opens a topic's detail page when a row with a
 * non-empty topic is tapped. initData asks the presenter for the list once, and each pull asks
 * again. The result comes back through getHotTopicListSuccess, which refills in place the same
 * list the adapter was built with. Every result callback ends the refresh, and the error view
 * takes over only when there is nothing to show.
 */
package com.weldedex.drive.square.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.TopicInfo
import com.weldedex.drive.databinding.ActivityHotTopicListBinding
import com.weldedex.drive.square.contract.HotTopicListContract
import com.weldedex.drive.square.presenter.HotTopicListPresenter
import com.weldedex.drive.square.ui.adpater.HotTopicListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 热门话题列表，点击话题进入话题详情
 */
@Route(path = "/square/activity/HotTopicListActivity")
class HotTopicListActivity :
    RxMvpActivity<ActivityHotTopicListBinding, HotTopicListContract.View, HotTopicListContract.Presenter>(),
    HotTopicListContract.View {

    /**
     * Shared with the adapter and never reassigned; it is only cleared and refilled, so the
     * adapter sees each new result once it is notified.
     */
    private val topicList: MutableList<TopicInfo> = mutableListOf()
    /**
     * Set in initRV; a presenter result arriving before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: HotTopicListAdapter

    override fun createPresenter(): HotTopicListContract.Presenter {
        return HotTopicListPresenter()
    }

    override fun getViewBinding(): ActivityHotTopicListBinding {
        return ActivityHotTopicListBinding.inflate(layoutInflater)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(vb.statusBarView)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRV()
        // 话题列表一次返回全部，只有下拉刷新
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setEnableLoadMore(false)
        vb.refreshLayout.setOnRefreshListener {
            presenter.getHotTopicList()
        }
    }

    private fun initRV() {
        mAdapter = HotTopicListAdapter(context, topicList)
        vb.rvTopics.layoutManager = LinearLayoutManager(context)
        vb.rvTopics.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : HotTopicListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // The position indexes topicList directly, so this relies on the adapter showing
                // this list in the same order.
                val topic = topicList[position].topic
                // isEmpty is true for null as well as "", so the !! below cannot fail.
                if (!TextUtils.isEmpty(topic)) {
                    LDRouter.toHotTopicDetali(topic!!)
                }
            }
        })
    }

    override fun initListener() {
    }

    override fun initData() {
        presenter.getHotTopicList()
    }

    override fun getHotTopicListSuccess(topicList: List<TopicInfo>) {
        vb.refreshLayout.finishRefresh()
        // Clearing first makes each result replace the old list rather than append to it.
        this.topicList.clear()
        this.topicList.addAll(topicList)
        mAdapter.notifyDataSetChanged()
        // 无数据时显示空页面
        if (this.topicList.isEmpty()) {
            vb.rvTopics.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(1)
        } else {
            // Needed after an earlier empty or network-error result has hidden the list.
            vb.rvTopics.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
        }
    }

    override fun showError(errorMsg: String?) {
        vb.refreshLayout.finishRefresh()
        super.showError(errorMsg)
    }

    override fun showNetworkError() {
        // Unlike showError, nothing is passed on to the base class here.
        vb.refreshLayout.finishRefresh()
        // 已有列表时保留列表，只在空列表时显示网络错误页
        if (topicList.isEmpty()) {
            vb.rvTopics.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(2)
        }
    }
}
