/*
 * Drives a category screen that shows either the category's shops or its goods in one
 * RecyclerView, swapping adapters between two tabs. Both tabs share pageNum and one refresh
 * layout. getDataList builds the query map and calls the presenter method for the current tab, and
 * each success callback ignores results meant for the other tab. initData loads page 1 of shops.
 * Tab taps and pull-to-refresh reset to page 1 through onRefresh, load-more advances pageNum, and
 * failures step it back so the same page is requested again.
 */
package com.weldedex.drive.service.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.data.base.ParamsKey
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.GoodsListInfo
import com.weldedex.drive.data.resp.ServiceShopInfo
import com.weldedex.drive.data.resp.ShopListInfo
import com.weldedex.drive.data.resp.SimpleGoods
import com.weldedex.drive.databinding.ActivityShopListBinding
import com.weldedex.drive.service.contract.ShopListContract
import com.weldedex.drive.service.presenter.ShopListPresenter
import com.weldedex.drive.service.ui.adapter.GoodsAdapter
import com.weldedex.drive.service.ui.adapter.ShopListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 服务分类列表：一个分类下的商家和商品两个列表，分页加载。由服务首页的分类入口打开。
 */
@Route(path = "/service/activity/ServiceListActivity")
class ServiceListActivity :
    RxMvpActivity<ActivityShopListBinding, ShopListContract.View, ShopListContract.Presenter>(),
    ShopListContract.View {

    /**
     * Passed as the first argument of both presenter list calls; it is empty if the route omits
     * it.
     */
    @JvmField
    @Autowired
    var categoryId: String = ""

    @JvmField
    @Autowired
    var categoryName: String = ""

    /**
     * 城市编码，路由表里参数名为全小写的 "citycode"
     */
    @JvmField
    @Autowired
    var citycode: String = ""

    @JvmField
    @Autowired
    var longitude: Double = 0.0

    @JvmField
    @Autowired
    var latitude: Double = 0.0

    /**
     * Each list belongs to its adapter and is changed in place, followed by notifyDataSetChanged.
     */
    private val shopList = ArrayList<ServiceShopInfo>()
    private val goodsList = ArrayList<GoodsInfo>()
    private lateinit var shopAdapter: ShopListAdapter
    private lateinit var goodsAdapter: GoodsAdapter

    /**
     * true 显示商家列表，false 显示商品列表
     */
    private var isShopTab = true
    /**
     * Page for the next request, shared by both tabs and reset to 1 on every refresh.
     */
    private var pageNum = 1
    private val pageSize = 10

    override fun createPresenter(): ShopListContract.Presenter {
        return ShopListPresenter()
    }

    override fun getViewBinding(): ActivityShopListBinding {
        return ActivityShopListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a category name, the title is left as it is.
        if (!TextUtils.isEmpty(categoryName)) {
            vb.tvbTitle.setTitleText(categoryName)
        }
        shopAdapter = ShopListAdapter(context, shopList)
        shopAdapter.setOnItemClickListener(object : ShopListAdapter.OnItemClickListener {
            override fun onClickShop(shopInfo: ServiceShopInfo) {
                LDRouter.toShopDetail(shopInfo.shop_id.toString(), shopInfo.shop_name)
            }

            override fun onClickGoods(shopInfo: ServiceShopInfo, goods: SimpleGoods) {
                // Goods inside a shop row take their shop id from that row, while standalone goods
                // rows use seller_id.
                LDRouter.toGoodsDetail(goods.goods_id.toString(), goods.goods_name, shopInfo.shop_id.toString())
            }
        })
        goodsAdapter = GoodsAdapter(context, goodsList)
        goodsAdapter.setOnItemClickListener(object : GoodsAdapter.OnItemClickListener {
            override fun onClickItem(goodsInfo: GoodsInfo) {
                LDRouter.toGoodsDetail(goodsInfo.goods_id, goodsInfo.goods_name, goodsInfo.seller_id)
            }
        })
        vb.recyclerView.layoutManager = LinearLayoutManager(context)
        // The refresh layout is set up before selectTab attaches the shop adapter. Neither step
        // loads data; initData does that.
        initRefresh()
        selectTab(true)
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears any earlier no-more-data state so the refreshed list can page again.
                vb.refreshLayout.resetNoMoreData()
                pageNum = 1
                getDataList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request; showError and showNetworkError step it back if the
                // page fails.
                pageNum++
                getDataList()
            }
        })
    }

    /**
     * 切换商家/商品列表，切换后从第一页重新加载
     */
    private fun selectTab(shopTab: Boolean) {
        isShopTab = shopTab
        styleTab(vb.tvShopList, shopTab)
        styleTab(vb.tvGoodsList, !shopTab)
        // Swapping adapters brings back the other tab's old rows, which stay until the refresh
        // started by the tab click returns.
        vb.recyclerView.adapter = if (shopTab) shopAdapter else goodsAdapter
        vb.errorView.visibility = View.GONE
        vb.recyclerView.visibility = View.VISIBLE
    }

    private fun styleTab(tab: TextView, selected: Boolean) {
        tab.isSelected = selected
        tab.setTextColor(resources.getColor(if (selected) R.color.color_333333 else R.color.color_999999))
        tab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    private fun getDataList() {
        val params = HashMap<String, String>()
        // Paging values go as text under the ParamsKey names. Coordinates are always sent, as 0.0
        // when the route gave none.
        params[ParamsKey.PAGENO] = pageNum.toString()
        params[ParamsKey.PAGESIZE] = pageSize.toString()
        // 未选城市时传来的是 "0" 或 "null"，不按城市过滤
        if (citycode.isNotEmpty() && citycode != "0" && citycode != "null") {
            params["city_code"] = citycode
        }
        params["latitude"] = latitude.toString()
        params["longitude"] = longitude.toString()
        if (isShopTab) {
            presenter.getServiceShopList(categoryId, params)
        } else {
            presenter.getGoodsListByCategoryId(categoryId, params)
        }
    }

    override fun initListener() {
        vb.tvShopList.setOnClickListener {
            if (!isShopTab) {
                selectTab(true)
                // autoRefresh runs onRefresh, which resets paging and loads page 1 for the new
                // tab; tapping the current tab does nothing.
                vb.refreshLayout.autoRefresh()
            }
        }
        vb.tvGoodsList.setOnClickListener {
            if (isShopTab) {
                selectTab(false)
                vb.refreshLayout.autoRefresh()
            }
        }
    }

    override fun initData() {
        getDataList()
    }

    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    /**
     * 当前列表为空时显示无数据页面
     */
    private fun checkShowNoData() {
        // Only the visible tab's list decides the empty state.
        val isEmpty = if (isShopTab) shopList.isEmpty() else goodsList.isEmpty()
        if (isEmpty) {
            vb.recyclerView.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(1)
        } else {
            vb.recyclerView.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
        }
    }

    override fun getServiceShopListSuccess(shopListInfo: ShopListInfo) {
        finishRefreshAndLoad()
        // 切到商品列表后才返回的商家数据不再显示
        if (!isShopTab) return
        if (shopListInfo.page_no == 1) {
            shopList.clear()
        }
        shopListInfo.data?.let { shopList.addAll(it) }
        // There are no more pages once page_no times page_size reaches data_total, e.g. 15 items
        // at page size 10 end on page 2, since 15 <= 20.
        if (shopListInfo.data_total <= shopListInfo.page_no * shopListInfo.page_size) {
            vb.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        shopAdapter.notifyDataSetChanged()
        checkShowNoData()
    }

    override fun getGoodsListByCategoryIdSuccess(goodsListInfo: GoodsListInfo) {
        finishRefreshAndLoad()
        // Goods results that arrive after switching back to shops are dropped; the spinners have
        // already been stopped above.
        if (isShopTab) return
        if (goodsListInfo.page_no == 1) {
            goodsList.clear()
        }
        goodsListInfo.data?.let { goodsList.addAll(it) }
        if (goodsListInfo.data_total <= goodsListInfo.page_no * goodsListInfo.page_size) {
            vb.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        goodsAdapter.notifyDataSetChanged()
        checkShowNoData()
    }

    override fun showError(errorMsg: String?) {
        finishRefreshAndLoad()
        // Undoes the load-more increment, e.g. a failed page 3 sets pageNum back to 2, so the next
        // pull asks for 3 again. Page 1 is never lowered.
        if (pageNum > 1) pageNum--
        hideLoading()
        super.showError(errorMsg)
    }

    override fun showNetworkError() {
        finishRefreshAndLoad()
        if (pageNum > 1) pageNum--
        val isEmpty = if (isShopTab) shopList.isEmpty() else goodsList.isEmpty()
        // The error view replaces the list only when the current tab has nothing, so loaded rows
        // stay visible after a failed page.
        if (isEmpty) {
            vb.recyclerView.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(2)
        }
    }
}
