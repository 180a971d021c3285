/*
 * Shows travel strategy pages: a left list of provinces (headed by a "推荐" entry with code -1)
 * beside a tab strip and ViewPager holding either three pages (play, self-drive, food) or two
 * (self-drive, food). initView builds the fragments and a first pager, with two pages when
 * titleName is set and three otherwise. initData asks the presenter for provinces, and
 * getStrategyProvinceSuccess rebuilds the list, picks the province matching titleName, rebuilds
 * the pager and requests that province's data. getStrategyDataSuccess then hands each topic list
 * to its fragment. The same three fragment instances live for the whole activity and are reused by
 * every pager rebuild.
 */
package com.weldedex.drive.square.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.weldedex.drive.R
import com.weldedex.drive.base.adpater.StrategyPageAdapter
import com.weldedex.drive.data.resp.StrategyBean
import com.weldedex.drive.data.resp.StrategyProvinceInfo
import com.weldedex.drive.databinding.ActivityStrategyDriveBinding
import com.weldedex.drive.square.contract.StrategyDriveContract
import com.weldedex.drive.square.presenter.StrategyDrivePresenter
import com.weldedex.drive.square.ui.adpater.StrategySelectTextViewAdapter
import com.weldedex.drive.square.ui.fragment.StrategyDeliciousFoodFragment
import com.weldedex.drive.square.ui.fragment.StrategyPlayFragment
import com.weldedex.drive.square.ui.fragment.StrategySelfDriveFragment
import com.ml512.common.net.mvp.RxMvpActivity
import kotlin.jvm.JvmField
import unnamed.DensityUtils
import unnamed.Logger

@Route(path = "/square/activity/StrategyDriveActivity")
class StrategyDriveActivity : RxMvpActivity<ActivityStrategyDriveBinding, StrategyDriveContract.View, StrategyDriveContract.Presenter>(),
        StrategyDriveContract.View {
    private val TAG = "StrategyDriveActivity"

    /**
     * Filled by ARouter injection from the route's extras; defaults to an empty string when
     * absent.
     */
    @Autowired
    @JvmField
    var titleId: String = ""

    /**
     * Clamped in initViewPager to the current page count and applied about 50 ms later, so 2 with
     * only two pages becomes 0.
     */
    @Autowired
    @JvmField
    var tabIndex: Int = 0 // 打开第几项
    /**
     * When non-empty, the screen starts with two pages, gets the fixed title, and is matched
     * against province names to choose the starting list entry.
     */
    @Autowired
    @JvmField
    var titleName: String = "" // 区划名称，指定tab

    /**
     * Created once in initFragment; initViewPager dereferences these with !!, so it must not run
     * before initFragment.
     */
    private var strategyPlayFragment: StrategyPlayFragment? = null
    private var strategySelfDriveFragment: StrategySelfDriveFragment? = null
    private var strategyDeliciousFoodFragment: StrategyDeliciousFoodFragment? = null
    private var adapter: StrategySelectTextViewAdapter? = null

    private var datas: List<String> = ArrayList()

    /**
     * Order must match the fragment order built in initViewPager for three pages, because the
     * mediator indexes this list by page position.
     */
    internal val titles = arrayListOf(
        "推荐玩法",
        "自驾攻略",
        "美食攻略"
    )

    // 进入区划的时候，仅展示自驾攻略以及美食攻略
    internal val cityTitles = arrayListOf(
        "自驾攻略",
        "美食攻略"
    )

    /**
     * Cleared and refilled on every initViewPager call, so repeated province clicks do not stack
     * duplicate pages.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Index 0 is the "推荐" placeholder with code -1; loaded provinces follow it, so list positions
     * are one past the server's order.
     */
    private val leftListDatas: MutableList<StrategyProvinceInfo> = ArrayList()

    /**
     * Inflated without a parent; the caller attaches the result as a tab's custom view.
     */
    fun getTabView(titleName: String): View {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.kd_enet_tab_item, null)
        val tabText: TextView = inflate!!.findViewById(R.id.tab_item_textview)
        tabText.text = titleName
        return inflate
    }

    /**
     * 初始化所有子页面
     */
    private fun initFragment() {

        strategyPlayFragment = StrategyPlayFragment()
        strategySelfDriveFragment = StrategySelfDriveFragment()
        strategyDeliciousFoodFragment = StrategyDeliciousFoodFragment()
    }

    // 初始化左侧省份选择列表
    private fun initLeftRv() {
        adapter = StrategySelectTextViewAdapter(this, leftListDatas)
        vb.selectRv.layoutManager = LinearLayoutManager(this)
        vb.selectRv.adapter = adapter
    }

    /**
     * Picks the three-title list when pageTotal exceeds 2, otherwise the two city titles.
     */
    private fun initTable(pageTotal: Int) {
        if (pageTotal > 2) {
            for (string in titles) {
                val tab: TabLayout.Tab = vb.tab.newTab()
                tab.setCustomView(getTabView(string))
                vb.tab.addTab(tab)
            }
        } else {
            for (string in cityTitles) {
                val tab: TabLayout.Tab = vb.tab.newTab()
                tab.setCustomView(getTabView(string))
                vb.tab.addTab(tab)
            }
        }
    }

    /**
     * 构建viewpager
     */
    private fun initViewPager(pageTotal: Int) {
        fragmentList.clear()
        // With pageTotal 3 the pages are play, self-drive, food; with 2 the play page is left out,
        // so self-drive moves to position 0.
        if (pageTotal > 2) {
            fragmentList.add(strategyPlayFragment!!)
        }
        fragmentList.add(strategySelfDriveFragment!!)
        fragmentList.add(strategyDeliciousFoodFragment!!)
        vb.viewPager.offscreenPageLimit = fragmentList.size // 防止滑动导致Fragment被销毁
        initTable(pageTotal)
        //viewpager加载adapter
        vb.viewPager.adapter = StrategyPageAdapter(this, fragmentList)
        // Each tab title comes from the same list chosen by pageTotal, so position stays within
        // that list's size.
        TabLayoutMediator(
            vb.tab,
            vb.viewPager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    val tableTitle: String = if (pageTotal > 2) {
                        titles[position]
                    } else {
                        cityTitles[position]
                    }
                    tab.setCustomView(getTabView(tableTitle))
                    tab.text = tableTitle
                }
            }).attach()
        //预加载视图数量
        val tablePageSize: Int = if (pageTotal > 2) {
            titles.size
        } else {
            cityTitles.size
        }
        vb.viewPager.offscreenPageLimit = tablePageSize
        // Keeps the delayed lookup below within the tabs that exist for this page count.
        if (tabIndex < 0 || tabIndex >= tablePageSize) {//重置一下下标
            tabIndex= 0
        }
        Logger.d(TAG,"SET POSITION $tabIndex")
        //指定选中位置
        vb.tab.getTabAt(0)?.select()

        val tab = vb.tab
        tab.setSelectedTabIndicator(com.ml512.common.ui.R.drawable.strategy_tab_indicator)
        tab.setSelectedTabIndicatorColor(Color.parseColor("#FFA06A"))
        tab.setSelectedTabIndicatorHeight(DensityUtils.dpToPx(context,8.0))
        // 延迟选中指定的tab
        Handler().postDelayed(object : Runnable{
            override fun run() {
                vb.tab.getTabAt(tabIndex)?.view?.performClick()
                vb.tab.getTabAt(tabIndex)?.view?.isSelected = true
            }

        },50)
    }

    /**
     * Only a non-empty titleName sets the fixed title; otherwise the layout's own title stays.
     */
    private fun setTitle() {
        if (!TextUtils.isEmpty(titleName)) {
            vb.tvbTitle.setTitleText("途友攻略")
        }
    }

    /**
     * A null bean is only logged. The play page is refreshed only while list entry 0 is selected,
     * the case where the three-page pager is shown; the other two pages are always refreshed.
     */
    override fun getStrategyDataSuccess(data: StrategyBean?) {
        if (data != null) {
            Logger.d(TAG, "getStrategyDataSuccess" + Gson().toJson(data))
            if (null != adapter && adapter!!.selectIndex == 0) {
                if (null != strategyPlayFragment) {
                    strategyPlayFragment!!.doRefresh(data.introductionTopicRecFlagList)
                } else {
                    Logger.d(TAG, "getStrategyDataSuccess strategyPlayFragment is Null")
                }
            }
            if (null != strategySelfDriveFragment) {
                strategySelfDriveFragment!!.doRefresh(data.introductionTopicDrivingList)
            } else {
                Logger.d(TAG, "getStrategyDataSuccess strategySelfDriveFragment is Null")
            }
            if (null != strategyDeliciousFoodFragment) {
                strategyDeliciousFoodFragment!!.doRefresh(data.introductionTopicDelicacyList)
            } else {
                Logger.d(TAG, "getStrategyDataSuccess strategyDeliciousFoodFragment is Null")
            }
        } else {
            Logger.d(TAG, "getStrategyDataSuccess data is Null")
        }
    }

    /**
     * A null or empty list leaves the placeholder-only list, the pager and the data untouched, but
     * the click listener below is still installed.
     */
    override fun getStrategyProvinceSuccess(list: List<StrategyProvinceInfo>?) {
        Logger.d(TAG, "getStrategyProvinceSuccess  -- " + Gson().toJson(list))
        if (list != null && list.isNotEmpty()) {
            leftListDatas.clear()
            leftListDatas.add(StrategyProvinceInfo(-1, "推荐"))
            leftListDatas.addAll(list)


            // Linear search by exact name, first match wins; no match, or a name equal to "推荐",
            // leaves position 0.
            var tabPosition = 0
            //处理带区划名称进入的情况
            if (!TextUtils.isEmpty(titleName)){
                for (index in 0 until leftListDatas.size) {
                    Logger.d(TAG,"for  -- " + leftListDatas.get(index).name)
                    if (titleName==leftListDatas[index].name){
                        tabPosition=index
                        break
                    }
                }
            }

            adapter?.setSelectIndex(tabPosition,false)
            // Entry 0 gets the three-page pager, any matched province gets two.
            if (tabPosition==0){
                initViewPager(3)
            }else{
                initViewPager(2)
            }

            adapter?.notifyDataSetChanged()
            // Example: titleName matches entry 3 with provinceCode 32, giving a two-page pager and
            // getStrategyData(32); entry 0 or a negative code falls back to the fixed code 100.
            if (tabPosition!=0&&leftListDatas[tabPosition].provinceCode>=0){
                presenter.getStrategyData(leftListDatas[tabPosition].provinceCode)
            }else{
                presenter.getStrategyData(100)
            }

        }
        // The list is rebuilt before this runs, so a position always indexes leftListDatas. Entry
        // 0 with a negative code shows three pages and requests 100; any other entry shows two
        // pages and requests its own code, even if negative.
        adapter?.setOnItemClickListener(object : StrategySelectTextViewAdapter.OnItemClickListener {
            override fun onClick(position: Int, data: StrategyProvinceInfo) {
                adapter?.setSelectIndex(position,true)
                if (position==0&&leftListDatas[position].provinceCode<0){
                    Logger.d(TAG,"searchLinearView click  -- " + " position -- $position ")
                    initViewPager(3)
                    presenter.getStrategyData(100)
                }else{
                    Logger.d(TAG,"searchLinearView click  --  " + leftListDatas[position].provinceCode + " ")
                    initViewPager(2)
                    presenter.getStrategyData(leftListDatas[position].provinceCode)
                }
            }
        })
    }

    /**
     * Shows the placeholder entry before the province request returns; adapter is null-checked in
     * case the list view is not yet set up.
     */
    override fun initData() {
        leftListDatas.add(StrategyProvinceInfo(-1, "推荐"))
        adapter?.notifyDataSetChanged()
        presenter.getStrategyProvince()
    }

    override fun initListener() {
    }

    /**
     * Order matters: initFragment must run before initViewPager, whose page count follows whether
     * a province name was passed in.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitle()
        initLeftRv()
        initFragment()
        if (TextUtils.isEmpty(titleName)) {
            initViewPager(3)
        } else {
            initViewPager(2)
        }
    }

    override fun createPresenter(): StrategyDriveContract.Presenter {
        return StrategyDrivePresenter()
    }

    override fun getViewBinding(): ActivityStrategyDriveBinding {
        return ActivityStrategyDriveBinding.inflate(layoutInflater)
    }
}
