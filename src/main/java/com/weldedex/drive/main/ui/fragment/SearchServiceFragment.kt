/*
 * Runs a shop search by name and shows the results in a pull-to-refresh list. The keyword starts
 * from the "keyWord" argument and is replaced by setNewLoad. Each request goes through the
 * presenter, and getServiceShopListSuccess replaces the whole list. Tapping a row opens that
 * shop's detail page. Only the shop-list request is made here, so the contract's other result
 * callbacks stay empty.
 */
package com.weldedex.drive.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.NearbyPeopleInfo
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.ServiceShopInfo
import com.weldedex.drive.data.resp.StrategyListBean
import com.weldedex.drive.data.resp.TripInfo
import com.weldedex.drive.databinding.FragmentSearchServiceBinding
import com.weldedex.drive.main.contract.SearchContract
import com.weldedex.drive.main.presenter.SearchPresenter
import com.weldedex.drive.service.ui.adapter.HotelListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * Search results for shops: the keyword comes from the "keyWord" argument or from setNewLoad; a
 * shop opens its detail page.
 */
class SearchServiceFragment : RxMvpFragment<FragmentSearchServiceBinding, SearchContract.View, SearchContract.Presenter>(),
    SearchContract.View {
    /**
     * Cleared and refilled in place rather than reassigned. The click listener indexes into it
     * with the adapter position, so rows and entries must stay in step.
     */
    private val shopList = arrayListOf<ServiceShopInfo>()
    private lateinit var shopAdapter: HotelListAdapter
    /**
     * Sent as shopName on every request. When it is empty, the empty-result layout stays hidden.
     */
    private var keyWord = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchServiceBinding {
        return FragmentSearchServiceBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): SearchContract.Presenter {
        return SearchPresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // orEmpty turns a missing argument or missing arguments bundle into an empty keyword.
        keyWord = arguments?.getString("keyWord").orEmpty()
        shopAdapter = HotelListAdapter(requireActivity(), shopList)
        vb.tripList.layoutManager = LinearLayoutManager(context)
        vb.tripList.adapter = shopAdapter
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Load-more is off because the request carries no page number, and each reply replaces the
        // whole list.
        vb.refreshLayout.setEnableLoadMore(false)
    }

    override fun initListener() {
        shopAdapter.setOnItemClickListener(object : HotelListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // position indexes shopList directly. shop_id is sent as a string along with the
                // shop's name.
                LDRouter.toShopDetail(shopList[position].shop_id.toString(), shopList[position].shop_name)
            }
        })
        // Pulling down repeats the search with whatever keyword is current, including one set by
        // setNewLoad.
        vb.refreshLayout.setOnRefreshListener { initData() }
    }

    override fun initData() {
        // The request sends only shopName, so results are neither paged nor filtered further.
        presenter.getServiceShopList(mapOf("shopName" to keyWord))
    }

    /**
     * The keyword is stored before loading so a later pull-to-refresh repeats this same search.
     */
    fun setNewLoad(keyWord: String) {
        this.keyWord = keyWord
        initData()
    }

    override fun getServiceShopListSuccess(data: List<ServiceShopInfo>) {
        // Stops the refresh header whether or not the request came from a pull.
        vb.refreshLayout.finishRefresh()
        shopList.clear()
        shopList.addAll(data)
        shopAdapter.notifyDataSetChanged()
        vb.noneText.text = keyWord
        // Shown only for a real search with no hits. Keyword "abc" with zero shops shows it. An
        // empty keyword with zero shops hides it, as does any non-empty result.
        vb.noneLayout.visibility = if (shopList.isEmpty() && keyWord.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun showError(errorMsg: String?) {
        super.showError(errorMsg)
        // The list keeps its previous contents on error, and only the refresh animation is
        // stopped.
        vb.refreshLayout.finishRefresh()
    }

    /**
     * Callbacks from here to the end of the class are empty, because this fragment only requests
     * the shop list.
     */
    override fun getNoteListSuccess(pageInfo: PageInfo<NoteInfo>?) {}

    override fun getTripListSuccess(pageInfo: PageInfo<TripInfo>?, isSearch: Boolean) {}

    override fun doFavorSuccess(favor: String, msg: String?) {}

    override fun getShopGoodsSuccess(data: List<GoodsInfo>) {}

    override fun searchUsers(data: PageInfo<NearbyPeopleInfo>) {}

    override fun srarchStrategy(data: PageInfo<StrategyListBean>) {}
}
