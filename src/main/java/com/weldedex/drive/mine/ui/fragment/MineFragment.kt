/*
 * Shows the session user's profile page: a header with avatar, name, sign, sex icon, certification
 * tag, wallet balance, social counts, coupon count and order shortcuts, above a three-page
 * ViewPager of the user's own lists with a tab indicator and a shared filter bar. initView builds
 * the views and child pages from cached session data. initData runs on every resume and on
 * pull-to-refresh, and sends four presenter requests whose success callbacks fill the header.
 * EventBus is registered in initView and unregistered in onDestroy; its handlers reload user info
 * or refresh one child page. currentTabIndex decides which child page the shared filter bar
 * drives.
 */
package com.weldedex.drive.mine.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.base.adpater.PageAdapter
import com.weldedex.drive.data.resp.MemberDepositeInfo
import com.weldedex.drive.data.resp.SocialRelationInfo
import com.weldedex.drive.data.resp.UserInfo
import com.weldedex.drive.databinding.FragmentMineBinding
import com.weldedex.drive.mine.contract.MineContract
import com.weldedex.drive.mine.presenter.MinePresenter
import com.weldedex.drive.mine.ui.widget.FavorDialog
import com.weldedex.drive.square.ui.widget.SquarePagerTitleView
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import unnamed.DensityUtils
import org.greenrobot.eventbus.EventBus
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import unnamed.MomentPublishedEvent
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.PartnerPublishedEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.SpUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.TripPublishedEvent
import unnamed.UserInfoUpdateEvent
import unnamed.UserSession
import net.lucode.hackware.magicindicator.ViewPagerHelper
import kotlin.math.abs
import unnamed.NumberFormatUtil

/**
 * Acts as the MVP view: createPresenter supplies MinePresenter, and the presenter reports back
 * through the MineContract.View callbacks below.
 */
class MineFragment : RxMvpFragment<FragmentMineBinding, MineContract.View, MineContract.Presenter>(),
    MineContract.View {

    /**
     * Titles for the indicator; their positions must match fragmentList, because indices 1 and 2
     * are hard-coded as the pages that use the filter bar.
     */
    private var tabList: List<String> = arrayListOf("动态", "找搭子", "行程")
    /**
     * Filled once by initContent in tab order, so page index equals tab index.
     */
    private var fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Kept so refresh, EventBus handlers and the filter buttons can call a specific child page
     * directly; each is null until initContent runs.
     */
    private var mMineMomentFragment: MineMomentFragment? = null
    private var mMineFindPartnerFragment: MineFindPartnerFragment? = null
    private var mMineTripFragment: MineTripFragment? = null

    /**
     * Changed only by onPageSelected and starts at 0, matching the pager's first page.
     */
    private var currentTabIndex = 0

    /**
     * Cached so the eye toggle can redraw the balance without a new request; it stays 0.00 until
     * the wallet reply arrives.
     */
    private var mRemainingSum = 0.00

    /**
     * Last favor count from getSocialRelationSuccess, handed to FavorDialog; it is 0 before that
     * reply.
     */
    private var mFavorNum = 0

    /**
     * Called from getUserInfoSuccess and showError, so the refresh spinner stops after user info
     * loads or after any request reports an error.
     */
    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    /**
     * Every child page is created with the session user id and "mine". Setting offscreenPageLimit
     * to 3 with only 3 pages keeps all of them alive, so the stored child references remain
     * usable.
     */
    private fun initContent() {
        mMineMomentFragment = MineMomentFragment.newInstance(UserSession.getUserId(), "mine")
        mMineFindPartnerFragment = MineFindPartnerFragment.newInstance(UserSession.getUserId(), "mine")
        mMineTripFragment = MineTripFragment.newInstance(UserSession.getUserId(), "mine")

        fragmentList.add(mMineMomentFragment!!)
        fragmentList.add(mMineFindPartnerFragment!!)
        fragmentList.add(mMineTripFragment!!)

        vb.vpContent.adapter = PageAdapter(childFragmentManager, context, fragmentList)
        vb.vpContent.offscreenPageLimit = tabList.size
        vb.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}
            // On pages 1 and 2, the bar's button selection is rebuilt from that child's own
            // currentTripFilterType, so each page keeps its own filter. For example, if the trip
            // page is on filter 2 and the partner page is on filter 0, moving to the partner page
            // selects the first button. A value outside 0..2 leaves the previous selection
            // unchanged.
            override fun onPageSelected(position: Int) {
                currentTabIndex = position
                if (currentTabIndex == 1 || currentTabIndex == 2) {
                    vb.llTripFilter.visibility = View.VISIBLE
                    // Falls back to 0, the first button, if the child reference is null.
                    val currentTripFilterType = run {
                        if (currentTabIndex == 1) {
                            vb.tvMyTrip.text = "我的"
                            mMineFindPartnerFragment?.currentTripFilterType ?: 0
                        } else {
                            vb.tvMyTrip.text = "我的行程"
                            mMineTripFragment?.currentTripFilterType ?: 0
                        }
                    }
                    when(currentTripFilterType) {
                        0 -> {
                            vb.tvMyTrip.isSelected = true
                            vb.tvParticipatedTrip.isSelected = false
                            vb.tvCanceledTrip.isSelected = false
                        }
                        1 -> {
                            vb.tvMyTrip.isSelected = false
                            vb.tvParticipatedTrip.isSelected = true
                            vb.tvCanceledTrip.isSelected = false
                        }
                        2 -> {
                            vb.tvMyTrip.isSelected = false
                            vb.tvParticipatedTrip.isSelected = false
                            vb.tvCanceledTrip.isSelected = true
                        }
                    }
                } else {
                    vb.llTripFilter.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, titles take their own widths and the strip can scroll; the pivot
        // sets where the selected title settles while scrolling.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.setAdjustMode(false)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the fixed 22dp lineWidth under every title, whatever the
                    // title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = DensityUtils.dpToPx(context, 3.0).toFloat()
                    lineWidth = DensityUtils.dpToPx(context, 22.0).toFloat()
                    roundRadius = DensityUtils.dpToPx(context, 3.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(ContextCompat.getColor(context, R.color.colorAccent))
                }
            }

            override fun getCount(): Int {
                // tabList is non-null, so this is always tabList.size, which is 3.
                return tabList?.let { tabList.size } ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val publicPagerTitleView = SquarePagerTitleView(context)
                publicPagerTitleView.text = tabList[index]
                publicPagerTitleView.setOnClickListener {
                    // Jumps without animation; ViewPagerHelper.bind below keeps the indicator in
                    // step with the pager.
                    vb.vpContent.setCurrentItem(index, false)
                }
                return publicPagerTitleView
            }

        })
        vb.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(vb.magicIndicator, vb.vpContent)
    }

    /**
     * Only pull-down refresh is used, because load-more is disabled.
     */
    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setEnableLoadMore(false)
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reloads the header data, then redoes the filter bar visibility and label for the
                // current page.
                initData()
                if (currentTabIndex == 1 || currentTabIndex == 2) {
                    vb.llTripFilter.visibility = View.VISIBLE
                    if (currentTabIndex == 1) {
                        vb.tvMyTrip.text = "我的"
                    } else {
                        vb.tvMyTrip.text = "我的行程"
                    }
                } else {
                    vb.llTripFilter.visibility = View.GONE
                }
                // Page 0 refreshes directly. Pages 1 and 2 refresh through a simulated click on
                // the first filter button, which selects it and calls switchFilterTab(0), so a
                // pull-down also resets those pages to filter 0.
                when(currentTabIndex) {
                    0 -> mMineMomentFragment?.doRefresh()
                    1 -> mMineFindPartnerFragment?.let { vb.tvMyTrip.performClick() }
                    2 -> mMineTripFragment?.let { vb.tvMyTrip.performClick() }
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {}
        })
    }

    private fun initStatusBar() {
        // The status bar starts transparent; initListener later fades it in as the app bar
        // collapses.
        ImmersionBar.with(this)
            .statusBarView(vb.statusBarView)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColorTransform(com.weldedex.drive.R.color.white)
            .statusBarColor(com.weldedex.drive.R.color.transparent)
            .navigationBarColor(com.weldedex.drive.R.color.white)
            .fitsSystemWindows(false)
            .init()
    }

    private fun isShowAuthTag() {
        // Reads the cached session user, not a passed object; a null user or any value other than
        // 1 hides the tag.
        if (UserSession.getUserInfo()?.certify == 1) {
            vb.tvAuthTag.visibility = View.VISIBLE
        } else {
            vb.tvAuthTag.visibility = View.GONE
        }
    }

    private fun refreshRemainingSum() {
        // The visibility flag is re-read on every call. Double.toString formats the amount, so
        // 12.5 shows "¥ 12.5" and the initial value shows "¥ 0.0".
        if (UserSession.isRemainingSumVisible()) {
            vb.ivEye.setImageResource(R.drawable.icon_eye_open)
            vb.tvRemainingSum.text = "¥ " + mRemainingSum.toString()
        } else {
            vb.ivEye.setImageResource(R.drawable.icon_eye_close)
            vb.tvRemainingSum.text = "****"
        }
    }

    private fun refreshUserView(userInfo: UserInfo?) {
        // A null userInfo leaves every header view unchanged.
        userInfo?.let {
            GlideUtils.loadUrlWithLargeRadius(vb.ivUserAvatar, userInfo.avatar)
            vb.tvName.text = userInfo.nickName ?: ""
            vb.tvSign.text = userInfo.userSign ?: ""
            // The icon is made visible first, so a later reply with sex 1 or 2 shows it again
            // after a 0 hid it; any other value keeps the icon visible with its earlier image.
            vb.ivSex.visibility = View.VISIBLE
            when (userInfo.sex) {
                1 -> {
                    vb.ivSex.setImageResource(R.drawable.icon_sex_male)
                }
                2 -> {
                    vb.ivSex.setImageResource(R.drawable.icon_sex_female)
                }
                0 -> {
                    vb.ivSex.visibility = View.GONE
                }
            }
        }
    }

    override fun createPresenter(): MineContract.Presenter = MinePresenter()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this)

        setViewStatusBarMargin(vb.toolbar)
        setViewStatusBarMargin(vb.rlUser)
        // The header is filled from the cached session data before any network reply arrives.
        refreshUserView(UserSession.getUserInfo())
        refreshRemainingSum()
        initContent()
        initMagicIndicator()
        initRefresh()
        initStatusBar()
        isShowAuthTag()
    }

    override fun initData() {
        // These four requests are independent, and each answers through its own callback; only the
        // user-info success callback stops the refresh animation.
        presenter.getUserInfo()
        presenter.getSocialRelation()
        presenter.getMembersWalletCashier()
        presenter.getMineCouponsCount()
    }

    override fun initListener() {

        vb.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val headHeight = resources.getDimensionPixelOffset(R.dimen.px_200)
            var rate = abs(verticalOffset * 1.0f) / headHeight
            if (rate > 1.0f) {
                rate = 1.0f
            }

            ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorTransform(com.weldedex.drive.R.color.white)
                .statusBarAlpha(rate)
                .titleBar(vb.toolbar)
                .navigationBarColor(com.weldedex.drive.R.color.white)
                .fitsSystemWindows(false)
                .init()
        })

        vb.ivSetting.setOnClickListener {
            LDRouter.toSetting()
        }

        vb.rlUser.setOnClickListener {
            LDRouter.toSetting()
        }

        // The same router call receives 1 from the fans entry and 2 from the follows entry.
        vb.llFans.setOnClickListener {
            LDRouter.toFansAndFollows(1)
        }

        vb.llFollows.setOnClickListener {
            LDRouter.toFansAndFollows(2)
        }

        vb.llFavor.setOnClickListener {
            // Shows the cached mFavorNum, so it reads 0 if the social-relation reply has not
            // arrived.
            val dialog = FavorDialog(context)
            dialog.setFavorNum(mFavorNum)
            dialog.show()
        }

        vb.llCoupons.setOnClickListener {
            LDRouter.toMineCoupons()
        }

        // The four order buttons open the order list with indices 0 to 3 in that order.
        vb.tvOrderWaitPay.setOnClickListener {
            LDRouter.toOrderList(0)
        }

        vb.tvOrderWaitVerification.setOnClickListener {
            LDRouter.toOrderList(1)
        }

        vb.tvOrderComplete.setOnClickListener {
            LDRouter.toOrderList(2)
        }

        vb.tvOrderCancel.setOnClickListener {
            LDRouter.toOrderList(3)
        }

        vb.ivEye.setOnClickListener {
            // Stores the flipped flag; refreshRemainingSum then reads the visibility back through
            // UserSession to redraw.
            SpUtils.putBoolean("is_remaining_sum_show", !UserSession.isRemainingSumVisible())
            refreshRemainingSum()
        }

        // The initial selection matches filter 0, the default used when a child reference is
        // missing.
        vb.tvMyTrip.isSelected = true
        vb.tvParticipatedTrip.isSelected = false
        vb.tvCanceledTrip.isSelected = false

        vb.tvMyTrip.setOnClickListener {
            vb.tvMyTrip.isSelected = true
            vb.tvParticipatedTrip.isSelected = false
            vb.tvCanceledTrip.isSelected = false

            // Any index other than 1 sends the filter to the trip page; this pattern repeats for
            // all three buttons.
            if (currentTabIndex == 1) {
                mMineFindPartnerFragment?.switchFilterTab(0)
            } else {
                mMineTripFragment?.switchFilterTab(0)
            }
        }

        vb.tvParticipatedTrip.setOnClickListener {
            vb.tvMyTrip.isSelected = false
            vb.tvParticipatedTrip.isSelected = true
            vb.tvCanceledTrip.isSelected = false

            if (currentTabIndex == 1) {
                mMineFindPartnerFragment?.switchFilterTab(1)
            } else {
                mMineTripFragment?.switchFilterTab(1)
            }
        }

        vb.tvCanceledTrip.setOnClickListener {
            vb.tvMyTrip.isSelected = false
            vb.tvParticipatedTrip.isSelected = false
            vb.tvCanceledTrip.isSelected = true

            if (currentTabIndex == 1) {
                mMineFindPartnerFragment?.switchFilterTab(2)
            } else {
                mMineTripFragment?.switchFilterTab(2)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfoEvent(event: UserInfoUpdateEvent) {
        presenter.getUserInfo()
    }

    override fun getUserInfoSuccess(userInfo: UserInfo) {
        finishRefreshAndLoad()
        refreshUserView(userInfo)
        // The auth tag is recomputed from UserSession rather than from the userInfo argument.
        isShowAuthTag()
    }

    override fun getSocialRelationSuccess(info: SocialRelationInfo) {
        // Counts go through formatCount for display, while the raw favor count is kept for the
        // dialog.
        vb.tvFansNum.text = NumberFormatUtil.formatCount(info.fansNum)
        vb.tvFollowsNum.text = NumberFormatUtil.formatCount(info.followsNum)
        vb.tvFavorNum.text = NumberFormatUtil.formatCount(info.favorNum)

        mFavorNum = info.favorNum
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        // super is called first; finishing here stops the spinner when any of the requests fails.
        finishRefreshAndLoad()
    }

    override fun getMineCouponsCountSuccess(data: Any?) {
        // The reply is untyped, so it is used only when it is a Map.
        data?.let { map ->
            if (map is Map<*, *>) {
                map["expired_num"]?.let {

                }
                val unUse = map["un_use_num"]
                val used = map["use_num"]
                unUse?.let {
                    // Only a numeric un_use_num updates the label; 3.0 becomes "3" plus the unit.
                    // A missing or non-numeric value leaves the old text.
                    if (it is Number) {
                        vb.tvCouponSum.text = it.toInt().toString() + "张"
                    }
                }
            }
        }
    }

    override fun getMembersWalletCashierSuccess(data: MemberDepositeInfo?) {
        // A null reply is ignored. Otherwise the balance is cached and redrawn according to the
        // eye setting.
        data?.let {
            mRemainingSum = data.balance
            refreshRemainingSum()
        }
    }

    override fun onDestroy() {
        // This pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        // Runs before super.onResume, so every return to this page refetches all four data sets.
        initData()
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishMomentSuccessEvent(event: MomentPublishedEvent) {
        mMineMomentFragment?.doRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishPartnerSuccessEvent(event: PartnerPublishedEvent) {
        mMineFindPartnerFragment?.doRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishTripSuccessEvent(event: TripPublishedEvent) {
        mMineTripFragment?.doRefresh()
    }

}
