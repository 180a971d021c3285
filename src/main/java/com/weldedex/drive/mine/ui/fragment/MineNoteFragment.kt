/*
 * Shows a user's notes as a paged list with load-more and opens a note's detail on tap.
 * getNoteList sends pageNum, pageSize and userId through the presenter. getNoteListSuccess then
 * replaces noteList on page 1 or appends later pages, and switches between the list and the
 * no-data text. noteList is the same instance the adapter renders, so it is changed in place and
 * followed by notifyDataSetChanged. Load-more raises pageNum before asking, and showError lowers
 * it again.
 */
package com.weldedex.drive.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.databinding.FragmentMineNoteBinding
import com.weldedex.drive.mine.contract.MineNoteContract
import com.weldedex.drive.mine.presenter.MineNotePresenter
import com.weldedex.drive.mine.ui.adpater.MineNoteListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MineNoteFragment :
    RxMvpFragment<FragmentMineNoteBinding, MineNoteContract.View, MineNoteContract.Presenter>
        (), MineNoteContract.View{

    private lateinit var mAdapter: MineNoteListAdapter
    /**
     * The 1-based page to request next; onLoadMore raises it and doRefresh resets it to 1.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    private var userId: String = ""
    private var noteList: ArrayList<NoteInfo> = ArrayList()

    /**
     * Stops both the header and the footer indicator, whichever one started the request.
     */
    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    private fun getNoteList() {
        val params = HashMap<String, String>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        params["userId"] = userId
        presenter.getNoteList(params)
    }

    private fun initRV() {
        val layoutManager = LinearLayoutManager(context)
        mAdapter = MineNoteListAdapter(context, noteList)
        vb.recyclerView.layoutManager = layoutManager
        vb.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : MineNoteListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                val noteInfo = noteList[position]
                // A note with no noteNo is routed with an empty string.
                LDRouter.toNoteDetail(noteInfo.noteNo ?: "")
            }
        })
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // Pull-to-refresh is disabled, so reloading from page 1 happens only through the public
        // doRefresh.
        vb.refreshLayout.setEnableRefresh(false)
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                doRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with page 1 shown, this asks for page 2; if that fails, showError puts
                // pageNum back to 1.
                pageNum += 1
                getNoteList()
            }
        })
    }

    fun doRefresh() {
        // Clears the no-more-data state so that load-more works again after reloading.
        vb.refreshLayout.resetNoMoreData()
        pageNum = 1
        getNoteList()
    }

    override fun getNoteListSuccess(pageInfo: PageInfo<NoteInfo>?) {
        finishRefreshAndLoad()
        if (pageInfo != null) {
            // The server's pageNum, not the local one, decides whether the list is replaced or
            // extended.
            if (pageInfo.pageNum == 1) {
                noteList.clear()
            }
            val list = pageInfo.list
            if (list != null && list.isNotEmpty()) {
                noteList.addAll(list)
            }
            // With total 12 and pageSize 10, the second page brings the size to 12 and finishLoadMoreWithNoMoreData is
            // called.
            if (noteList.size >= pageInfo.total) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // A null pageInfo still reaches this point, so it only stops the indicators, redraws the
        // current list and updates the no-data view.
        mAdapter.notifyDataSetChanged()
        if (noteList.isEmpty()) {
            vb.recyclerView.visibility = View.GONE
            vb.noDataText.visibility = View.VISIBLE
        } else {
            vb.recyclerView.visibility = View.VISIBLE
            vb.noDataText.visibility = View.GONE
        }
    }

    override fun initData() {
        getNoteList()
    }

    override fun initListener() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        userId = arguments?.getString(ARG_USER_ID).toString()
        initRV()
        initRefresh()
    }

    override fun showError(error: String?) {
        super.showError(error)
        // This steps back on any error while pageNum is above 1, without checking whether a
        // load-more was running; at page 1 nothing changes.
        if (pageNum > 1) {
            pageNum -= 1
        }
        finishRefreshAndLoad()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineNoteBinding =
        FragmentMineNoteBinding.inflate(inflater, container, false)

    override fun createPresenter(): MineNoteContract.Presenter = MineNotePresenter()

    companion object {

        const val ARG_USER_ID = "userId"

        // id becomes the userId sent with every page request.
        fun newInstance(id: String): MineNoteFragment =
            MineNoteFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_USER_ID, id)
                }
            }
    }
}
