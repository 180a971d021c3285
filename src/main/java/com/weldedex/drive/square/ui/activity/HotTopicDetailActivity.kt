/*
 * Shows the moment feed for one hot topic, with a banner, a header of topic statistics,
 * pull-to-refresh, paging and favor toggles. initView registers for EventBus and builds the
 * banner, list and refresh views; initData and the refresh listeners go through getMomentList,
 * which sends both the banner request and the list request to the presenter. The presenter answers
 * through getBannerSuccess, getMomentListSuccess, doFavorSuccess, showError and showNetworkError,
 * which update momentList, the page counters and the pending favor moment, then refresh the views.
 * A MomentRefreshEvent reloads from page 1, and onDestroy undoes the EventBus registration.
 */
package com.weldedex.drive.square.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.HotPageInfo
import com.weldedex.drive.data.resp.MomentInfo
import com.weldedex.drive.databinding.ActivityHotTopicDetailBinding
import com.weldedex.drive.square.contract.HotTopicDetailContract
import com.weldedex.drive.square.presenter.HotTopicDetailPresenter
import com.weldedex.drive.square.ui.adpater.MomentListAdapter
import com.weldedex.drive.utils.LocationManagerUtils
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.utils.GlideUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlin.jvm.JvmField
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.Logger
import unnamed.MomentRefreshEvent
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe

@Route(path = "/square/activity/HotTopicDetailActivity")
class HotTopicDetailActivity :
    RxMvpActivity<ActivityHotTopicDetailBinding, HotTopicDetailContract.View, HotTopicDetailContract.Presenter>(),
    HotTopicDetailContract.View {

    /**
     * Filled by the route injector from the "topicName" extra; when non-null, each list request
     * sends it as the "content" parameter.
     */
    @JvmField
    @Autowired
    var topicName: String? = null

    private val TAG = "HotTopicDetailActivity"

    private lateinit var mAdapter: MomentListAdapter
    /**
     * Handed to MomentListAdapter in initRV; click handlers index into it by adapter position, and
     * the success callbacks change it before notifyDataSetChanged.
     */
    private var momentList: ArrayList<MomentInfo> = ArrayList()
    /**
     * Page that the next request asks for: 1 from initData and onRefresh, mLoadedPageNum + 1 from
     * onLoadMore.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Copied from pageNum when a list response arrives; after pages 1 and 2 have loaded it is 2,
     * so the next load-more asks for page 3.
     */
    private var mLoadedPageNum = 0

    /**
     * The moment whose favor toggle is in flight, or null when none is pending. doFavorSuccess
     * resets it.
     */
    private var mDoFavorMoment: MomentInfo? = null

    /**
     * Rebuilt from each banner response and then passed to the banner view.
     */
    private var bannerList: MutableList<BannerInfo> = ArrayList()

    /**
     * Also runs on MomentRefreshEvent, so an event restarts the list at page 1.
     */
    override fun initData() {
        pageNum = 1
        getMomentList()
    }

    override fun initListener() {
    }

    override fun initStatusBar() {
        ImmersionBar
            .with(this)
            .statusBarView(vb.statusBarView)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColorTransform(R.color.white)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so this runs once per instance
        // and is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)

        // 设置状态栏高度
        setViewStatusBarMargin(vb.tvbTitle)

        initBanner()
        initRV()
        initRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun finishRefreshAndLoad(){
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    /**
     * Every list request also reloads the banner, so refresh and load-more both cause two
     * presenter callbacks.
     */
    private fun getMomentList() {
        presenter?.getBanner(8)

        val locationInfo = LocationManagerUtils.getLastLocation()
        val params = HashMap<String, String>()
        params["pageNum"] = "${pageNum}"
        params["pageSize"] = "${pageSize}"

        // Locale.US keeps the decimal separator a dot whatever the device locale; a latitude of
        // 31.2304 is sent as "31.230400".
        params["latitude"] = String.format(Locale.US, "%.6f", locationInfo.latitude)
        params["longitude"] = String.format(Locale.US, "%.6f", locationInfo.longitude)

        if (topicName != null) {
            params["content"] = topicName!!
        }
        presenter.getMomentList(params)
    }

    /**
     * Runs for every list response, even a null one, so the header always shows the latest
     * response's topic data.
     */
    private fun getTopicInfoSuccess(momentInfoPageInfo: HotPageInfo<MomentInfo>?){
        val topicInfo = momentInfoPageInfo?.data
        vb.tvTopicName.text = topicInfo?.topic

        val temMomentCount = context.resources.getString(R.string.text_topic_moment_count)
        var temBrowseCount = context.resources.getString(R.string.text_topic_browse_count)

        vb.tvMomentCount.text =  String.format(temMomentCount, topicInfo?.topicNum)
        vb.tvBrowseCount.text =  String.format(temBrowseCount, topicInfo?.browse)
        vb.tvTopicHeatValue.text =  topicInfo?.scoreStr
    }

    private fun initBanner() {
        val drawableId = com.ml512.common.ui.R.drawable.default_banner
        // Banner images use the default banner drawable as placeholder and corners rounded by this
        // pixel radius.
        val radius = resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_12)
        vb.bannerId.setAdapter(BGABanner.Adapter<ImageView, BannerInfo> { banner, itemView, model, position ->
            GlideUtils.loadUrlWithRadius(itemView, model?.page, drawableId, radius)
        })

        // Clicks are routed by urlType; any urlType other than "2", "3" or "6" does nothing.
        vb.bannerId.setDelegate(BGABanner.Delegate<ImageView, BannerInfo> { banner, itemView, model, position ->
            if (model != null) {
                val urlType = model.urlType
                when (urlType) {
                    "2", "3" -> {
                        Logger.d(TAG, ' '.toString() + model.url + "    ---  " + model.name + "  -=-- ")
                        // Within urlType "2" or "3", type "6" opens the same refreshable page as
                        // urlType "6"; every other type opens a plain H5 page with nulls passed as
                        // "".
                        if ("6" == model.type) {
                            // applyId is everything after the first "=" in url: "a?id=42" gives
                            // "42", "a?x=1&id=2" gives "1&id=2"; a null, empty or "="-free url
                            // gives "".
                            val applyId = if (!model.url.isNullOrEmpty() && model.url!!.contains("=")) model.url!!.substring(
                                model.url!!.indexOf("=") + 1,
                                model.url!!.length
                            ) else ""

                            LDRouter.toRereshH5(
                                model.url,
                                "",
                                applyId,
                                "自驾攻略",
                                if (model.name.isNullOrEmpty()) "" else model.name,
                                false,
                                true)
                        } else {
                            LDRouter.toH5(
                                model.url ?: "",
                                model.name ?: "")
                        }
                    }

                    "6" ->
                        run {
                            // Same applyId derivation as in the "2"/"3" branch.
                            val applyId = if (!model.url.isNullOrEmpty() && model.url!!.contains("=")) model.url!!.substring(
                                model.url!!.indexOf("=") + 1,
                                model.url!!.length
                            ) else ""

                            LDRouter.toRereshH5(
                                model.url,
                                "",
                                applyId,
                                "自驾攻略",
                                if (model.name.isNullOrEmpty()) "" else model.name,
                                false,
                                true)
                        }
                }
            }
        })
    }

    private fun initRV() {
        val layoutManeger = LinearLayoutManager(context)

        mAdapter = MomentListAdapter(context, momentList)

        vb.rvMoment.layoutManager = layoutManeger
        vb.rvMoment.adapter = mAdapter

        mAdapter.setOnItemClickListener(object : MomentListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // The position indexes momentList directly, so the list must match what the
                // adapter shows.
                LDRouter.toMomentDetail(momentList[position])
            }

            override fun onFavor(position: Int) {
                val item = momentList[position]
                // Moments without a mentId cannot be favored, so the tap is ignored. A tap while
                // another favor is pending is also ignored.
                if (item.mentId.isNullOrEmpty() || mDoFavorMoment != null) {
                    return
                }
                mDoFavorMoment = item

                // Requests the opposite of the current state: hasFavor 1 sends "0", any other
                // value sends "1".
                val favorFlag: String

                if (item.hasFavor == 1) {
                    favorFlag = "0"
                } else {
                    favorFlag = "1"
                }
                presenter.doFavor(favorFlag, item.mentId ?: "")
            }
        })

        vb.tvPost.setOnClickListener {
            LDRouter.toPublishMoment()
        }
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        //刷新监听
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is set to the page after the last loaded one before the request.
                // The response's pageNum, not this field, decides whether the list is replaced.
                pageNum = mLoadedPageNum + 1
                getMomentList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears a no-more-data state left by an earlier finishLoadMoreWithNoMoreData, so
                // the footer can load again after refreshing.
                vb.refreshLayout.resetNoMoreData()
                pageNum = 1
                getMomentList()
            }
        })
    }

    /**
     * An empty list only stops autoplay and leaves visibility as it was; one banner is shown
     * without autoplay; two or more autoplay every 3000 ms.
     */
    private fun refreshBanner() {
        if (bannerList.size <= 0) {
            vb.bannerId.setAutoPlayAble(false)
            return
        }

        vb.bannerId.setVisibility(View.VISIBLE)
        vb.bannerId.setData(bannerList, null)
        vb.bannerId.setAutoPlayInterval(3000)
        if (bannerList.size > 1) {
            vb.bannerId.setAutoPlayAble(true)
            vb.bannerId.startAutoPlay()
        } else {
            vb.bannerId.setAutoPlayAble(false)
        }
    }

    /**
     * The error view appears only when the adapter's list exists and is empty; otherwise the list
     * is shown.
     */
    private fun showNoDataError(){
        if (mAdapter.getDataList() != null && mAdapter.getDataList()!!.isEmpty()) {
            vb.rvMoment.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            // no-data state
            vb.errorView.setErrorType(1)
        } else {
            vb.rvMoment.visibility = View.VISIBLE
            vb.errorView.setVisibility(View.GONE)
        }
    }

    /**
     * Both arguments are ignored; the pending moment is flipped locally, so hasFavor 0 with
     * favorNum 5 becomes hasFavor 1 with favorNum 6, and hasFavor 1 goes the other way.
     */
    override fun doFavorSuccess(favor: String, msg: String?) {
        val momentInfo = mDoFavorMoment ?: return
        // Clearing the pending moment lets the next favor tap through.
        mDoFavorMoment = null

        when (momentInfo.hasFavor) {
            1 -> {
                momentInfo.hasFavor = 0
                momentInfo.favorNum--
            }
            else -> {
                momentInfo.hasFavor = 1
                momentInfo.favorNum++
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun getBannerSuccess(bannerInfoList: List<BannerInfo>?) {
        // Since getMomentList sends banner and list together, either response ends the refresh and
        // load-more indicators.
        finishRefreshAndLoad()

        // The list is cleared even on a null response, but refreshBanner runs only for a non-null
        // one, so the banner view then keeps its old images.
        bannerList.clear()
        bannerInfoList?.let {
            bannerList.addAll(it)
            refreshBanner()
        }
    }

    override fun getMomentListSuccess(
        momentInfoList: HotPageInfo<MomentInfo>?,
        isSearch: Boolean
    ) {
        finishRefreshAndLoad()

        getTopicInfoSuccess(momentInfoList)
        if (momentInfoList != null) {
            // Takes the requested pageNum field, not the page number the response reports.
            mLoadedPageNum = pageNum
            // A response for page 1 replaces the list and scrolls to the top; any other page is
            // appended.
            if (momentInfoList.pageNum == 1) {
                momentList.clear()
                vb.rvMoment.smoothScrollToPosition(0)
            }

            if (momentInfoList.pageNum == 1) {
                momentList.clear()
            }
            if (momentInfoList.list != null && !momentInfoList.list.isEmpty()) {
                momentList.addAll(momentInfoList.list)
            }

            // With total 23 and pageSize 10, the third page brings the list to 23 and turns off
            // further load-more.
            if (momentList.size >= momentInfoList.total) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()//全部加载完毕
            }
        }

        // The empty state is chosen from the adapter's list after this response has been applied.
        if (mAdapter.getDataList() != null && mAdapter.getDataList()!!.isEmpty()) {
            showNoDataError()
        } else {
            vb.rvMoment.visibility = View.VISIBLE
            vb.errorView.setVisibility(View.GONE)
        }


        mAdapter.notifyDataSetChanged()
    }

    /**
     * Delivered on the main thread, so the reload can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun refreshMomentListEvent(event: MomentRefreshEvent) {
        initData()
    }

    /**
     * Adds the status bar height to the top margin each time it is called; views without margin
     * layout params are left unchanged.
     */
    override fun setViewStatusBarMargin(v: View) {
        val height = ImmersionBar.getStatusBarHeight(this)
        val mLayoutParams = v.layoutParams
        if (mLayoutParams is ViewGroup.MarginLayoutParams) {
            mLayoutParams.topMargin += height
        }
    }

    /**
     * Clearing the pending favor keeps a failed favor request from blocking later taps.
     */
    override fun showError(errorMsg: String?) {
        super.showError(errorMsg)
        finishRefreshAndLoad()
        mDoFavorMoment = null
    }

    /**
     * The network error view replaces the list only when no moments are loaded; loaded moments
     * stay visible.
     */
    override fun showNetworkError() {
        finishRefreshAndLoad()
        mDoFavorMoment = null
        if (mAdapter.getDataList() != null && mAdapter.getDataList()!!.isEmpty()) {
            vb.rvMoment.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            // network-error state
            vb.errorView.setErrorType(2)
        } else {
            vb.rvMoment.visibility = View.VISIBLE
            vb.errorView.setVisibility(View.GONE)
        }
    }

    override fun createPresenter(): HotTopicDetailContract.Presenter {
        return HotTopicDetailPresenter()
    }

    override fun getViewBinding(): ActivityHotTopicDetailBinding {
        return ActivityHotTopicDetailBinding.inflate(layoutInflater)
    }
}
