/*
 * Builds a tabbed coupon screen: a ViewPager holding a single MineCouponsFragment, paired with a
 * MagicIndicator whose tab titles come from tabList. initView builds the pager first and then the
 * indicator, which is bound to the pager and moved to index. Tabs are counted from tabList while
 * pages come from fragmentList, so the two lists must keep the same length and order for a tab
 * click to land on a page. initData and the presenter callbacks are empty, so this activity
 * requests no data itself.
 */
package com.weldedex.drive.mine.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.base.adpater.PageAdapter
import com.weldedex.drive.data.resp.CouponListInfo
import com.weldedex.drive.databinding.ActivityMineCouponsBinding
import com.weldedex.drive.mine.contract.MineCouponsContract
import com.weldedex.drive.mine.presenter.MineCouponsPresenter
import com.weldedex.drive.mine.ui.fragment.MineCouponsFragment
import com.weldedex.drive.square.ui.widget.SquarePagerTitleView
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import unnamed.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * Description:我的优惠券
 * 
 */
@Route(path = "/mine/activity/MineCouponsActivity")
class MineCouponsActivity :
    RxMvpActivity<ActivityMineCouponsBinding, MineCouponsContract.View, MineCouponsContract.Presenter>(),
    MineCouponsContract.View {

  /**
   * Page selected at startup; it is applied only after the indicator is bound.
   */
  private var index = 0
  private var fragmentList: MutableList<Fragment> = ArrayList()
  /**
   * One title per fragment in fragmentList, matched by position.
   */
  private var tabList = arrayListOf("服务")

  override fun createPresenter(): MineCouponsContract.Presenter {
    return MineCouponsPresenter()
  }

  override fun getViewBinding(): ActivityMineCouponsBinding {
    return ActivityMineCouponsBinding.inflate(layoutInflater)
  }

  override fun initListener() {
  }

  override fun initView(savedInstanceState: Bundle?) {
    initContent()
    initMagicIndicator()
  }

  override fun initData() {
  }

  /**
   * 初始化 ViewPager 内容
   */
  private fun initContent() {
    fragmentList.add(MineCouponsFragment(0))

    val adapter = PageAdapter(supportFragmentManager, context, fragmentList)
    vb.vpContent.adapter = adapter
    // Keeps one page on each side of the current one alive.
    vb.vpContent.offscreenPageLimit = 1
  }

  /**
   * 初始化magic Indicator
   */
  private fun initMagicIndicator() {
    val commonNavigator = CommonNavigator(context)
    commonNavigator.scrollPivotX = 0.65f
    // false lets each tab take its own width and scroll, instead of splitting the bar evenly.
    commonNavigator.isAdjustMode = false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
      override fun getCount(): Int {
        return tabList.size
      }

      override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = SquarePagerTitleView(context)
        simplePagerTitleView.text = tabList[index]
        simplePagerTitleView.setOnClickListener {
          // false switches pages without the scroll animation.
          vb.vpContent.setCurrentItem(index, false)
        }
        return simplePagerTitleView
      }

      override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        indicator.lineHeight = DensityUtils.dpToPx(context, 3.0).toFloat()
        indicator.lineWidth = DensityUtils.dpToPx(context, 22.0).toFloat()
        indicator.roundRadius = DensityUtils.dpToPx(context, 3.0).toFloat()
        // Separate interpolators for the start and end edges make the line stretch and then catch
        // up while swiping.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent))
        return indicator
      }
    }
    vb.magicIndicator.navigator = commonNavigator
    // Binding forwards the pager's scroll and selection events to the indicator so the line
    // follows swipes.
    ViewPagerHelper.bind(vb.magicIndicator, vb.vpContent)
    // Set after binding so the indicator also shows the starting page.
    vb.vpContent.currentItem = index
  }

  override fun getMineCouponsSuccess(data: CouponListInfo) {
  }

  override fun showNetworkError() {
  }
}
