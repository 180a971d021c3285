package com.weldedex.drive.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldedex.drive.data.resp.CouponInfo
import com.weldedex.drive.data.resp.CouponListInfo
import com.weldedex.drive.databinding.FragmentMineCouponsBinding
import com.weldedex.drive.mine.contract.MineCouponsContract
import com.weldedex.drive.mine.presenter.MineCouponsPresenter
import com.weldedex.drive.service.ui.adapter.CouponAdapter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.ui.widget.ErrorView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * One page of the user's coupons. type is the used_status asked for (0 unused, 1 used, 2 expired);
 * the list pages with pull-to-refresh and load-more and shows each coupon in CouponAdapter's SHOW
 * mode.
 */
class MineCouponsFragment(type: Int = 0) :
    RxMvpFragment<FragmentMineCouponsBinding, MineCouponsContract.View, MineCouponsContract.Presenter>(),
    MineCouponsContract.View {

    private var type: Int = type
    private lateinit var mAdapter: CouponAdapter
    /**
     * Mutated in place only, so the adapter built in initRV keeps this instance.
     */
    private val couponList = ArrayList<CouponInfo>()
    private var pageNo = 1
    private val pageSize = 10

    init {
        // Kept in the arguments so a fragment recreated by the system asks for the same coupons.
        arguments = Bundle().apply { putInt(ARG_TYPE, type) }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineCouponsBinding =
        FragmentMineCouponsBinding.inflate(inflater, container, false)

    override fun createPresenter(): MineCouponsContract.Presenter = MineCouponsPresenter()

    override fun initView(savedInstanceState: Bundle?) {
        type = arguments?.getInt(ARG_TYPE, type) ?: type
        initRV()
        initRefresh()
    }

    override fun initListener() {
    }

    override fun initData() {
        getCoupons()
    }

    private fun initRV() {
        mAdapter = CouponAdapter(context, couponList, CouponAdapter.TYPE.SHOW)
        vb.recyclerView.layoutManager = LinearLayoutManager(context)
        vb.recyclerView.adapter = mAdapter
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vb.refreshLayout.resetNoMoreData()
                pageNo = 1
                getCoupons()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so pageNo names the page being fetched.
                pageNo += 1
                getCoupons()
            }
        })
    }

    /**
     * page_no goes as an Int: the presenter compares it with 1 to pick the first-page error view.
     */
    private fun getCoupons() {
        val params = HashMap<String, Any>()
        params["page_no"] = pageNo
        params["page_size"] = pageSize
        params["used_status"] = type
        presenter.getMineCoupons(params)
    }

    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    override fun getMineCouponsSuccess(data: CouponListInfo) {
        finishRefreshAndLoad()
        // The first page replaces the list; later pages are appended.
        if (data.page_no <= 1) {
            couponList.clear()
        }
        couponList.addAll(data.data)
        if (couponList.size >= data.data_total) {
            vb.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        mAdapter.notifyDataSetChanged()
        showList(ErrorView.TYPE_NO_DATA)
    }

    override fun showNetworkError() {
        finishRefreshAndLoad()
        if (pageNo > 1) pageNo -= 1
        showList(ErrorView.TYPE_NO_NETWORK)
    }

    override fun showError(errorMsg: String?) {
        finishRefreshAndLoad()
        if (pageNo > 1) pageNo -= 1
        super.showError(errorMsg)
    }

    /**
     * The error view of errorType replaces the list only while no coupon is shown.
     */
    private fun showList(errorType: Int) {
        if (couponList.isEmpty()) {
            vb.recyclerView.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(errorType)
        } else {
            vb.recyclerView.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
        }
    }

    companion object {
        const val ARG_TYPE = "type"
    }
}
