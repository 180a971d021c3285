/*
 * Shows a refreshable, paged list of moments that can be filtered by a search keyword, with a
 * banner carousel and a hot-topic grid above it when no keyword is set. initView registers for
 * EventBus events and wires the banner, topic link, list and refresh layout, then initData starts
 * the first load through getMomentList. The presenter answers through the View callbacks below,
 * which fill the shared lists and refresh the adapters. pageNum, content and mDoFavorPosition are
 * shared between the request side and those callbacks, and EventBus registration in initView is
 * paired with unregistration in onDestroy.
 */
package com.weldedex.drive.square.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.MomentInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.TopicInfo
import com.weldedex.drive.databinding.FragmentMomentBinding
import com.weldedex.drive.square.contract.MomentContract
import com.weldedex.drive.square.presenter.MomentPresenter
import com.weldedex.drive.square.ui.adpater.MomentListAdapter
import com.weldedex.drive.utils.LocationManagerUtils
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.utils.GlideUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.Logger
import unnamed.MomentRefreshEvent
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.RefreshEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import java.util.Locale

/**
 * 动态的Fragment
 */
class MomentFragment : RxMvpFragment<FragmentMomentBinding, MomentContract.View, MomentContract.Presenter>(),
    MomentContract.View{

    private val TAG = "MomentFragment"
    private lateinit var mAdapter: MomentListAdapter
    /**
     * The same list instance is handed to MomentListAdapter, so it is changed in place and then
     * followed by notifyDataSetChanged.
     */
    private val momentList = ArrayList<MomentInfo>()
    /**
     * One-based page index; it is raised before a load-more request and lowered again by showError
     * if that request fails.
     */
    private var pageNum: Int = 1
    private val pageSize: Int = 10
    /**
     * -1 means no like request is pending; onFavor sets it and doFavorSuccess reads it and resets
     * it.
     */
    private var mDoFavorPosition = -1
    private val bannerList = ArrayList<BannerInfo>()

    //内容
    var content = ""

    override fun createPresenter(): MomentContract.Presenter {
        return MomentPresenter()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMomentBinding = FragmentMomentBinding.inflate(inflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        if (arguments != null) {
            content = arguments?.getString("keyWord").toString()
        }
        vb.searchNoneText.text = content


        // Registration is needed for the two @Subscribe handlers below, and it is undone in
        // onDestroy.
        EventBus.getDefault().register(this)
        //初始化banner
        initBanner()
        initHotTopic()
        initRV()
        initRefresh()
    }

    private fun initRV() {
        val manager = LinearLayoutManager(context)
        mAdapter = MomentListAdapter(context, momentList)
        vb.momentRecyclerView.layoutManager = manager
        vb.momentRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : MomentListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                //跳到详情页面
                LDRouter.toMomentDetail(momentList[position])
            }

            override fun onFavor(position: Int) {
                //点赞
                val bean = momentList[position]
                // Items without an id are skipped, so no request is sent and no position is
                // stored.
                if (bean.mentId.isNullOrEmpty()) return
                mDoFavorPosition = position
                // The request asks for the opposite of the current state, for example hasFavor 1
                // sends "0" to remove the like.
                val favor = if (bean.hasFavor == 1) "0" else "1"
                presenter.doFavor(favor, bean.mentId ?: "")
            }

        })
    }

    private fun initBanner() {
        val defImageResId = com.ml512.common.ui.R.drawable.default_banner
        val radius = resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.dp_5)
        // Each page loads the banner's page field as an image with rounded corners, and shows the
        // default banner drawable until it loads or if it fails.
        vb.bannerView.setAdapter(BGABanner.Adapter<ImageView, BannerInfo> { banner, view, info, i ->
            GlideUtils.loadUrlWithRadius(view, info?.page, defImageResId, radius)
        })

        // Clicks are routed by urlType: "6" opens the topic page, "2" or "3" open the topic page
        // when type is "6" and a plain H5 page otherwise, and any other urlType does nothing.
        vb.bannerView.setDelegate(BGABanner.Delegate<ImageView, BannerInfo> { banner, view, info, i ->

            if (info?.urlType == "6") {
                //话题
                val keyword = info.url?.let {
                    // The keyword is everything after the first "=", so "page?keyword=road" gives
                    // "road" and a url without "=" gives an empty keyword.
                    if (it.contains("=")) {  //截取第一个“=”之后的内容
                        it.substring(it.indexOf("=") + 1, it.length)
                    } else {
                        ""
                    }
                } ?: ""
                LDRouter.toRereshH5(
                    info.url,
                    "",
                    keyword,
                    "自驾攻略",
                    info.name.isNullOrEmpty().let { if (it) "" else info.name },
                    false,
                    true
                )
            } else if (info?.urlType == "2" || info?.urlType == "3") {
                Logger.d(TAG, " ${info?.url}    ---  ${info?.name}  -=-- ")
                if ("6" == info.type) {
                    //话题
                    val keyword = info.url?.let {
                        if (it.contains("=")) {  //截取第一个“=”之后的内容
                            it.substring(it.indexOf("=") + 1, it.length)
                        } else {
                            ""
                        }
                    } ?: ""
                    LDRouter.toRereshH5(
                        info.url,
                        "",
                        keyword,
                        "自驾攻略",
                        info.name.isNullOrEmpty().let { if (it) "" else info.name },
                        false,
                        true
                    )

                } else {
                    LDRouter.toH5(info.url ?: "", info.name ?: "")
                }
            }
        })
    }

    private fun refreshBanner() {
        // An empty list only stops autoplay; the view keeps its visibility and any data it was
        // given before.
        if (bannerList.size <= 0) {
            vb.bannerView.setAutoPlayAble(false)
            return
        }
        vb.bannerView.visibility = View.VISIBLE
        vb.bannerView.setData(bannerList, null)
        vb.bannerView.setAutoPlayInterval(3000)
        // Autoplay runs only when there is more than one page to rotate through.
        if (bannerList.size > 1) {
            vb.bannerView.setAutoPlayAble(true)
            vb.bannerView.startAutoPlay()
        } else {
            vb.bannerView.setAutoPlayAble(false)
        }

    }

    private fun initHotTopic() {
        vb.moreTopicText.setOnClickListener {
            LDRouter.toHotTopicList()
        }
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request so getMomentList sends the next page number.
                pageNum++
                getMomentList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                doRefresh()
            }
        })
    }


    fun doRefresh() {
        // This re-enables load-more after finishLoadMoreWithNoMoreData has switched it off.
        vb.refreshLayout.resetNoMoreData()
        pageNum = 1
        getMomentList()
    }

    override fun getMomentListSuccess(pageInfo: PageInfo<MomentInfo>?, isSearch: Boolean) {
        // Both indicators are closed whichever gesture started the request.
        finishRefreshAndLoad()
        pageInfo?.let { info ->
            vb.searchNoneLayout.visibility = View.GONE
            // The page number in the response, not the local pageNum, decides whether the list is
            // replaced or appended to, and a replaced list drops any pending like position.
            if (info.pageNum == 1) {
                mDoFavorPosition = -1
                momentList.clear()
                vb.momentRecyclerView.smoothScrollToPosition(0)
            }
            if (!info.list.isNullOrEmpty()) {
                momentList.addAll(info.list)
            }
            // With total 23 and pageSize 10, the list holds 23 items after page 3, so load-more is
            // switched off.
            if (momentList.size >= info.total) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // The empty-result view appears only for a search; the plain feed just shows an empty
            // list.
            if (info.pageNum == 1 && momentList.size == 0 && isSearch) {
                //搜索时第一页没有数据，显示无结果页面
                vb.searchNoneLayout.visibility = View.VISIBLE
            }
        }
        mAdapter.setKeyWord(content)
        mAdapter.notifyDataSetChanged()
    }

    override fun getBannerSuccess(list: List<BannerInfo>?) {
        // A null list clears bannerList without calling refreshBanner, so the carousel keeps what
        // it showed before.
        finishRefreshAndLoad()
        this.bannerList.clear()
        list?.let {
            this.bannerList.addAll(it)
            refreshBanner()
        }
    }

    override fun getHotTopicListSuccess(topicList: List<TopicInfo>) {
        // getContext is null once the fragment is detached, and the grid is then left as it is.
        getContext()?.let { context ->
            val topicAdapter = TopicGridAdapter(context, topicList)
            vb.hotTopicGrid.adapter = topicAdapter
            vb.endlineIcon.visibility = View.VISIBLE
        }
    }

    override fun doFavorSuccess(favor: String, msg: String?) {
        // A position left over from a reloaded or shorter list is ignored.
        if (mDoFavorPosition !in momentList.indices) return
        val bean = momentList[mDoFavorPosition]
        mDoFavorPosition = -1
        // The state is flipped locally instead of read from favor; for example hasFavor 0 with
        // favorNum 4 becomes hasFavor 1 with favorNum 5.
        if (bean.hasFavor == 1) {
            bean.hasFavor = 0
            bean.favorNum = bean.favorNum - 1
        } else {
            bean.hasFavor = 1
            bean.favorNum = bean.favorNum + 1
        }
        //刷新整个列表
        mAdapter.notifyDataSetChanged()
    }

    override fun initListener() {

    }

    override fun initData() {
        getMomentList()
    }


    fun getMomentList() {
        // Banner and hot topics are requested only for the first page of the unfiltered feed.
        if (content.isEmpty() && pageNum == 1) {
            presenter?.getBanner(1)
            vb.hotTopicLayout.visibility = View.VISIBLE
            presenter?.getHotTopicList()
        }
        val location = LocationManagerUtils.getLastLocation()
        val params = HashMap<String, String>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        // Locale.US keeps a dot as the decimal separator on any device locale, for example 31.2 is
        // sent as "31.200000".
        params["latitude"] = String.format(Locale.US, "%.6f", location.latitude)
        params["longitude"] = String.format(Locale.US, "%.6f", location.longitude)
        params["content"] = content
        presenter.getMomentList(params)
    }

    /**
     * 搜索关键字，新加载数据
     */
    fun setNewLoad(keyWord: String) {
        // The keyword is stored before loading because getMomentList reads content for both the
        // request and the banner check.
        content = keyWord
        vb.searchNoneText.text = keyWord
        vb.refreshLayout.resetNoMoreData()
        pageNum = 1
        // An empty keyword goes through getMomentList as the unfiltered feed, so banner and topics
        // are requested again.
        initData()
    }

    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        // Only a failed load-more rolls back, for example a failed page 3 sets pageNum to 2, so
        // the next load-more asks for page 3 again.
        if (vb.refreshLayout.isLoading && pageNum > 1) pageNum--
        finishRefreshAndLoad()
    }

    override fun onDestroy() {
        // Unregistering here keeps EventBus from delivering refresh events to this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Both event types trigger the same reload from page one on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMomentListEvent(event: RefreshEvent) {
        doRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMomentListEvent(event: MomentRefreshEvent) {
        doRefresh()
    }

    class TopicGridAdapter(private val context: Context, private val dataList: List<TopicInfo>) :
        BaseAdapter() {
        override fun getCount(): Int {
            // At most six topics are shown, whatever the size of the list.
            return if (dataList.isNullOrEmpty()) 0 else if (dataList.size > 6) 6 else dataList.size
        }

        override fun getItem(position: Int): Any {
            // An empty list yields 0 instead of a topic.
            return if (dataList.isNullOrEmpty()) 0 else dataList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var cv = convertView
            // A recycled view is reused, but its click listener is set again on every bind so it
            // opens the topic now shown.
            if (cv == null) {
                cv = LayoutInflater.from(context).inflate(R.layout.item_hot_topic, parent, false)
            }
            val topicName = cv!!.findViewById<TextView>(R.id.tv_topic_name)
            val topic = dataList[position]
            topicName.text = topic.topic
            cv.setOnClickListener {
                topic.topic?.let { it1 -> LDRouter.toHotTopicDetali(it1) }
            }
            return cv
        }
    }
}
