/*
 * Shows the detail page of one trip topic route, looked up by the routed tripNo. initView sets up
 * the picture grid, the tab strip and the status bar with empty data, and initData asks the
 * presenter for the route. The presenter calls back tripTopicRouteInfoSuccess, which fills the
 * header, copies the lists and only then builds the two tab pages. Scrolling the app bar fades in
 * a title bar and switches the back icon, using mRouteInfo saved by that callback.
 */
package com.weldedex.drive.square.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.base.adpater.PageAdapter
import com.weldedex.drive.data.resp.RouteInfo
import com.weldedex.drive.data.resp.Site
import com.weldedex.drive.data.resp.TripTopicRouteInfoResp
import com.weldedex.drive.databinding.ActivityTripTopicHotDetailBinding
import com.weldedex.drive.square.contract.TripTopicHotDetailContract
import com.weldedex.drive.square.presenter.TripTopicHotDetailPresenter
import com.weldedex.drive.square.ui.adpater.RoutePictureListAdapter
import com.weldedex.drive.square.ui.fragment.TripRouteDetailNoteFragment
import com.weldedex.drive.square.ui.fragment.TripRouteDetailSiteFragment
import com.weldedex.drive.square.ui.widget.SquarePagerTitleView
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.utils.GlideUtils
import com.ml512.common.utils.ShapeUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import unnamed.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import net.lucode.hackware.magicindicator.ViewPagerHelper

import com.flyjingfish.openimagelib.beans.OpenImageUrl

@Route(path = "/square/activity/TripTopicHotDetailActivity")
class TripTopicHotDetailActivity :
    RxMvpActivity<ActivityTripTopicHotDetailBinding, TripTopicHotDetailContract.View, TripTopicHotDetailContract.Presenter>(),
    TripTopicHotDetailContract.View {

    /**
     * Stays null until a response with a topicRoute arrives, so the scroll listener shows no title
     * before that.
     */
    private var mRouteInfo: RouteInfo? = null

    @Autowired
    @JvmField
    var tripNo: String = ""

    private var mTripTopicRouteInfoResp: TripTopicRouteInfoResp?=null

    /**
     * Its size sets both the tab count and the pager's offscreen limit, and its order must match
     * the fragment order added in initContent: site fragment first, notes fragment second.
     */
    private var tabList = arrayListOf("总览", "游记")

    /**
     * The same list object is shared with the grid adapter and the image viewer, so it is changed
     * in place rather than reassigned.
     */
    private var mAlbums: MutableList<String> = mutableListOf()

    private var fragmentList: MutableList<Fragment> = mutableListOf()

    /**
     * Both lists are filled from the response before initContent hands them to the fragments.
     */
    private var notesIds:ArrayList<String> = arrayListOf()
    private var siteList:ArrayList<Site> = arrayListOf()

    /**
     * RecyclerView适配器
     */
    lateinit var mPictureListAdapter: RoutePictureListAdapter

    /**
     * initPicRV must run here, before any response, because the success callback calls
     * notifyDataSetChanged on the lateinit adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        vb.vGradientBg.background = ShapeUtil.gradientBg("#00000000", "#FFF3F3F3", 0f)
        setViewStatusBarMargin(vb.toolbar)
        initPicRV()
        initMagicIndicator()
        initStatusBar()
    }

    private fun initContent(){
        fragmentList.add(TripRouteDetailSiteFragment.instance(siteList))
        fragmentList.add(TripRouteDetailNoteFragment.instance(tripNo,notesIds))
        val pageAdapter = PageAdapter(supportFragmentManager, context, fragmentList)
        vb.vpContent.setAdapter(pageAdapter)
        // With two tabs the limit is 2, so both pages are kept alive when switching.
        vb.vpContent.setOffscreenPageLimit(tabList.size)
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setScrollPivotX(0.65f)
        // With adjust mode off, tabs keep their own width and can scroll instead of being
        // stretched to fill the strip.
        commonNavigator.setAdjustMode(false)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 22dp lineWidth rather than the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = DensityUtils.dpToPx(context, 3.0).toFloat()
                indicator.lineWidth = DensityUtils.dpToPx(context, 22.0).toFloat()
                indicator.roundRadius = DensityUtils.dpToPx(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, com.ml512.common.ui.R.color.colorAccent))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SquarePagerTitleView(context)
                simplePagerTitleView.text = tabList[index]
                simplePagerTitleView.setOnClickListener {
                    // Jumps straight to the page without a scroll animation; ViewPagerHelper.bind
                    // below keeps the indicator in step with the pager.
                    vb.vpContent.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }

        })
        vb.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(vb.magicIndicator, vb.vpContent)
    }

    private fun initPicRV() {
        // Album pictures are laid out three per row.
        val gridLayoutManager = GridLayoutManager(context, 3)
        vb.rvPicture.layoutManager = gridLayoutManager
        mPictureListAdapter = RoutePictureListAdapter(context, mAlbums)
        vb.rvPicture.adapter = mPictureListAdapter
        vb.rvPicture.visibility = View.VISIBLE
        mPictureListAdapter.setOnItemClickListener(object :
            RoutePictureListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // Opens a full-screen viewer over all album URLs, starting at the tapped index;
                // the image view id lets the viewer find the source cell in the grid.
                OpenImage.with(context)
                    .setClickRecyclerView(vb.rvPicture, object : SourceImageViewIdGet<OpenImageUrl> {
                        override fun getImageViewId(data: OpenImageUrl?, position: Int): Int {
                            return mPictureListAdapter.getItemImageViewId()
                        }
                    })
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageUrlList(mAlbums, MediaType.IMAGE)
                    .setClickPosition(position)
                    .show()
            }
        })
    }

    override fun initData() {
        // Without a trip number there is nothing to load, so the page closes before any request.
        if (tripNo.isEmpty()) {
            finish()
            return
        }
        presenter.tripTopicRouteInfo(tripNo)
    }


    override fun initListener() {
        vb.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alphaHeight = vb.tvTopicName.height
            // The collapse ratio is the scrolled distance divided by the topic name's height. For
            // a 100px name: offset -10 gives 0.1 and the white back icon stays; offset -40 gives
            // 0.4, so the dark icon and the title show; offset -250 gives 2.5, clamped below to 1.
            var ratio = Math.abs(verticalOffset * 1f) / alphaHeight
            if (ratio > 0.15f) {
                vb.ivBackWhite.visibility = View.GONE
                vb.ivBack.visibility = View.VISIBLE
                vb.tvTitle.text = mRouteInfo?.name
            } else {
                vb.ivBack.visibility = View.GONE
                vb.ivBackWhite.visibility = View.VISIBLE
            }
            if (ratio > 1.0f) {
                ratio = 1.0f
            }
            // The same clamped ratio drives the title bar alpha and the status bar alpha, so both
            // fade in together.
            vb.rlTitle.alpha = ratio
            // The status bar is reconfigured on every offset change so its alpha tracks the
            // scroll.
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorTransform(R.color.white)
                .statusBarAlpha(ratio)
                .titleBar(vb.toolbar)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(false)
                .init()
        })
        vb.ivBack.setOnClickListener {
            finish()
        }
        vb.ivBackWhite.setOnClickListener {
            finish()
        }
    }


    /**
     * Starting state: a transparent status bar over the header image, matching ratio 0 in the
     * scroll listener.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(vb.statusBarView)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColorTransform(R.color.white)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * Both error states share the rlError container and differ only in the code passed to
     * errorView.
     */
    private fun showNoData() {
        vb.errorView.showError(1)
        vb.rlError.visibility = View.VISIBLE
    }

    override fun showNetworkError() {
        vb.errorView.showError(2)
        vb.rlError.visibility = View.VISIBLE
    }

    override fun createPresenter(): TripTopicHotDetailContract.Presenter {
        return TripTopicHotDetailPresenter()
    }

    /**
     * A null response shows the empty state and never builds the tab pages.
     */
    override fun tripTopicRouteInfoSuccess(info: TripTopicRouteInfoResp?) {
        if (info == null) {
            showNoData()
            return
        }
        mTripTopicRouteInfoResp = info

        // A missing topicRoute leaves the header untouched but still builds the pages from
        // whatever lists arrived.
        val route = info.topicRoute
        if (route != null) {
            mRouteInfo = route
            vb.tvTopicName.text = route.name
            vb.tvDesc.text = route.depict
            vb.tvDays.text = route.days.toString()
            vb.tvMiles.text = route.miles.toString()
            vb.tvDriveTimes.text = route.driveTimes.toString()
            vb.tvBestTimes.text = route.bestTimes
            GlideUtils.loadUrl(vb.ivPage,route.page)
        }

        // Lists are replaced only when the response has items; a null or empty list keeps the
        // current contents, which start out empty.
        if (info.notes?.isNotEmpty() == true) {
            notesIds.clear()
            notesIds.addAll(info.notes)
        }
        if (info.sites?.isNotEmpty() == true) {
            siteList.clear()
            siteList.addAll(info.sites)
        }


        if (info.albums?.isNotEmpty() == true) {
            mAlbums.clear()
            mAlbums.addAll(info.albums)
            // The grid is refreshed only when the albums were replaced.
            mPictureListAdapter.notifyDataSetChanged()
        }
        // Built last so the fragments receive the lists already filled above.
        initContent()
    }

    override fun getViewBinding(): ActivityTripTopicHotDetailBinding {
        return ActivityTripTopicHotDetailBinding.inflate(layoutInflater)
    }
}
