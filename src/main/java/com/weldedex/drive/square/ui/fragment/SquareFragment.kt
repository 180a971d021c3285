/*
 * Hosts a four-tab square screen: a ViewPager of child fragments, a scrollable title strip bound
 * to it, an add-menu overlay and a search field. initView builds the pages and then the indicator,
 * and initListener wires the overlay, the pager and the search callbacks. The pager's
 * page-selected callback keeps currentTabIndex in step with the visible page. The search action
 * reads that index to choose which search type to open. Activity results that reach this fragment
 * are passed on to the find-partner page only.
 */
package com.weldedex.drive.square.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.weldedex.drive.base.adpater.PageAdapter
import com.weldedex.drive.databinding.FragmentSquareBinding
import com.weldedex.drive.square.presenter.SquarePresenter
import com.weldedex.drive.square.ui.widget.SquarePagerTitleView
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.ui.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import unnamed.BufferGroup.BufferLink
import unnamed.BufferGroup.BufferTail
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import unnamed.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import unnamed.KeyboardUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import unnamed.ToastUtils

class SquareFragment : RxMvpFragment<FragmentSquareBinding, BufferTail,BufferLink>(), BufferTail {
    /**
     * The four page fragments are created once in initContent and are null until then. Only
     * mFindPartnerFragment is read again later, in onActivityResult.
     */
    private  var mMomentFragment : MomentFragment?= null
    private  var mFindPartnerFragment : FindPartnerFragment?= null
    private  var mNoteFragment : NoteFragment?= null
    private  var mStrategyFragment : StrategyFragment?= null
    private  var rxPermissions : RxPermissions?= null
    /**
     * Tab titles in display order. Their indices must line up with fragmentList, because the
     * indicator is sized and indexed from this list and the pager from fragmentList.
     */
    private  var tabList = arrayListOf("动态","找搭子","攻略","游记")
    /**
     * Index of the selected page, set only through switchTab. The search action maps it to a
     * search type.
     */
    private  var currentTabIndex = 0
    /**
     * Filled only by initContent. Calling initContent twice would append a second set of pages.
     */
    private  var fragmentList : MutableList<Fragment> = ArrayList<Fragment>()


    private fun checkPermission(){
    }

    /**
     * Pages are added in the order moment, find-partner, strategy, note, which differs from the
     * order they are created in. The add order is what fixes each page's index, and so which
     * tabList title it sits under.
     */
    private fun initContent(){
        mMomentFragment = MomentFragment()
        mFindPartnerFragment = FindPartnerFragment()
        mNoteFragment = NoteFragment()
        mStrategyFragment = StrategyFragment()
        fragmentList.add(mMomentFragment!!)
        fragmentList.add(mFindPartnerFragment!!)
        fragmentList.add(mStrategyFragment!!)
        fragmentList.add(mNoteFragment!!)
        vb.vpContent.setAdapter(PageAdapter(childFragmentManager, context, fragmentList))
        // With four tabs the limit is 4, which is more than the largest distance (3) between any
        // two pages. The ViewPager therefore keeps every page alive instead of destroying those
        // away from the current item.
        vb.vpContent.setOffscreenPageLimit(tabList.size)
    }

    /**
     * Builds the title strip: one badge-capable title per tabList entry plus a fixed-size
     * underline. Binding it to the pager lets page scrolls drive the indicator, while title taps
     * drive the pager through their own click listener.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.65f
        // With adjust mode off, titles keep their own width and the strip scrolls, rather than
        // spreading titles evenly across the width. The pivot sets where the selected title
        // settles, at 0.65 of the strip width.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(mContext: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(mContext)
                val simplePagerTitleView = SquarePagerTitleView(mContext)
                simplePagerTitleView.text = tabList[index]
                simplePagerTitleView.setOnClickListener {
                    // Passing false switches pages without the smooth-scroll animation.
                    vb.vpContent.setCurrentItem(index, false)
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                // Only the second tab (index 1) gets the red-dot badge. It is anchored to the
                // right and top edges of the title text, with a -5 dp offset on each axis.
                if (index == 1) {
                    val badgeImageView = LayoutInflater.from(mContext)
                        .inflate(R.layout.hot_red_dot_badge_layout, null) as ImageView
                    badgePagerTitleView.badgeView = badgeImageView
                    badgePagerTitleView.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, -DensityUtils.dpToPx(mContext, 5.0))
                    badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, -DensityUtils.dpToPx(mContext, 5.0))
                }
                // Keeps the badge visible when its tab becomes selected, instead of letting the
                // title view drop it automatically.
                badgePagerTitleView.setAutoCancelBadge(false)
                return badgePagerTitleView
            }

            override fun getIndicator(mContext: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(mContext)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 22 dp, whatever the
                // title's width. The accelerate and decelerate interpolators make the line's
                // leading and trailing edges move at different rates during a swipe.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = DensityUtils.dpToPx(mContext, 3.0).toFloat()
                indicator.lineWidth = DensityUtils.dpToPx(mContext, 22.0).toFloat()
                indicator.roundRadius = DensityUtils.dpToPx(mContext, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(mContext, R.color.colorAccent))
                return indicator
            }
        }
        vb.magicIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(vb.magicIndicator,vb.vpContent)
    }

    /**
     * Only records the position and changes no view, so any reader of currentTabIndex sees the
     * page the pager last reported.
     */
    private fun switchTab(position: Int) {
        //初始化当前页面标记
        currentTabIndex = position
    }


    /**
     * Starts the index at the first tab, matching the pager's initial page.
     */
    override fun initData() {
        switchTab(0)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initListener() {
        // Tapping the overlay's background dismisses the add menu. The add button is the only
        // control here that shows it.
        vb.incAddMenu.addMenuRoot.setOnClickListener {
            vb.incAddMenu.addMenuRoot.setVisibility(View.GONE)
        }

        vb.ivAdd.setOnClickListener {
            vb.incAddMenu.addMenuRoot.setVisibility(View.VISIBLE)
        }
        // Each publish entry hides the overlay before routing, so the menu is already closed when
        // the user comes back.
        vb.incAddMenu.publishMoment.setOnClickListener {
            vb.incAddMenu.addMenuRoot.setVisibility(View.GONE)
            LDRouter.toPublishMoment()
        }
        vb.incAddMenu.publishTrip.setOnClickListener {
            vb.incAddMenu.addMenuRoot.setVisibility(View.GONE)
            LDRouter.toPublishTrip()
        }
        vb.incAddMenu.publishNote.setOnClickListener {
            vb.incAddMenu.addMenuRoot.setVisibility(View.GONE)
            LDRouter.toPublishNote()
        }

        vb.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int,positionOffset: Float,positionOffsetPixels: Int) {

            }

            // Title taps call setCurrentItem, which also lands here. So this callback covers both
            // swipes and taps, and it is the only place that updates currentTabIndex after
            // initData.
            override fun onPageSelected(position: Int) {
                //页面切换改变当前选中标记
                switchTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        vb.searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?,
                                        actionId: Int,
                                        event: KeyEvent?): Boolean {
                // Only the keyboard's search action is handled. Returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val key = vb.searchEt.getText().toString().trim()
                    // The input is trimmed first, so whitespace-only text such as "  " counts as
                    // empty and shows the toast. Returning true marks the action handled, with no
                    // navigation.
                    if (TextUtils.isEmpty(key)) {
                        ToastUtils.show("请输入搜索内容")
                        return true
                    }
                    this@SquareFragment.apply {
                        activity?.let {
                            // Maps the tab index to the search type passed to the router: 0→0,
                            // 1→1, 2→4, 3→5. For example, searching while the third tab is
                            // selected opens type 4. No search opens when the fragment has no
                            // activity.
                            if (currentTabIndex == 0) {
                                LDRouter.toSearchActivity(it, 0, key)
                            } else if (currentTabIndex == 1) {
                                LDRouter.toSearchActivity(it, 1, key)
                            } else if (currentTabIndex == 2) {
                                LDRouter.toSearchActivity(it, 4, key)
                            } else if (currentTabIndex == 3) {
                                LDRouter.toSearchActivity(it, 5, key)
                            }
                        }
                    }

                    // After navigating, the soft keyboard is hidden for whichever view holds
                    // focus, and the field loses focus.
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val currentFocus = this@SquareFragment.activity!!.getCurrentFocus()
                    if (currentFocus != null)
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0)
                    vb.searchEt.clearFocus()
                    return true
                }
                return false
            }
        })

        // Whenever the keyboard closes, the search text is wiped and focus is dropped. A query
        // that was typed but not submitted does not survive dismissing the keyboard.
        KeyboardUtils.registerSoftInputChangedListener(this@SquareFragment.activity,object : KeyboardUtils.OnSoftInputChangedListener{
            override fun keyBoardShow(height: Int) {

            }

            override fun keyBoardHide(height: Int) {
                vb.searchEt.setText("")
                vb.searchEt.clearFocus()
            }
        })
    }

    /**
     * initContent runs before initMagicIndicator, so the pager already has its adapter when the
     * indicator is bound to it. The top bar and the add-menu root both get a status-bar margin.
     */
    override fun initView(savedInstanceState: Bundle?) {
        rxPermissions =  RxPermissions(this);
        setViewStatusBarMargin(vb.rlTopBar)
        setViewStatusBarMargin(vb.incAddMenu.addMenuRoot)
        initContent()
        checkPermission()
        initMagicIndicator()
    }

    /**
     * Results are forwarded only to the find-partner page. The other pages never receive them this
     * way, and before initContent runs the null field means nothing is forwarded.
     */
    override fun onActivityResult(requestCode: Int,resultCode: Int,data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mFindPartnerFragment?.onActivityResult(requestCode,resultCode,data)
    }


    override fun showError(msg: String?) {
        super.showError(msg)
    }


    override fun createPresenter(): BufferLink {
        return SquarePresenter()
    }


    /**
     * attachToParent is false because the fragment attaches the returned root view itself.
     */
    override fun getViewBinding(inflater: LayoutInflater,container: ViewGroup?): FragmentSquareBinding {
        return FragmentSquareBinding.inflate(inflater,container,false)
    }
}
