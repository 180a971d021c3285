package com.weldedex.drive.msg.ui.fragment

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hjq.base.BaseDialog
import com.weldedex.drive.base.adpater.PageAdapter
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.NoticeCountInfo
import com.weldedex.drive.databinding.FragmentMsgBinding
import com.weldedex.drive.mine.ui.activity.UserReportActivity
import com.weldedex.drive.msg.contract.MsgContract
import com.weldedex.drive.msg.presenter.MsgPresenter
import com.weldedex.drive.square.ui.fragment.NearbyPeopleFragment
import com.weldedex.drive.square.ui.fragment.NotificationCenterFragment
import com.weldedex.drive.square.ui.widget.SquarePagerTitleView
import com.ml512.common.net.RxException
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.ui.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import unnamed.ActionSheetDialog
import unnamed.AppUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import unnamed.BaseObserver
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import unnamed.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import unnamed.Logger
import net.lucode.hackware.magicindicator.ViewPagerHelper
import unnamed.MessageDialog
import unnamed.NetManager
import unnamed.ResultTransformer
import com.tbruyelle.rxpermissions2.RxPermissions
import unnamed.RxSchedulers
import unnamed.ToastUtils

class MsgFragment : RxMvpFragment<FragmentMsgBinding, MsgContract.MsgView, MsgContract.Presenter>(), MsgContract.MsgView {

    lateinit var commonNavigator: CommonNavigator

    private var tabList = arrayListOf("附近的人", "消息", "通知")

    private val fragmentList = mutableListOf<Fragment>()

    private var defaultTabIndex = 1

    private var nearbyPeopleFragment: NearbyPeopleFragment? = null

    //通知未读数量
    private var badgeNumList: MutableList<NoticeCountInfo> = ArrayList()

    private var badgeNum = 0

    private fun checkPermissionDialog() {
        if (AppUtils.isAboveMarshmallow() && !RxPermissions(this).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) && !RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            AppUtils.markLocationTipShown()
            MessageDialog.Builder(getAttachActivity())
                .setTitle("权限申请提示")
                .setMessage("对定位权限申请说明：便于您使用该功能进查看附近的人")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(object : MessageDialog.OnListener {
                    override fun onCancel(dialog: BaseDialog?) {}
                    override fun onConfirm(dialog: BaseDialog?) {
                        nearbyPeopleFragment?.checkPermission()
                    }
                })
                .show()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        vb.ivFilter.setOnClickListener {
            nearbyPeopleFragment?.apply {
                showFilterDialog()
            }
        }

        TUIChatService.getInstance().setSendMessageHandler { bean ->
            if (!TextUtils.isEmpty(bean.userId)) {
                val userId = bean.userId
                presenter.imAccountNotify(userId)
            }
        }

        TUIChatService.getInstance().setOnOptionClickListener { context, groupId -> showMore(context, groupId) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setViewStatusBarMargin(vb.magicIndicator)
        setViewStatusBarMargin(vb.ivFilter)
        initMagicIndicator()
        initContent()
        vb.viewPager.currentItem = defaultTabIndex
        switchTab(defaultTabIndex)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Logger.d("setUserVisibleHint:$isVisibleToUser")
    }

    private fun initContent() {
        nearbyPeopleFragment = NearbyPeopleFragment()
        fragmentList.add(nearbyPeopleFragment!!)
        fragmentList.add(TUIConversationFragment())
        fragmentList.add(NotificationCenterFragment())

        vb.viewPager.adapter = PageAdapter(childFragmentManager, context, fragmentList)
        vb.viewPager.offscreenPageLimit = tabList.size
        vb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                switchTab(position)
            }
        })

    }

    private fun initMagicIndicator() {
        commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SquarePagerTitleView(context)
                simplePagerTitleView.text = tabList[index]
                simplePagerTitleView.setOnClickListener { vb.viewPager.setCurrentItem(index, false) }

                val badgePagerTitleView = BadgePagerTitleView(context)
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
                Logger.d("initMagicIndicator: index $index  badgeNum:$badgeNum")
                if (badgeNumList == null || badgeNumList.isEmpty()) {
                    badgePagerTitleView.setBadgeView(null)
                } else {
                    when (index) {
                        1 -> {
                            for (noticeCountInfo in badgeNumList) {
                                if (noticeCountInfo.notifyType == "7") {
                                    if (noticeCountInfo.num != 0) {
                                        val badgeView = LayoutInflater.from(context).inflate(R.layout.simple_red_dot_badge_layout, null) as ImageView
                                        badgePagerTitleView.setBadgeView(badgeView)
                                        badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, -DensityUtils.dpToPx(context, 5.0))
                                        badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                                    } else {
                                        badgePagerTitleView.setBadgeView(null)
                                    }
                                }
                            }
                        }
                        2 -> {
                            var i = 0
                            for (noticeCountInfo in badgeNumList) {
                                if (noticeCountInfo.notifyType == "1" || noticeCountInfo.notifyType == "2" || noticeCountInfo.notifyType == "3" || noticeCountInfo.notifyType == "4" || noticeCountInfo.notifyType == "5") {
                                    i += noticeCountInfo.num
                                }
                            }
                            if (i > 0) {
                                val badgeView = LayoutInflater.from(context).inflate(R.layout.simple_red_dot_badge_layout, null) as ImageView
                                badgePagerTitleView.setBadgeView(badgeView)
                                badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, -DensityUtils.dpToPx(context, 5.0))
                                badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                            } else {
                                badgePagerTitleView.setBadgeView(null)
                            }
                        }
                    }
                }
                badgePagerTitleView.setAutoCancelBadge(false)
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = DensityUtils.dpToPx(context, 3.0).toFloat()
                indicator.lineWidth = DensityUtils.dpToPx(context, 22.0).toFloat()
                indicator.roundRadius = DensityUtils.dpToPx(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent))
                return indicator
            }
        }

        vb.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager)
    }

    private fun refreshbadgeNum() {
        NetManager.getInstance().create(ApiService::class.java)
            .memberscount()
            .compose(ResultTransformer())
            .observeOn(RxSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<MutableList<NoticeCountInfo>?>() {
                override fun onError(rxException: RxException?) {
                    if (rxException!=null && rxException.isNetworkError){
                        ToastUtils.show(com.ml512.common.ui.R.string.common_text_no_network)
                    }
                }

                override fun onStart() {
                    super.onStart()
                }

                override fun onNext(t: MutableList<NoticeCountInfo>?) {
                    Logger.d("memberscount: ${t?.size}")
                    if (t!=null){
                        badgeNumList = t
                    }else{
                        badgeNumList.clear()
                    }
                    showSignCount()
                }
            })
    }

    private fun showMore(context: Context, groupId: String) {
        val dialog = ActionSheetDialog(context)
        dialog.setType(2)
        dialog.setListener(object : ActionSheetDialog.ActionSheetListener {
            override fun onChooseOne() {
                UserReportActivity.start(context)
            }

            override fun onChooseTwo() {}
            override fun onCancel() {}
        })
        dialog.show()
    }

    private fun switchTab(position: Int) {
        vb.ivFilter.visibility = View.GONE
        when (position) {
            0 -> {
                vb.ivFilter.visibility = View.VISIBLE
                checkPermissionDialog()
            }
            2 -> {
                refreshbadgeNum()
            }
        }
    }

    fun showSignCount() {
        if (badgeNumList!=null && !badgeNumList.isEmpty()){
            for (noticeCountInfo in badgeNumList) {
                if (noticeCountInfo.notifyType == "7") {
                    updateBadgeByIndex(1, noticeCountInfo.num)
                }
            }
        }else{
            updateBadgeByIndex(1, 0)
        }
        var i=0
        if (badgeNumList!=null && !badgeNumList.isEmpty()){
            for (noticeCountInfo in badgeNumList) {
                if (noticeCountInfo.notifyType == "1" || noticeCountInfo.notifyType == "2" || noticeCountInfo.notifyType == "3" || noticeCountInfo.notifyType == "4" || noticeCountInfo.notifyType == "5") {
                    i += noticeCountInfo.num
                }
            }
            updateBadgeByIndex(2, i)
        }else{
            updateBadgeByIndex(2, 0)
        }
    }

    private fun updateBadgeByIndex(index: Int, count: Int) {
        if (commonNavigator == null) return
        val badgePagerTitleView = commonNavigator.getPagerTitleView(index) as BadgePagerTitleView
        if (count != 0) {
            val badgeView = LayoutInflater.from(context).inflate(R.layout.simple_red_dot_badge_layout, null) as ImageView
            badgePagerTitleView.setBadgeView(badgeView)
            badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, -DensityUtils.dpToPx(context, 5.0))
            badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
        } else {
            badgePagerTitleView.setBadgeView(null)
        }
    }

    override fun createPresenter(): MsgContract.Presenter {
        return MsgPresenter()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMsgBinding {
        return FragmentMsgBinding.inflate(inflater, container, false)
    }
}
