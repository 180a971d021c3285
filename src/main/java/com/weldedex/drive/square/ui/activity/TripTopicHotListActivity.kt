/*
 * Shows one trip topic and its routes. The topic id comes from ARouter injection; initData stops
 * early without it, otherwise it asks the presenter for the topic. tripTopicListSuccess fills the
 * header (colour, banner, title, description) and refills the shared route list in place before
 * refreshing the adapter. The error overlay covers both empty and network-failure states. Tapping
 * a route opens its detail by tripNo. mAdapter is lateinit, so a result must not arrive before
 * initView has run initRV.
 */
package com.weldedex.drive.square.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.RouteInfo
import com.weldedex.drive.data.resp.TripTopicListResp
import com.weldedex.drive.databinding.ActivityTripTopicHotListBinding
import com.weldedex.drive.square.contract.TripTopicHotListContract
import com.weldedex.drive.square.presenter.TripTopicHotListPresenter
import com.weldedex.drive.square.ui.adpater.RouteListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.utils.GlideUtils
import com.ml512.common.utils.ShapeUtil
import unnamed.ToastUtils

@Route(path = "/square/activity/TripTopicHotListActivity")
class TripTopicHotListActivity : RxMvpActivity<ActivityTripTopicHotListBinding, TripTopicHotListContract.View, TripTopicHotListContract.Presenter>(), TripTopicHotListContract.View {

    @JvmField
    @Autowired
    var tripTopicId: String = ""

    /**
     * The adapter keeps this same list, so updates are made in place with clear and addAll, never
     * by assigning a new list.
     */
    private val mRouteList: MutableList<RouteInfo> = mutableListOf()
    private lateinit var mAdapter: RouteListAdapter

    /**
     * Error type 1 marks the empty-result state, distinct from type 2 used in showNetworkError.
     */
    private fun showNoData() {
        vb.errorView.setErrorType(1)
        vb.rlError.visibility = View.VISIBLE
    }

    override fun initData() {
        // A missing id shows a toast and closes the screen without sending any request.
        if (TextUtils.isEmpty(tripTopicId)) {
            ToastUtils.show("未传递路线ID")
            finish()
            return
        }
        presenter.tripTopicList(tripTopicId)
    }

    override fun initListener() {
        vb.ivBackWhite.setOnClickListener {
            finish()
        }
        vb.ivErrorBack.setOnClickListener {
            finish()
        }
        vb.nsv.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            // Shows or hides the white title bar by scroll direction alone, not by position. For
            // example, oldScrollY 100 and scrollY 120 give -20 < 0, so the bar shows. Going from
            // 120 back to 100 hides it, and so does an unchanged Y.
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                //手指向下滑动（scrollY-oldScrollY<0）  手指向上滑动（scrollY-oldScrollY>0）
                if(oldScrollY-scrollY<0){
                    vb.rlTitleWhite.visibility = View.VISIBLE
                }else{
                    vb.rlTitleWhite.visibility = View.GONE
                }
            }

        })
    }

    fun initRV() {
        mAdapter = RouteListAdapter(this.context, mRouteList)
        vb.rvList.layoutManager = LinearLayoutManager(this.context)
        vb.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : RouteListAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                val item = mRouteList[position]
                // Only routes with a non-empty tripNo navigate; other taps are ignored.
                if (item != null && !TextUtils.isEmpty(item.tripNo)) {
                    LDRouter.toTripTopicRouteDetail(item.tripNo)
                }
            }

        })
    }

    override fun initStatusBar() {
        ImmersionBar.with(this@TripTopicHotListActivity).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white).fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // These margins offset the views below the status bar, because initStatusBar sets
        // fitsSystemWindows(false).
        setViewStatusBarMargin(vb.rlTopBar)
        setViewStatusBarMargin(vb.ivErrorBack)
        setViewStatusBarMargin(vb.tvbTitle)
        initRV()
    }

    override fun showNetworkError() {
        // The error overlay is shown only while no routes are loaded, so a failed refresh leaves
        // an existing list on screen.
        if (mRouteList.isEmpty()) {
            vb.errorView.setErrorType(2)
            vb.rlError.visibility = View.VISIBLE
        }
    }

    override fun tripTopicListSuccess(tripTopicListResp: TripTopicListResp?) {
        if (null == tripTopicListResp) {
            showNoData()
            return
        }
        val tripTopic = tripTopicListResp?.tripTopic
        if(tripTopic!=null){
            vb.rlRoot.setBackgroundColor(Color.parseColor(tripTopic.bcolor))
            GlideUtils.loadUrl(vb.ivPage,tripTopic.page)
            vb.tvTitle.text = tripTopic.title
            vb.tvDesc.text = tripTopic.depict
            // The title strip gets a gradient built from a fully transparent colour and the
            // topic's background colour.
            vb.rlTitle.background = ShapeUtil.gradientBg("#00000000",tripTopic.bcolor,0F)
            vb.tvbTitle.setTitleText(tripTopic.title)
        }

        // The overlay is hidden even when tripTopic is null, so a response without a topic still
        // shows whatever routes it has.
        vb.rlError.visibility = View.GONE
        //获取路线列表
        mRouteList.clear()
        // A null or empty routeList leaves the list empty without calling showNoData.
        // notifyDataSetChanged still runs, so earlier rows are removed.
        tripTopicListResp.routeList?.let {
            if (it.isNotEmpty()) {
                mRouteList.addAll(it)
            }
        }

        mAdapter.notifyDataSetChanged()
    }

    override fun createPresenter(): TripTopicHotListContract.Presenter {
        return TripTopicHotListPresenter()
    }

    override fun getViewBinding(): ActivityTripTopicHotListBinding =
        ActivityTripTopicHotListBinding.inflate(layoutInflater)

}
