/*
 * Shows a user's moments as a paged list with load-more, and lets the list open a moment, delete
 * it or toggle its favor. Requests go out through the presenter with pageNum, pageSize and userId,
 * and results come back through the contract callbacks. Those callbacks change momentList, the
 * same list the adapter renders. mDeleteMoment and mDoFavorPosition remember which entry a pending
 * delete or favor request is for, so the success callbacks know what to change. pageNum is raised
 * before each load-more request and lowered again in showError when that load fails.
 */
package com.weldedex.drive.mine.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldedex.drive.data.resp.MomentInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.databinding.FragmentMineMomentBinding
import com.weldedex.drive.mine.contract.MineMomentContract
import com.weldedex.drive.mine.presenter.MineMomentPresenter
import com.weldedex.drive.mine.ui.adpater.MineMomentListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import unnamed.MomentDeleteEvent
import org.greenrobot.eventbus.EventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MineMomentFragment :
    RxMvpFragment<FragmentMineMomentBinding, MineMomentContract.View, MineMomentContract.Presenter>
        (), MineMomentContract.View {

    private lateinit var mAdapter: MineMomentListAdapter
    /**
     * The 1-based page to request next; onLoadMore raises it before asking and doRefresh resets it
     * to 1.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    private var userId: String = ""
    private var from: String = ""
    /**
     * This is the same instance handed to the adapter in initRV, so it is only changed in place
     * (clear, addAll, remove) and each change is followed by notifyDataSetChanged.
     */
    private var momentList: ArrayList<MomentInfo> = ArrayList()
    /**
     * Set when a delete is requested and read by momentDeleteSuccess; it is never cleared, so it
     * keeps the last requested moment.
     */
    private var mDeleteMoment: MomentInfo? = null
    /**
     * Index of the moment whose favor request is in flight, or -1 when none; at -1 getOrNull in
     * doFavorSuccess returns null and the reply is ignored.
     */
    private var mDoFavorPosition = -1

    /**
     * Shows the no-data text in place of the list when momentList is empty.
     */
    private fun checkShowData() {
        if (momentList.isEmpty()) {
            vb.recyclerView.visibility = View.GONE
            vb.tvNoData.visibility = View.VISIBLE
        } else {
            vb.recyclerView.visibility = View.VISIBLE
            vb.tvNoData.visibility = View.GONE
        }
    }

    /**
     * Stops both the header and the footer indicator, whichever one started the request.
     */
    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    private fun getMomentList() {
        val params = HashMap<String, String>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        params["userId"] = userId
        presenter.getMomentList(params)
    }

    private fun initRV() {
        // Only the FROM_MINE origin sets this flag, which is passed through to the adapter.
        val isMe = TextUtils.equals(from, FROM_MINE)
        val layoutManager = LinearLayoutManager(context)
        mAdapter = MineMomentListAdapter(context, momentList, isMe)
        vb.recyclerView.layoutManager = layoutManager
        vb.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : MineMomentListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                val momentInfo = momentList[position]
                LDRouter.toMomentDetail(momentInfo)
            }

            override fun onDelete(position: Int) {
                val momentInfo = momentList[position]
                mDeleteMoment = momentInfo
                presenter.momentDelete(momentInfo.mentId)
            }

            override fun onFavor(position: Int) {
                val momentInfo = momentList[position]
                // A moment without an id is not sent, and no position is recorded for it.
                if (momentInfo.mentId.isNullOrEmpty()) return
                mDoFavorPosition = position
                // "0" withdraws an existing favor, "1" adds one
                val whetherFavor = if (momentInfo.hasFavor == 1) "0" else "1"
                presenter.doFavor(whetherFavor, momentInfo.mentId ?: "")
            }
        })
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // Pull-to-refresh is switched off, so doRefresh runs only when it is called directly.
        vb.refreshLayout.setEnableRefresh(false)
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                doRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request; if this load fails, showError lowers it
                // again so the same page is asked for next time.
                pageNum += 1
                getMomentList()
            }
        })
    }

    override fun doFavorSuccess(favor: String, msg: String?) {
        // getOrNull drops a reply when no position is recorded or the index is past the end of the
        // list; the position is then cleared, so a repeated reply changes nothing.
        val momentInfo = momentList.getOrNull(mDoFavorPosition) ?: return
        mDoFavorPosition = -1
        // Flip the local favor state to match the server
        if (momentInfo.hasFavor == 1) {
            momentInfo.hasFavor = 0
            // Example: hasFavor 1 with favorNum 5 becomes hasFavor 0 with favorNum 4, and hasFavor
            // 0 with favorNum 5 becomes hasFavor 1 with favorNum 6.
            momentInfo.favorNum -= 1
        } else {
            momentInfo.hasFavor = 1
            momentInfo.favorNum += 1
        }
        mAdapter.notifyDataSetChanged()
    }

    fun doRefresh() {
        // Clears an earlier no-more-data state so that load-more works again after reloading from
        // page 1.
        vb.refreshLayout.resetNoMoreData()
        pageNum = 1
        getMomentList()
    }

    override fun getMomentListSuccess(momentPageInfo: PageInfo<MomentInfo>?) {
        finishRefreshAndLoad()
        if (momentPageInfo != null) {
            // The page number sent back by the server decides between replacing and appending:
            // page 1 replaces the list and later pages extend it.
            if (momentPageInfo.pageNum == 1) {
                momentList.clear()
            }
            val list = momentPageInfo.list
            if (list != null && list.isNotEmpty()) {
                momentList.addAll(list)
            }
            // With total 23 and pageSize 10, the third page brings the size to 23, so finishLoadMoreWithNoMoreData is
            // called.
            if (momentList.size >= momentPageInfo.total) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // This also runs when momentPageInfo is null, so a null reply only stops the indicators
        // and redraws the current list.
        mAdapter.notifyDataSetChanged()
        checkShowData()
    }

    override fun initData() {
        getMomentList()
    }

    override fun initListener() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        userId = arguments?.getString(ARG_USER_ID).toString()
        from = arguments?.getString(FROM).toString()
        initRV()
        initRefresh()
    }

    override fun momentDeleteSuccess() {
        // The MomentDeleteEvent is posted on the default EventBus before the local list drops the
        // stored moment; if no moment is stored, nothing is removed.
        EventBus.getDefault().post(MomentDeleteEvent())
        mDeleteMoment?.let { momentList.remove(it) }
        mAdapter.notifyDataSetChanged()
        checkShowData()
    }

    override fun showError(error: String?) {
        super.showError(error)
        // Only a failed load-more steps the page back: for example, a failed page 3 load returns
        // pageNum to 2. Errors that arrive while nothing is loading leave the page unchanged.
        if (vb.refreshLayout.isLoading && pageNum > 1) pageNum -= 1
        finishRefreshAndLoad()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineMomentBinding =
        FragmentMineMomentBinding.inflate(inflater, container, false)

    override fun createPresenter(): MineMomentContract.Presenter = MineMomentPresenter()

    companion object {

        const val ARG_USER_ID = "userId"

        const val FROM = "from"
        const val FROM_PERSONAL_HOME = "personalHome"
        const val FROM_MINE = "mine"

        // id becomes the userId sent with every page request, and from decides whether the adapter
        // gets the FROM_MINE flag.
        fun newInstance(id: String, from: String): MineMomentFragment =
            MineMomentFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_USER_ID, id)
                    putString(FROM, from)
                }
            }
    }
}
