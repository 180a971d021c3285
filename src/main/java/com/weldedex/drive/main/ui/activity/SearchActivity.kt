/*
 * Builds a search screen with seven fragment pages in a ViewPager, each titled by the matching
 * entry in tabList, and a MagicIndicator tab strip bound to the pager. initView gives every
 * fragment the same Bundle holding keyWord, then opens on the page at index type; both fields are
 * ones the injector class copies from the intent. goSearch sends a new trimmed keyword to each
 * page through casts by index, so fragmentList order must match tabList and those casts. The
 * presenter is created, but every contract callback here is empty.
 */
package com.weldedex.drive.main.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.base.adpater.PageAdapter
import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.data.resp.MeetCityList
import com.weldedex.drive.data.resp.TripTopCity
import com.weldedex.drive.databinding.ActivitySearchBinding
import com.weldedex.drive.main.ui.fragment.SearchServiceFragment
import com.weldedex.drive.main.ui.fragment.SearchStrategyFragment
import com.weldedex.drive.main.ui.fragment.SearchTravelsFragment
import com.weldedex.drive.main.ui.fragment.SearchTripFragment
import com.weldedex.drive.main.ui.fragment.SearchUserFragment
import com.weldedex.drive.square.contract.SelectMeetCityContract
import com.weldedex.drive.square.presenter.SelectMeetCityPresenter
import com.weldedex.drive.square.ui.fragment.FindPartnerFragment
import com.weldedex.drive.square.ui.fragment.MomentFragment
import com.weldedex.drive.square.ui.widget.SquarePagerTitleView
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import unnamed.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import unnamed.ToastUtils

@Route(path = "/main/activity/SearchActivity")
class SearchActivity :
    RxMvpActivity<ActivitySearchBinding, SelectMeetCityContract.View, SelectMeetCityContract.Presenter>(),
    SelectMeetCityContract.View {

    /**
     * Entry i labels fragmentList[i]; the list size also sets the indicator's tab count and the
     * pager's offscreen limit.
     */
    private val tabList = arrayListOf("动态", "找搭子", "捡人", "服务", "攻略", "游记", "用户")

    /**
     * Index of the page shown first, 0 being the first tab; ViewPager clamps values outside 0..6
     * to the nearest page.
     */
    @Autowired
    @JvmField
    var type: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        vb.searchEt.setText(keyWord)
        // A single Bundle instance becomes the arguments of all seven fragments.
        val bundle = Bundle().apply { putString("keyWord", keyWord) }
        fragmentList.add(MomentFragment().apply { arguments = bundle })
        fragmentList.add(FindPartnerFragment().apply { arguments = bundle })
        fragmentList.add(SearchTripFragment().apply { arguments = bundle })
        fragmentList.add(SearchServiceFragment().apply { arguments = bundle })
        fragmentList.add(SearchStrategyFragment().apply { arguments = bundle })
        fragmentList.add(SearchTravelsFragment().apply { arguments = bundle })
        fragmentList.add(SearchUserFragment().apply { arguments = bundle })
        val pagerAdapter = PageAdapter(supportFragmentManager, context, fragmentList)
        vb.vpContent.adapter = pagerAdapter
        // With a limit of 7, every page stays retained once created instead of being destroyed
        // when the user swipes away from it.
        vb.vpContent.offscreenPageLimit = tabList.size
        initMagicIndicator()
        // Runs after the indicator is bound, so the tab strip follows this jump; false turns off
        // the scroll animation.
        vb.vpContent.setCurrentItem(type, false)
    }

    /**
     * Initial search text, shown in the input box and passed to each page; empty when not
     * supplied.
     */
    @Autowired
    @JvmField
    var keyWord = ""

    override fun initListener() {
        vb.ivBack.setOnClickListener { finish() }
        // Only the search IME action is consumed; other actions return false so the default
        // handling still runs.
        vb.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        vb.searchBt.setOnClickListener {
            goSearch()
        }
    }

    /**
     * The local keyWord shadows the field, which is left unchanged. Input of "  " trims to "", so
     * it shows the toast and no page reloads. Otherwise setNewLoad is called on all seven
     * fragments in list order.
     */
    private fun goSearch(){
        val keyWord = vb.searchEt.text.toString().trim()
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtils.show("请输入搜索内容")
            return
        }
        (fragmentList[0] as MomentFragment).setNewLoad(keyWord)
        (fragmentList[1] as FindPartnerFragment).setNewLoad(keyWord)
        (fragmentList[2] as SearchTripFragment).setNewLoad(keyWord)
        (fragmentList[3] as SearchServiceFragment).setNewLoad(keyWord)
        (fragmentList[4] as SearchStrategyFragment).setNewLoad(keyWord)
        (fragmentList[5] as SearchTravelsFragment).setNewLoad(keyWord)
        (fragmentList[6] as SearchUserFragment).setNewLoad(keyWord)
        // Hides the soft keyboard for whichever view holds focus, if any, and then clears focus
        // from the search box.
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let { manager.hideSoftInputFromWindow(it.windowToken, 0) }
        vb.searchEt.clearFocus()
    }

    override fun initStatusBar() {
        setViewStatusBarMargin(vb.rlTitle)
        // Gives the status bar dark icons over a transparent background and a white navigation
        // bar; keyboardEnable lets the layout adjust when the keyboard opens.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorTransform(com.weldedex.drive.R.color.white)
            .statusBarColor(com.weldedex.drive.R.color.transparent)
            .navigationBarColor(com.weldedex.drive.R.color.white).fitsSystemWindows(false)
            .keyboardEnable(true).init()
    }

    override fun initData() {
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        // Sets the point across the strip that a selected tab scrolls toward while tabs move.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                // Line height of 5dp and corner radius of 3dp are converted to pixels for the
                // current density.
                indicator.lineHeight = DensityUtils.dpToPx(context, 5.0).toFloat()
                indicator.roundRadius = DensityUtils.dpToPx(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                // The Y offset of 45 is passed as given, without the dp conversion used above.
                indicator.setYOffset(45f)
                indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = SquarePagerTitleView(context)
                pagerTitleView.setText(tabList[index])
                pagerTitleView.setSelectedColor(Color.parseColor("#333333"))
                pagerTitleView.setNormalColor(Color.parseColor("#999999"))
                // Tapping a title switches pages without animation; the ViewPagerHelper binding
                // then updates the indicator.
                pagerTitleView.setOnClickListener {
                    vb.vpContent.setCurrentItem(index, false)
                }
                return pagerTitleView
            }
        }
        vb.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(vb.magicIndicator, vb.vpContent)
    }

    /**
     * Filled only in initView; goSearch relies on its fixed index order.
     */
    private val fragmentList = mutableListOf<Fragment>()

    override fun showNetworkError() {
    }

    override fun createPresenter(): SelectMeetCityContract.Presenter {
        return SelectMeetCityPresenter()
    }

    /**
     * The three contract callbacks below are left empty, so the data they deliver is not used on
     * this screen.
     */
    override fun assemblySiteSuccess(data: List<MeetCityList>?) {

    }

    override fun getHotAssemblySiteSuccess(data: List<MeetCity>?) {

    }
    override fun tripCityTopSuccess(data: List<TripTopCity>?) {

    }

    /**
     * Inflates the view binding that the vb field refers to.
     */
    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }
}
