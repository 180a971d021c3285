/*
 * Hosts a banner carousel, a horizontal city filter and a paged note list with pull-to-refresh,
 * and lets the user toggle a favorite on a note. The presenter sends requests and answers through
 * the View callbacks below, which fill the lists and finish the refresh spinners. pageNum,
 * cityCode and mDoFavorInfo are shared between the click handlers and these callbacks. initView
 * must build the adapters before initData sends requests, because the success callbacks use the
 * lateinit adapters.
 */
package com.weldedex.drive.square.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.bingoogolapple.bgabanner.BGABanner

import com.weldedex.drive.R
import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.NoteCityInfo
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.databinding.FragmentNoteBinding
import com.weldedex.drive.square.contract.NoteContract
import com.weldedex.drive.square.presenter.NotePresenter
import com.weldedex.drive.square.ui.adpater.NoteCityListAdapter
import com.weldedex.drive.square.ui.adpater.NoteListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.utils.GlideUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

import unnamed.Logger
import unnamed.NoteRefreshEvent
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe

class NoteFragment : RxMvpFragment<FragmentNoteBinding, NoteContract.View, NoteContract.Presenter>(),
    NoteContract.View {
    override fun createPresenter(): NoteContract.Presenter = NotePresenter()
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNoteBinding =
        FragmentNoteBinding.inflate(inflater, container, false)

    private val TAG: String = NoteFragment::class.java.simpleName
    private var noteCityList = ArrayList<NoteCityInfo>()
    private var noteList = ArrayList<NoteInfo>()
    /**
     * One-based page index. City changes and refreshes reset it to 1, and getNoteListSuccess
     * clears the list only on page 1, so later pages append.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    /**
     * -1 means no city filter, and getNoteList then leaves the cityCode key out of the request.
     */
    private var cityCode: Int = -1

    private lateinit var mCityAdapter: NoteCityListAdapter
    private lateinit var mNoteAdapter: NoteListAdapter

    /**
     * The note whose favorite request is in flight; null means none. onFavorClick sets it and
     * doFavorSuccess resets it.
     */
    private var mDoFavorInfo: NoteInfo? = null

    override fun initView(savedInstanceState: Bundle?) {
        initBanner()
        initCityRV()
        initNoteRV()
        initRefresh()
        // Pairs with the unregister in onDestroy, so a NoteRefreshEvent reaches this fragment only
        // while it is registered.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initListener() {}

    override fun initData() {
        presenter.getNoteCity()
        getNoteList()
    }

    /**
     * Every list request, including a load-more page, also reloads the type-4 banner. For example,
     * page 2 with city 310 sends {pageNum=2, pageSize=10, cityCode=310}.
     */
    private fun getNoteList() {
        presenter?.getBanner(4)
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        if (cityCode != -1) map["cityCode"] = cityCode.toString()
        presenter.getNotesList(map)
    }

    private fun initBanner() {
        val defImageResId: Int = com.ml512.common.ui.R.drawable.default_banner
        val radius: Int =
            resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_4)
        // Each banner image comes from the model's page field with rounded corners of the px_4
        // dimension, and default_banner is used as the fallback drawable.
        vb.bannerView.setAdapter(BGABanner.Adapter<ImageView, BannerInfo> { banner: BGABanner?, view: ImageView?, model: BannerInfo?, position: Int -> GlideUtils.loadUrlWithRadius(view, model?.page, defImageResId, radius) })
        vb.bannerView.setDelegate(BGABanner.Delegate<ImageView, BannerInfo> { banner: BGABanner?, view: ImageView?, model: BannerInfo?, position: Int ->
            model?.run {
                // Banners whose urlType is not "6", "2" or "3" do nothing on click.
                when (model.urlType) {
                    "6" -> {
                        LDRouter.toRereshH5(
                            model.url,
                            "",
                            model.url?.let {
                                // Passes everything after the first '=' of the url, so
                                // "a?id=42&x=1" gives "42&x=1". A url with no '=' or a null url
                                // gives "".
                                if (it.contains("=")) it.substring(it.indexOf("=") + 1, it.length) else ""
                            } ?: "",
                            "自驾攻略",
                            model.name ?: "",
                            false,
                            true
                        )
                    }
                    "2", "3" -> {
                        Logger.d(TAG, " " + model.url + "    ---  " + model.name + "  -=-- ")
                        // For urlType "2" or "3", a type of "6" opens the same refreshable page as
                        // urlType "6". Any other type opens a plain H5 page.
                        if ("6" == model.type) {
                            LDRouter.toRereshH5(
                                model.url,
                                "",
                                model.url?.let {
                                    if (it.contains("=")) it.substring(it.indexOf("=") + 1, it.length) else ""
                                } ?: "",
                                "自驾攻略",
                                model.name ?: "",
                                false,
                                true
                            )
                        } else
                            LDRouter.toH5(model.url ?: "", model.name ?: "")
                    }
                }
            }
        })
    }

    private fun initCityRV() {
        val layoutManager = LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        mCityAdapter = NoteCityListAdapter(context, noteCityList)
        vb.cityRecyclerView.layoutManager = layoutManager
        vb.cityRecyclerView.adapter = mCityAdapter
        mCityAdapter.setOnItemClickListener(object : NoteCityListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // Resetting to page 1 makes the response replace the list instead of appending to
                // the previous city's notes.
                mCityAdapter.setCurrentSelected(position)
                cityCode = noteCityList[position].cityCode
                pageNum = 1
                getNoteList()
            }
        })
    }

    private fun initNoteRV() {
        val layoutManager = LinearLayoutManager(context)
        mNoteAdapter = NoteListAdapter(context, noteList)
        vb.noteRecyclerView.layoutManager = layoutManager
        vb.noteRecyclerView.adapter = mNoteAdapter
        mNoteAdapter.setOnItemClickListener(object : NoteListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                val info = noteList[position]
                LDRouter.toNoteDetail(info.noteNo ?: "")
            }

            override fun onFavorClick(position: Int) {
                val info = noteList[position]
                // Only one favorite request runs at a time. Taps on other notes, or on notes
                // without a noteNo, are ignored until doFavorSuccess or showError clears
                // mDoFavorInfo.
                if (info.noteNo.isNullOrEmpty() || mDoFavorInfo != null) return
                mDoFavorInfo = info
                // Sends the opposite of the current state: hasFavor 1 sends "0", and any other
                // value sends "1".
                val favor = if (info.hasFavor == 1) "0" else "1"
                presenter.doFavor(favor, info.noteNo ?: "")
            }

            override fun onUserClick(position: Int) {
                val info = noteList[position]
                LDRouter.toPersonalHome(info.userId)
            }
        })
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Load-more starts disabled, so onLoadMore runs only if something enables it later.
        vb.refreshLayout.setEnableLoadMore(false)
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                getNoteList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                doRefresh()
            }
        })
    }

    fun doRefresh() {
        // Shows the header animation, and initData then reloads both the city list and page 1 of
        // the notes.
        vb.refreshLayout.autoRefresh()
        pageNum = 1
        initData()
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        // Clears the pending favorite so that a failed request does not block later favorite taps.
        mDoFavorInfo = null
        finishRefreshAndLoad()
    }

    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    private var bannerList = mutableListOf<BannerInfo>()
    override fun getBannerSuccess(list: List<BannerInfo>?) {
        finishRefreshAndLoad()
        bannerList.clear()
        // A null list leaves bannerList empty without calling refreshBanner, so the view keeps
        // whatever it showed before.
        list?.run {
            bannerList.addAll(this)
            refreshBanner()
        }
    }

    private fun refreshBanner() {
        // An empty list only stops autoplay and leaves the view's visibility unchanged. A single
        // banner is shown without autoplay, and two or more rotate every 3000 ms.
        if (bannerList.size <= 0) vb.bannerView.setAutoPlayAble(false)
        else {
            vb.bannerView.visibility = View.VISIBLE
            vb.bannerView.setData(bannerList, null)
            vb.bannerView.setAutoPlayInterval(3000)
            if (bannerList.size > 1) {
                vb.bannerView.setAutoPlayAble(true)
                vb.bannerView.startAutoPlay()
            } else {
                vb.bannerView.setAutoPlayAble(false)
            }
        }
    }

    override fun getNoteCitySuccess(list: List<NoteCityInfo>?) {
        noteCityList.clear()
        // A null or empty list leaves the city row empty after the clear.
        list?.takeIf { it.isNotEmpty() }?.apply {
            noteCityList.addAll(this)
        }
        mCityAdapter.notifyDataSetChanged()
    }

    override fun getNoteListSuccess(pageInfo: PageInfo<NoteInfo>?) {
        finishRefreshAndLoad()
        pageInfo?.run {
            if (pageNum == 1)
                noteList.clear()

            list?.takeIf { it.isNotEmpty() }?.apply {
                noteList.addAll(this)
            }

            // Stops further paging once the collected count reaches total. For example, with total
            // 23 and pageSize 10, page 3 brings the list to 23 items and ends paging.
            if (noteList.size >= total) vb.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // Runs even when pageInfo is null, in which case the list is left unchanged.
        mNoteAdapter.notifyDataSetChanged()
    }

    override fun doFavorSuccess(favor: String, msg: String?) {
        // Answers with no pending note are ignored.
        val info = mDoFavorInfo ?: return
        mDoFavorInfo = null
        // Flips the state held locally instead of reading the favor argument, and moves favorNum
        // by one in the same direction, without reloading the note.
        if (info.hasFavor == 1) {
            info.hasFavor = 0
            info.favorNum--
        } else {
            info.hasFavor = 1
            info.favorNum++
        }
        mNoteAdapter.notifyDataSetChanged()
    }

    /**
     * Delivered on the main thread, so any posted NoteRefreshEvent can touch the views and restart
     * loading through doRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshNoteListEvent(event: NoteRefreshEvent) {
        doRefresh()
    }
}
