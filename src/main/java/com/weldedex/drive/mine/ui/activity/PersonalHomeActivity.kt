/*
 * Shows another user's profile page, chosen by the routed userId, with header details, social
 * counts, distance and four tabbed content pages. initView builds the tab indicator and the pager,
 * then initData asks the presenter for the profile, the relation counts and the distance. The
 * presenter answers through the Success callbacks, which fill the views. The follow field holds
 * the current follow state: setFollowView writes it, and the follow button's click reads it to
 * choose between follow and unfollow.
 */
package com.weldedex.drive.mine.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.base.adpater.PageAdapter
import com.weldedex.drive.data.resp.SocialRelationInfo
import com.weldedex.drive.data.resp.UserInfo
import com.weldedex.drive.databinding.ActivityPersonalHomeBinding
import com.weldedex.drive.mine.contract.PersonalHomeContract
import com.weldedex.drive.mine.presenter.PersonalHomePresenter
import com.weldedex.drive.mine.ui.fragment.MineFindPartnerFragment
import com.weldedex.drive.mine.ui.fragment.MineMomentFragment
import com.weldedex.drive.mine.ui.fragment.MineNoteFragment
import com.weldedex.drive.mine.ui.fragment.MineTripFragment
import com.weldedex.drive.square.ui.widget.SquarePagerTitleView
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.utils.GlideUtils
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import unnamed.ActionSheetDialog
import unnamed.AppUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import unnamed.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import unnamed.ToastUtils
import unnamed.UserSession
import unnamed.NumberFormatUtil

/**
 * 个人主页
 */
@Route(path = "/mine/activity/PersonalHomeActivity")
class PersonalHomeActivity : RxMvpActivity<ActivityPersonalHomeBinding, PersonalHomeContract.View, PersonalHomeContract.Presenter>(),
    PersonalHomeContract.View {


    /** 用户id */
    @Autowired
    @JvmField
    var userId: String = ""

    /**
     * Tab titles, whose order must match the fragments added in initContent because the indicator
     * and the pager are bound by index.
     */
    private var tabList: List<String> = arrayListOf("动态", "找搭子", "捡人行程", "游记")

    private var fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Stays null until getUserInfoSuccess runs, so isShowAuthTag and the say-hi click both handle
     * the null case.
     */
    private var userInfo: UserInfo? = null

    /** 是否关注 */
    private var follow: Int = 0

    private fun initContent() {

        // Every page gets the viewed userId, and the first three also get the "personalHome"
        // source tag.
        fragmentList.add(MineMomentFragment.newInstance(userId, "personalHome"))
        fragmentList.add(MineFindPartnerFragment.newInstance(userId, "personalHome"))
        fragmentList.add(MineTripFragment.newInstance(userId, "personalHome"))
        fragmentList.add(MineNoteFragment.newInstance(userId))

        val pageAdapter = PageAdapter(supportFragmentManager, context, fragmentList)

        vb.vpContent.adapter = pageAdapter

        // With four pages, a limit of 4 keeps all of them alive, so switching tabs never recreates
        // a fragment.
        vb.vpContent.offscreenPageLimit = 4
    }


    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = false

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = SquarePagerTitleView(context)
                commonPagerTitleView.text = tabList[index]
                commonPagerTitleView.setOnClickListener {
                    // Tapping a title jumps straight to its page without the swipe animation.
                    vb.vpContent.setCurrentItem(index, false)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // Draws a fixed-size underline 3 dp high and 22 dp wide with a 3 dp corner radius
                // in the accent colour. The interpolators make its leading edge accelerate and its
                // trailing edge decelerate as it slides.
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight =
                        DensityUtils.dpToPx(context, 3.0).toFloat()
                    lineWidth = DensityUtils.dpToPx(context, 22.0).toFloat()
                    roundRadius =
                        DensityUtils.dpToPx(context, 3.0).toFloat()
                    startInterpolator =
                        AccelerateInterpolator()
                    endInterpolator =
                        DecelerateInterpolator(2.0f)
                    setColors(ContextCompat.getColor(context, com.ml512.common.ui.R.color.colorAccent))
                }
            }
        }
        vb.magicIndicator.setNavigator(commonNavigator)
        // Keeps the indicator in step with pager swipes, while the title click handles the other
        // direction.
        ViewPagerHelper.bind(vb.magicIndicator, vb.vpContent)
    }

    /**
     * Shows the certified tag only for a loaded user whose certify is 1; any other value, or no
     * user yet, hides it.
     */
    private fun isShowAuthTag() {

        if (userInfo != null) {
            if (userInfo!!.certify == 1) {
                vb.tvAuthTag.visibility = View.VISIBLE
            } else {
                vb.tvAuthTag.visibility = View.GONE
            }
        } else {
            vb.tvAuthTag.visibility = View.GONE
        }
    }

    /**
     * 设置关注
     */
    private fun setFollowView(follow: Int) {
        // Re-enables the button that the follow click disabled, so a finished request unlocks it
        // again.
        vb.tvFollow.isEnabled = true
        this.follow = follow
        // Only 1 counts as followed, and every other value shows the filled follow style.
        if (follow == 1) {
            vb.tvFollow.text = "已关注"
            vb.tvFollow.background = context.getDrawable(com.ml512.common.ui.R.drawable.shape_stroke_radius14_80333333_bg)
            vb.tvFollow.setTextColor(context.resources.getColor(com.ml512.common.ui.R.color.color_80_333333))
        } else {
            vb.tvFollow.text = "关注"
            vb.tvFollow.background = context.getDrawable(com.ml512.common.ui.R.drawable.shape_radius14_f48f5c_bg)
            vb.tvFollow.setTextColor(context.resources.getColor(R.color.white))
        }
    }


    override fun cancelFollowUserSuccess(data: Any?) {
        setFollowView(0)
        ToastUtils.show("取消关注成功")
    }

    /**
     * Leaves the follow state and the label unchanged and only unlocks the button, so the user can
     * retry.
     */
    override fun followOrCancelUserFaile(msg: String) {
        vb.tvFollow.isEnabled = true
    }

    override fun followUserSuccess(data: Any?) {
        setFollowView(1)
        ToastUtils.show("已关注成功对方")
    }

    /**
     * Cuts off digits past the second decimal, never rounding up, and drops trailing zeros: 3.456
     * gives "3.45" and 2.0 gives "2".
     */
    fun getNoMoreThanTwoDigits(number: Double): String {
        val df = DecimalFormat("0.##")
        df.roundingMode = RoundingMode.FLOOR  // 向下舍入
        return df.format(number)
    }

    override fun getSocialRelationSuccess(data: SocialRelationInfo) {
        vb.tvFansCount.text = NumberFormatUtil.formatCount(data.fansNum)
        vb.tvFollowCount.text = NumberFormatUtil.formatCount(data.followsNum)
        vb.tvPraiseCount.text = NumberFormatUtil.formatCount(data.favorNum)
    }

    override fun getUserDistanceSuccess(data: Any?) {
        // Only a Map whose "distance" entry is a Double updates the label, so 12.3456 becomes
        // "12.34km"; anything else leaves the label unchanged.
        if (data != null && data is Map<*, *>) {
            val result = data["distance"]
            if (result is Double) {
                vb.tvStatus.text = getNoMoreThanTwoDigits(result) + "km"
            }
        }
    }

    override fun getUserInfoSuccess(data: UserInfo) {
        this.userInfo = data
        GlideUtils.loadUrlWithLargeRadius(vb.ivAvatar, data.avatar)
        vb.tvName.text = data.nickName
        // The icon is made visible first so that a previously hidden icon reappears. Sex 0 hides
        // it, 1 and 2 pick the icon, and any other value leaves it visible with its current image.
        vb.ivSex.visibility = View.VISIBLE

        when (data.sex) {
            0 -> vb.ivSex.visibility = View.GONE
            1 -> vb.ivSex.setImageResource(com.ml512.common.ui.R.drawable.icon_sex_male)
            2 -> vb.ivSex.setImageResource(com.ml512.common.ui.R.drawable.icon_sex_female)
        }

        setFollowView(data.follow)
        GlideUtils.loadUrlSized(
            vb.ivBg,
            data.userPage,
            com.ml512.common.ui.R.drawable.icon_user_default_bg_old
        )

        vb.tvPersonalSignature.text = data.userSign

        // Runs again now that userInfo is set, because the call in initView could only hide the
        // tag.
        isShowAuthTag()
    }

    override fun createPresenter(): PersonalHomeContract.Presenter {
        return PersonalHomePresenter()
    }

    override fun getViewBinding(): ActivityPersonalHomeBinding {
        return ActivityPersonalHomeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // All three requests target the viewed userId, and the distance request also sends the
        // signed-in user's id as fromUserId.
        presenter.getUserInfo(userId)
        presenter.getSocialRelation(userId)
        val params = HashMap<String, String>()
        params["fromUserId"] = UserSession.getUserId()
        params["toUserId"] = userId
        presenter.getUserDistance(params)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setViewStatusBarMargin(vb.toolbar);
        // The indicator is set up first, then the pages. isShowAuthTag runs while userInfo is
        // still null, so the tag starts hidden.
        initMagicIndicator()
        initContent()
        isShowAuthTag()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarView(vb.statusBarView).statusBarDarkFont(true, 0.2F).statusBarColorTransform(R.color.white).statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white).fitsSystemWindows(false).init()
        // The title bar starts fully transparent, and the app bar listener raises its alpha as the
        // header collapses.
        vb.rlTitle.alpha = 0F
    }

    override fun initListener() {
        vb.appBarLayout.addOnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // progress is the collapsed fraction, clamped to 1: with a scroll range of 600 and an
            // offset of -120 it is 0.2.
            var progress = Math.abs(verticalOffset * 1.0f) / totalScrollRange
            if (progress > 1) {
                progress = 1f
            }

            // Past 15% collapse the dark back and more icons replace the white ones, so at 0.2 the
            // dark icons show.
            if (progress > 0.15f) {
                vb.ivBackWhite.visibility = View.GONE
                vb.ivMoreWhite.visibility = View.GONE
                vb.ivBack.visibility = View.VISIBLE
                vb.ivMoreBlack.visibility = View.VISIBLE

            } else {
                vb.ivBack.visibility = View.GONE
                vb.ivMoreBlack.visibility = View.GONE
                vb.ivBackWhite.visibility = View.VISIBLE
                vb.ivMoreWhite.visibility = View.VISIBLE
            }
            vb.rlTitle.alpha = progress

            // The status bar alpha follows progress and is reapplied on every offset change,
            // reaching the white transform colour when the header is fully collapsed.
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).statusBarColorTransform(R.color.white).statusBarAlpha(progress).titleBar(vb.toolbar)
                .navigationBarColor(R.color.white).fitsSystemWindows(false).init()

        }
        vb.tvFollow.setOnClickListener {
            // Stays disabled until a success or failure callback re-enables it, which blocks
            // duplicate requests from repeated taps.
            vb.tvFollow.isEnabled = false
            if (follow == 1) {
                presenter.cancelFollowUser(userId)
            } else {
                presenter.followUser(userId)
            }
        }

        vb.tvSayHi.setOnClickListener {
            // If the profile has not arrived yet, the chat opens with an empty title.
            var title: String = userInfo?.nickName ?: ""
            ContactStartChatUtils.startChatActivity(userId, 1, title, "")
        }
        // Both back icons finish the page, and only one icon of each pair is visible at a time.
        vb.ivBack.setOnClickListener {
            this.finish()
        }
        vb.ivBackWhite.setOnClickListener {
            this.finish()
        }
        vb.ivMoreBlack.setOnClickListener {
            showMore()
        }
        vb.ivMoreWhite.setOnClickListener {
            showMore()
        }

    }

    fun showMore() {
        // In this type 2 sheet, choosing the first option opens UserReportActivity, while cancel
        // and the second option do nothing here.
        val bn1 = ActionSheetDialog(this.context)
        bn1.setType(2)
        bn1.setListener(object : ActionSheetDialog.ActionSheetListener {
            override fun onCancel() {

            }

            override fun onChooseOne() {
                UserReportActivity.start(context)
            }

            override fun onChooseTwo() {

            }
        })
        bn1.show()

    }
}
