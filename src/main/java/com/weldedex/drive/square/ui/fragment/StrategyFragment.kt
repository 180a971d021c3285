/*
 * Builds a strategy home screen with a banner carousel, a horizontal city strip and three strategy
 * sections, each section shown by an adapter built on one of the list fields below. initView
 * creates the adapters and layouts. initData and doRefresh then ask the presenter for banners,
 * cities and strategy data, and the presenter answers through the three success callbacks. Those
 * callbacks clear and refill the same list objects the adapters were built with and then call
 * notifyDataSetChanged. Item clicks read the tapped entry from the current list and route through
 * LDRouter, to an H5 page or to a strategy drive screen.
 */
package com.weldedex.drive.square.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.bingoogolapple.bgabanner.BGABanner

import com.google.gson.Gson
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.NoteCityInfo
import com.weldedex.drive.data.resp.StrategyBean
import com.weldedex.drive.data.resp.StrategyItem
import com.weldedex.drive.databinding.FragmentStrategyBinding
import com.weldedex.drive.square.contract.StrategyContract
import com.weldedex.drive.square.presenter.StrategyPresenter
import com.weldedex.drive.square.ui.adpater.StrategyCityListAdapter
import com.weldedex.drive.square.ui.adpater.StrategySquare1Adapter
import com.weldedex.drive.square.ui.adpater.StrategySquare2Adapter
import com.weldedex.drive.square.ui.adpater.StrategySquare3Adapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.utils.GlideUtils

import unnamed.DateUtils
import unnamed.Logger

class StrategyFragment : RxMvpFragment<FragmentStrategyBinding, StrategyContract.View, StrategyContract.Presenter>(),
    StrategyContract.View {

    /**
     * Created in initCityRV, and getNoteCitySuccess notifies it, so city results must not arrive
     * before initView has run.
     */
    private lateinit var mCityAdapter: StrategyCityListAdapter

    //自驾攻略的适配器
    private var strategySquare1Adapter:StrategySquare1Adapter? =null

    //玩法攻略的适配器
    private var strategySquare2Adapter:StrategySquare2Adapter? =null

    //美食佳酿的适配器
    private var strategySquare3Adapter:StrategySquare3Adapter? =null

    private val TAG = "StrategyFragment"

    //城市列表
    private var noteCityList:ArrayList<NoteCityInfo> = arrayListOf()

    /**
     * These section lists are handed to their adapters once and afterwards only cleared and
     * refilled by getStrategyDataSuccess, never reassigned.
     */
    private var square1List:MutableList<StrategyItem> = mutableListOf()//自驾攻略的列表
    private var square2List:MutableList<StrategyItem> = mutableListOf()//玩法攻略的列表
    private var square3List:MutableList<StrategyItem> = mutableListOf()//美食佳酿的列表


    //启动的页数
    private var pageNum = 1
    //城市名称
    private var cityName: String? = ""
    //城市code
    private var cityCode = -1
    private var pageSize = 10

    /**
     * Base page address; a strategy's travelsNo is appended directly after the trailing id= to
     * form its detail link.
     */
    val url:String = "https://app.example/h5/#/pages/strategy/index?id="

    //头部的banner
    private var bannerList: MutableList<BannerInfo> = mutableListOf()


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStrategyBinding {
        return FragmentStrategyBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): StrategyContract.Presenter {
        return StrategyPresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initBanner()
        initCityRV()
        initRefresh()
        //自驾攻略的列表
        initQ1Rv()
        //玩法推荐
        initQ2Rv()
        //美食佳酿
        initQ3Rv()
    }

    /**
     * Same three requests as doRefresh; each result comes back through its own success callback,
     * and none of them depends on another having arrived.
     */
    override fun initData() {
        presenter.getBanner(6)//获取轮播图
        presenter.getNoteCity()
        presenter.getStrategyData()
    }

    override fun initListener() {

    }

    /**
     * Ends both the pull-refresh and load-more states; only the banner callback calls it.
     */
    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    private fun initBanner() {
        val defImgId = com.ml512.common.ui.R.drawable.default_banner
        val radiusPX = resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_8)
        // Each banner page loads model.page into its ImageView with corners rounded by radiusPX,
        // passing defImgId as the default image.
        vb.bgaBanner.setAdapter(BGABanner.Adapter<ImageView, BannerInfo> { banner, itemView, model, position ->
            GlideUtils.loadUrlWithRadius(itemView, model?.page, defImgId, radiusPX)
        })

        //设置点击事件
        vb.bgaBanner.setDelegate(BGABanner.Delegate<ImageView, BannerInfo> { banner, itemView, model, position ->
            model?.let {
                when (it.urlType) {
                    //urlType为6时打开可刷新的H5页面
                    "6" -> {
                        // The uid is everything after the first '=' in the url, so "page?id=42"
                        // gives "42"; a null url or one without '=' gives an empty uid.
                        val uid = if(it.url!=null && it.url!!.contains("=")) it.url!!.substring(it.url!!.indexOf("=")+1,it.url!!.length) else ""
                        LDRouter.toRereshH5(
                            it.url,
                            "",
                            uid,
                            "自驾攻略",
                            if(it.name!=null && it.name!!.isNotEmpty()) it.name!! else "",
                            false,
                            true
                        )
                    }
                    "2", "3" -> {
                        Logger.d(TAG, " ${it.url}    ---  ${it.name}  -=-- ")
                        // Banners of urlType 2 or 3 still open the refreshable page when their
                        // type is "6"; otherwise they open a plain H5 page, with a null url or
                        // name passed as "".
                        if ("6" == it.type) {
                            val uid = if(it.url!=null && it.url!!.contains("=")) it.url!!.substring(it.url!!.indexOf("=")+1,it.url!!.length) else ""
                            LDRouter.toRereshH5(it.url, "", uid, "自驾攻略",if(it.name!=null && it.name!!.isNotEmpty()) it.name!! else "",false,true)
                        } else {
                            LDRouter.toH5(it.url ?: "", it.name ?: "")
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun initCityRV() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mCityAdapter = StrategyCityListAdapter(context, noteCityList)
        vb.rvCity.layoutManager = layoutManager
        vb.rvCity.adapter = mCityAdapter
        mCityAdapter.setOnItemClickListener(object : StrategyCityListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                Logger.d(TAG,"city  -- ${Gson().toJson(noteCityList)}")
                // Opens the strategy drive screen with 0 as its first argument and the tapped
                // city's code (as a string) and name.
                LDRouter.toStrategyDrive(0,noteCityList[position].cityCode.toString(),noteCityList[position].cityName,null)
            }
        })
    }


    private fun initQ1Rv() {
        vb.strategyQu1Rv.setNestedScrollingEnabled(false)
        strategySquare1Adapter = StrategySquare1Adapter(square1List)
        // Six spans let rows be split into halves or thirds: items 0 and 1 take 3 spans each and
        // fill the first row, and every later item takes 2, so five items lay out as 0,1 then
        // 2,3,4.
        val gridLayoutManager1= GridLayoutManager(context, 6)
        vb.strategyQu1Rv.layoutManager = gridLayoutManager1
        vb.strategyQu1Rv.adapter = strategySquare1Adapter
        //前两项各占半行，其余每行三项
        gridLayoutManager1.spanSizeLookup = object :GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return if(position == 0 || position == 1) 3 else 2
            }
        }
        strategySquare1Adapter?.setOnItemClickListener { adapter, view, position ->
            //点击某个 攻略
            val bean = square1List[position]
            // The detail link, the time text and the uid passed to the H5 page are all derived
            // from the entry's travelsNo.
            val toUrlCopy = url + bean.travelsNo
            val timeStr = DateUtils.formatDate(bean.travelsNo?.toLong(),"yyyy-MM-dd HH:mm:ss")
            val minUid = bean.travelsNo.toString()
            val title = if(bean.inTitle!=null && bean.inTitle!!.isNotEmpty()) bean.inTitle!! else  ""
            LDRouter.toRereshH5(
                toUrlCopy,
                timeStr,
                minUid,
                "自驾攻略",
                title,
                false,
                true
            )
        }
        // Each section's "more" button opens the strategy drive screen with a different first
        // argument, 1 here, 0 for the second section and 2 for the third.
        vb.strategyMore1.setOnClickListener {
            //查看更多
            LDRouter.toStrategyDrive(1,null,"",null)
        }

    }

    private fun initQ2Rv() {
        //推荐列表，且第一个元素显示占2个空间
        val layoutManager = GridLayoutManager(context, 2)
        // In a horizontal grid the 2 spans are rows, so item 0 fills a whole column and later
        // items stack two per column; items 1 and 2 share the second column.
        layoutManager.orientation = GridLayoutManager.HORIZONTAL

        layoutManager.spanSizeLookup = object :GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return if(position == 0) 2 else 1
            }
        }

        strategySquare2Adapter = StrategySquare2Adapter(context, square2List)
        vb.strategyQu2Rv.layoutManager = layoutManager
        vb.strategyQu2Rv.adapter = strategySquare2Adapter
        // Same routing as the first section, differing only in the category label passed to the
        // page.
        strategySquare2Adapter?.setOnItemClickListener(object : StrategySquare2Adapter.OnItemClickListener {
            override fun onClick(position: Int) {
                //点击某个 攻略
                val bean = square2List[position]
                val toUrlCopy = url + bean.travelsNo

                val timeStr = DateUtils.formatDate(bean.travelsNo?.toLong(),"yyyy-MM-dd HH:mm:ss")
                val minUid = bean.travelsNo.toString()

                val title = if(bean.inTitle!=null && bean.inTitle!!.isNotEmpty()) bean.inTitle!! else  ""
                LDRouter.toRereshH5(
                    toUrlCopy,
                    timeStr,
                    minUid,
                    "推荐玩法",
                    title,
                    false,
                    true
                )
            }
        })
        vb.strategyMore2.setOnClickListener {
            //查看更多
            LDRouter.toStrategyDrive(0,"","",null)
        }

    }


    private fun initQ3Rv() {
        vb.strategyQu3Rv.setNestedScrollingEnabled(false)
        // setHasStableIds must be set before the adapter is attached to the RecyclerView, which
        // this ordering satisfies.
        strategySquare3Adapter = StrategySquare3Adapter(square3List).apply {
            setHasStableIds(true)
        }
        // A plain two-column grid in which every item takes one span.
        val gridLayoutManager3 =  GridLayoutManager(context, 2)
        vb.strategyQu3Rv.layoutManager = gridLayoutManager3
        vb.strategyQu3Rv.adapter = strategySquare3Adapter
        strategySquare3Adapter?.setOnItemClickListener { adapter, view, position ->
            //点击某个 攻略
            val bean = square3List[position]
            val toUrlCopy = url + bean.travelsNo
            val timeStr = DateUtils.formatDate(bean.travelsNo?.toLong(),"yyyy-MM-dd HH:mm:ss")
            val minUid = bean.travelsNo.toString()
            val title = if(bean.inTitle!=null && bean.inTitle!!.isNotEmpty()) bean.inTitle!! else  ""
            LDRouter.toRereshH5(
                toUrlCopy,
                timeStr,
                minUid,
                "美食攻略",
                title,
                false,
                true
            )
        }
        vb.strategyMore3.setOnClickListener {
            //查看更多
            LDRouter.toStrategyDrive(2,null,"",null)
        }
    }


    private fun initRefresh(){
        // Both gestures are disabled, so content reloads only through initData or doRefresh.
        vb.refreshLayout.setEnableRefresh(false)
        vb.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * 重新刷新banner
     */
    private fun refreshBanner() {
        // With no banners, auto-play is switched off and the banner view is hidden.
        if (bannerList.size <= 0) {
            vb.bgaBanner.setAutoPlayAble(false)
            vb.bgaBanner.setVisibility(View.GONE)
            return
        }
        vb.bgaBanner.setVisibility(View.VISIBLE)
        // The second argument (the tip list) is passed as null.
        vb.bgaBanner.setData(bannerList, null)
        val time = 3 * 1000
        // Pages advance every 3000 ms once auto-play is enabled.
        vb.bgaBanner.setAutoPlayInterval(time)
        // Auto-play runs only with at least two banners; a single banner stays still.
        if (bannerList.size > 1) {
            vb.bgaBanner.setAutoPlayAble(true)
            vb.bgaBanner.startAutoPlay()
        } else {
            vb.bgaBanner.setAutoPlayAble(false)
        }
    }

    /**
     * Public reload entry point; it issues the same requests as initData and relies on the same
     * callbacks to refill the lists in place.
     */
    fun doRefresh(){
        presenter.getBanner(6)//获取轮播图
        presenter.getNoteCity()
        presenter.getStrategyData()
    }


    /**
     * The old banners are cleared first, then the new ones are added and the carousel is rebuilt
     * through refreshBanner; an empty result hides the banner there.
     */
    override fun getBannerSuccess(data: List<BannerInfo>?) {
        finishRefreshAndLoad()
        bannerList.clear()
        data?.let {
            bannerList.addAll(it)
            refreshBanner()
        }
    }

    /**
     * A null or empty result leaves the strip empty, and the adapter is notified either way.
     */
    override fun getNoteCitySuccess(data: List<NoteCityInfo>?) {
        noteCityList.clear()
        if(data!=null && data.isNotEmpty()){
            noteCityList.addAll(data)
        }
        mCityAdapter.notifyDataSetChanged()
    }

    /**
     * Each section is replaced independently: a null section list keeps that section's previous
     * items, an empty list clears them, and a null data object changes nothing.
     */
    override fun getStrategyDataSuccess(data: StrategyBean?) {
        Logger.d(TAG,"getStrategyDataSuccess" + Gson().toJson(data))
        data?.let {
            if(it.introductionTopicDrivingList !=null ){
                square1List.clear()
                square1List.addAll(it.introductionTopicDrivingList)
                strategySquare1Adapter?.notifyDataSetChanged()
            }
            if(it.introductionTopicRecFlagList !=null ){
                square2List.clear()
                square2List.addAll(it.introductionTopicRecFlagList)
                strategySquare2Adapter?.notifyDataSetChanged()
            }
            if(it.introductionTopicDelicacyList !=null ){
                square3List.clear()
                square3List.addAll(it.introductionTopicDelicacyList)
                strategySquare3Adapter?.notifyDataSetChanged()
            }
        }
    }
}
