/*
 * Shows note search results for one keyword as a paged vertical list with pull-to-refresh,
 * load-more and a favour toggle on each note. initView reads the keyWord argument and builds the
 * list and refresh layout. initData asks the presenter for page pageNum, and getNoteListSuccess
 * fills noteList. Favour taps send one request at a time, tracked by mDoFavorNoteNo, which
 * doFavorSuccess and showError clear. pageNum is raised before each load-more and given back by
 * showError only while a load-more is running. The trip, shop, goods and strategy callbacks do
 * nothing here.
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
import com.weldedex.drive.square.ui.adpater.NoteListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchTravelsFragment : RxMvpFragment<FragmentSearchTravelsBinding, SearchContract.View, SearchContract.Presenter>(), SearchContract.View {
    private lateinit var mNoteAdapter: NoteListAdapter
    /**
     * Rows shown by the list. Click positions index into it directly, and it is cleared and
     * appended in place.
     */
    private var noteList = arrayListOf<NoteInfo>()

    /**
     * Page index starting at 1. The value 1 also means the next reply replaces noteList.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    /**
     * This is the note whose favour request is pending, and null means none. Only one request is
     * held, so further taps are ignored until its reply or an error arrives.
     */
    private var mDoFavorNoteNo: String? = null

    /**
     * Search keyword, sent to the server as noteTitle.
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
        // Calling toString() on a nullable String gives the text "null" when the argument is
        // missing, so noteTitle is never null.
        this@SearchTravelsFragment.noteTitle = arguments?.getString("keyWord").toString()

        this@SearchTravelsFragment!!.noteTitle?.apply {
            vb.noneText.text = this
        }

        initTripRV()
        initRefresh()
    }

    private fun initTripRV() {
        val lManager = LinearLayoutManager(context)
        mNoteAdapter = NoteListAdapter(context, noteList)

        vb.tripList.layoutManager = lManager
        vb.tripList.adapter = mNoteAdapter

        mNoteAdapter.setOnItemClickListener(object : NoteListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // position must match noteList's order, and a note with no noteNo opens detail
                // with an empty id.
                val note = noteList.get(position)
                val noteNo = note.noteNo ?: ""
                LDRouter.toNoteDetail(noteNo)
            }

            override fun onFavorClick(position: Int) {
                val note = noteList.get(position)
                val noteNo = note.noteNo ?: ""
                // Notes without a noteNo are ignored, and mDoFavorNoteNo stays unchanged.
                if (noteNo.isEmpty() || mDoFavorNoteNo != null) return
                // Set before the request is sent, so a second tap returns early until the reply or
                // an error clears it.
                mDoFavorNoteNo = noteNo
                // Sends the target state: "1" when the note is not yet favoured, "0" to undo a
                // favour.
                val favor = if (note.hasFavor == 1) "0" else "1"
                presenter.doFavor(favor, note.noteNo ?: "")
            }

            override fun onUserClick(position: Int) {
                val note = noteList.get(position)
                LDRouter.toPersonalHome(note.userId)
            }
        })
    }

    /**
     * Finds the note saved by onFavorClick and flips that note locally. For example, hasFavor
     * 1 with favorNum 5 becomes hasFavor 0 with favorNum 4.
     */
    override fun doFavorSuccess(favor: String, msg: String?) {
        // Cleared first so the next tap can start a request even when the note has since left
        // noteList, for example after a refresh.
        val noteNo = mDoFavorNoteNo
        mDoFavorNoteNo = null
        // The note is looked up again by noteNo because refresh or load-more may have moved or
        // replaced rows since the tap.
        val note = noteList.firstOrNull { noteNo != null && it.noteNo == noteNo } ?: return
        if (note.hasFavor == 1) {
            note.hasFavor = 0
            note.favorNum = note.favorNum - 1
        } else {
            note.hasFavor = 1
            note.favorNum = note.favorNum + 1
        }
        mNoteAdapter.notifyDataSetChanged()
    }

    override fun getNoteListSuccess(pageInfo: PageInfo<NoteInfo>?) {
        // Ends both spinners before the reply is checked, so neither stays running whatever the
        // reply holds.
        finishRefreshAndLoad()
        pageInfo?.apply {
            vb.noneLayout.visibility = View.GONE
            // On page 1 the old rows are dropped and the list scrolls to the top, and later pages
            // append.
            if (pageNum == 1) {
                noteList.clear()
                vb.tripList.smoothScrollToPosition(0)
            }
            if(!list.isNullOrEmpty()) {
                noteList.addAll(pageInfo.list!!)
            }
            // Turns load-more off once every row the server reports is held. For example, total 15
            // with pageSize 10 stops after page 2.
            if (noteList.size >= pageInfo.total) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // On page 1 noteList was just cleared, so a size of 0 means this first page came back
            // empty.
            if (pageNum == 1 && noteList.size == 0) {
                vb.noneLayout.visibility = View.VISIBLE
            }
        }
        mNoteAdapter.notifyDataSetChanged()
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
     * Sends the current page and keyword. pageNum must already be set by refresh, load-more or
     * setNewLoad.
     */
    private fun getNotesList() {
        val map = HashMap<String, String>().apply {
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
            put("noteTitle", noteTitle)
        }
        presenter.getNotesList(map)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initListener() {

    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnRefreshLoadMoreListener(object:
            OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Turns load-more back on after an earlier reply reached the last page, and then
                // starts again from page 1.
                vb.refreshLayout.resetNoMoreData()
                pageNum = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is claimed before the request, and showError gives it back if that
                // load-more fails.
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

        // Only a running load-more gives its page back, so errors from a favour request or a
        // refresh leave pageNum alone.
        if (vb.refreshLayout.isLoading && pageNum > 1) {
            pageNum--
        }
        // Every error releases the pending favour so that taps work again.
        mDoFavorNoteNo = null
        finishRefreshAndLoad()
    }

    override fun searchUsers(data: PageInfo<NearbyPeopleInfo>) {
        TODO("Not yet implemented")
    }

    /**
     * Restarts from page 1 with a new keyword. The old rows stay until the first page's reply
     * clears them.
     */
    fun setNewLoad(keyWord: String) {
        noteTitle = keyWord
        vb.noneText.text = keyWord
        pageNum = 1
        initData()
    }

    override fun srarchStrategy(data: PageInfo<StrategyListBean>) {

    }
}
