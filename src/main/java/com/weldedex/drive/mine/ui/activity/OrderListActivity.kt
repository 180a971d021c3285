/*
 * Shows orders under four tabs, with one OrderListFragment per tab in a pager, a tab strip bound
 * to that pager, and a search box that sends its text to the visible tab. initView builds the
 * fragment list before the tab strip, because the strip's last step selects the page given by
 * index. Search text is kept in searchWord and passed to the current fragment's searchWord method:
 * with false as a second argument while typing, and without it when Enter is pressed. Activity
 * results are passed on to the fragments that the fragment manager holds. The contract's view
 * callbacks have empty bodies here.
 */
package com.weldedex.drive.mine.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.base.adpater.PageAdapter
import com.weldedex.drive.data.base.HttpResult
import com.weldedex.drive.data.resp.OrderListInfo
import com.weldedex.drive.databinding.ActivityOrderListBinding
import com.weldedex.drive.mine.contract.OrderListContract
import com.weldedex.drive.mine.presenter.OrderListPresenter
import com.weldedex.drive.mine.ui.fragment.OrderListFragment
import com.weldedex.drive.square.ui.widget.SquarePagerTitleView
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R

import kotlin.jvm.JvmField

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/mine/activity/OrderListActivity")
class OrderListActivity :
    RxMvpActivity<ActivityOrderListBinding, OrderListContract.View, OrderListContract.Presenter>(),
    OrderListContract.View {

    /**
     * Sets the starting tab, from 0 to 3 in tabList order, and is read only when
     * initMagicIndicator selects the first page; the launch intent's "index" extra can set it.
     */
    @Autowired
    @JvmField
    var index: Int = 0

    /**
     * Holds the four tab fragments in tab order; the pager adapter and both search handlers look
     * pages up by pager position in this list.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Tab titles; their order must match the fragments added in initContent, since position n in
     * both lists is the same page.
     */
    private val tabList: List<String> = arrayListOf("待付/未接", "待核销", "已完成", "取消/退款")

    override fun initView(savedInstanceState: Bundle?) {
        initContent()
        initMagicIndicator()
    }

    override fun initListener() {
        vb.ivBack.setOnClickListener { finish() }
        // An Enter key-down hides the keyboard and searches the visible tab, and returning true
        // marks that event handled; every other key event returns false and passes through.
        vb.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                //点击搜索按钮
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
                searchWord = vb.etSearch.text.toString()
                // The pager position indexes fragmentList directly, so position 2 gives
                // OrderListFragment(2).
                val drivingFragment = fragmentList[vb.vpContent.currentItem]
                if (drivingFragment != null && !drivingFragment.isRemoving && drivingFragment is OrderListFragment) {
                    drivingFragment.searchWord(searchWord)
                }
                true
            } else {
                false
            }
        }
        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit updates searchWord and refreshes only the visible tab; the size check
            // skips the lookup when the pager position is past the end of fragmentList.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    searchWord = s.toString()

                    // 改变搜索框 只更新当前页签
                    if (fragmentList.size > vb.vpContent.currentItem) {
                        val drivingFragment = fragmentList[vb.vpContent.currentItem]
                        if (drivingFragment != null && !drivingFragment.isRemoving && drivingFragment is OrderListFragment) {
                            drivingFragment.searchWord(searchWord, false)
                        }
                    }
                }
            }

        })
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results come back to the activity, so they are handed to each hosted fragment, and null
        // entries are skipped.
        if (!supportFragmentManager?.fragments.isNullOrEmpty()) {
            supportFragmentManager.fragments.forEach {
                it?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun createPresenter(): OrderListContract.Presenter {
        return OrderListPresenter()
    }

    override fun getViewBinding(): ActivityOrderListBinding {
        return ActivityOrderListBinding.inflate(layoutInflater)
    }



    /**
     * 订单页签配置
     */
    private fun initContent() {
        // Each fragment gets its own tab position, 0 to 3, matching the titles in tabList.
        fragmentList.add(OrderListFragment(0))
        fragmentList.add(OrderListFragment(1))
        fragmentList.add(OrderListFragment(2))
        fragmentList.add(OrderListFragment(3))
        val pageAdapter = PageAdapter(supportFragmentManager, context, fragmentList)
        vb.vpContent.setAdapter(pageAdapter)
        // Keeps one page on each side of the current one alive: on tab 1, tabs 0 and 2 stay built,
        // while tab 3 may be destroyed.
        vb.vpContent.offscreenPageLimit = 1
    }

    /**
     * 初始化页签类
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.65f
        // Adjust mode spreads the four titles across the strip's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (tabList == null) 0 else tabList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator =
                    LinePagerIndicator(context)
                // MODE_EXACTLY draws a fixed 22dp by 3dp rounded line in the accent colour instead
                // of sizing it to the title, and the two interpolators move its ends at different
                // speeds during a swipe.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 22.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2f)
                indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val squarePagerTitleView = SquarePagerTitleView(context)
                squarePagerTitleView.setText(tabList?.get(index))
                // Tapping a title jumps straight to its page with no scroll animation.
                squarePagerTitleView.setOnClickListener { vb.vpContent.setCurrentItem(index, false) }
                return squarePagerTitleView
            }

        }
        vb.magicIndicator.navigator = commonNavigator
        // The strip is bound to the pager before index is selected, so the indicator follows the
        // pager to the starting tab.
        ViewPagerHelper.bind(vb.magicIndicator, vb.vpContent)
        vb.vpContent.setCurrentItem(index)
    }

    /**
     * Latest search text, shared by the Enter handler and the text watcher; it starts empty.
     */
    private var searchWord = ""
    override fun showNetworkError() {
    }

    override fun getOrderListSuccess(data: OrderListInfo) {
    }

    override fun cancelServiceSuccess(it: HttpResult<Any>) {
    }

    override fun cancelServiceFaile(message: String) {
    }

    override fun cancelOrderSuccess(data: Any) {
    }

    override fun deleteOrderSuccess(data: Any, sn: String) {

    }


}
