/*
 * Shows one shop's coupons and goods, each under a header that stays hidden until its list has
 * items. Goods are asked for in initData with the shopId from the arguments, first page of 20;
 * coupons are asked for only when setShopInfo supplies a ShopInfo, and then its shop_id is used. A
 * shop supplied before the view exists is stored and replayed from initData. Coupon results are
 * kept in couponList and handed to the adapter folded or in full, and a taken coupon is marked
 * through the adapter by its id, with no new request.
 */
package com.weldedex.drive.service.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.CouponInfo
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.data.resp.ShopInfo
import com.weldedex.drive.databinding.FragmentShopPreferentialBinding
import com.weldedex.drive.service.contract.ShopPreferentialContract
import com.weldedex.drive.service.presenter.ShopPreferentialPresenter
import com.weldedex.drive.service.ui.adapter.ShopCouponsAdapter
import com.weldedex.drive.service.ui.adapter.ShopGoodsAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import unnamed.ToastUtils

/**
 * 店铺优惠页面：店铺优惠券和店铺商品
 */
class ShopPreferentialFragment :
    RxMvpFragment<FragmentShopPreferentialBinding, ShopPreferentialContract.View, ShopPreferentialContract.Presenter>(),
    ShopPreferentialContract.View {

    /**
     * Stays empty when the arguments hold no id; it is sent with the goods request and passed on
     * when opening goods detail.
     */
    private var shopId = ""
    private var couponsAdapter: ShopCouponsAdapter? = null
    private var goodsAdapter: ShopGoodsAdapter? = null
    /**
     * The fragment's own full copy; the coupons adapter only ever gets a slice or the whole list
     * from showCoupons.
     */
    private val couponList = mutableListOf<CouponInfo>()
    /**
     * Shared by reference with ShopGoodsAdapter, so it is changed in place and the adapter is then
     * notified.
     */
    private val goodsList = mutableListOf<GoodsInfo>()

    /**
     * Whether every coupon is shown; otherwise only the first FOLD_COUNT are.
     */
    private var isCouponsOpen = false

    /**
     * The shop handed over by setShopInfo, kept when it comes before the pager has created this page.
     */
    private var shopInfo: ShopInfo? = null

    companion object {
        const val ARG_SHOP_ID = "shopId"

        /**
         * Coupons shown while the list is folded.
         */
        const val FOLD_COUNT = 2

        /**
         * The id goes into the arguments Bundle, which Android restores when it recreates the
         * fragment, and initView reads it from there.
         */
        fun newInstance(shopId: String): ShopPreferentialFragment {
            val fragment = ShopPreferentialFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SHOP_ID, shopId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShopPreferentialBinding {
        return FragmentShopPreferentialBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): ShopPreferentialContract.Presenter = ShopPreferentialPresenter()

    override fun initView(savedInstanceState: Bundle?) {
        shopId = arguments?.getString(ARG_SHOP_ID) ?: ""

        // No list is given here; the adapter receives its items only through the setters called in
        // showCoupons.
        couponsAdapter = ShopCouponsAdapter(requireContext())
        vb.couponsList.isNestedScrollingEnabled = false
        vb.couponsList.layoutManager = LinearLayoutManager(context)
        vb.couponsList.adapter = couponsAdapter
        // Headers and the fold tip start hidden so an empty page shows no titles before any data
        // arrives.
        vb.couponsLabelLayout.visibility = View.GONE
        vb.openTipsText.visibility = View.GONE

        goodsAdapter = ShopGoodsAdapter(requireContext(), goodsList)
        vb.goodsList.isNestedScrollingEnabled = false
        vb.goodsList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.goodsList.adapter = goodsAdapter
        vb.goodsLabelLayout.visibility = View.GONE
    }

    override fun initListener() {
        couponsAdapter?.setOnItemCouponsReceiveListener(object : ShopCouponsAdapter.OnItemCouponsReceiveListener {
            override fun onClick(couponInfo: CouponInfo) {
                // The result comes back in receiveCouponSuccess with the coupon id, which is used
                // to update that row.
                presenter.receiveCoupon(couponInfo.coupon_id)
            }
        })
        goodsAdapter?.setOnItemClickListener(object : ShopGoodsAdapter.OnItemClickListener {
            override fun onClickItem(goodsInfo: GoodsInfo) {
                LDRouter.toGoodsDetail(goodsInfo.goods_id, goodsInfo.goods_name, shopId)
            }

            override fun onClickGoodsBuy(goodsInfo: GoodsInfo) {
                // The buy button does the same as tapping the goods: it opens goods detail.
                onClickItem(goodsInfo)
            }
        })
        vb.openTipsText.setOnClickListener {
            // Folding and unfolding redraw from couponList alone, without asking the server again.
            isCouponsOpen = !isCouponsOpen
            showCoupons()
        }
    }

    /**
     * Coupons are asked for once the shop is known, through setShopInfo.
     */
    override fun initData() {
        val param = mutableMapOf<String, String>()
        param["page_no"] = "1"
        param["page_size"] = "20"
        presenter.getShopGoods(shopId, param)
        // Replays a shop that arrived before the view, so its coupons are requested once vb can be
        // used.
        shopInfo?.let { setShopInfo(it) }
    }

    /**
     * Called by the shop screen once the shop has loaded; its coupons are then requested with the
     * shop id as the seller id.
     */
    override fun setShopInfo(shopInfo: ShopInfo) {
        this.shopInfo = shopInfo
        // Without a view only the shop is stored; the request is then made when initData replays
        // it.
        if (vb != null) presenter.getShopCoupons(shopInfo.shop_id)
    }

    override fun getShopCouponsSuccess(data: List<CouponInfo>) {
        couponList.clear()
        couponList.addAll(data)
        // Every new list starts folded, even if the previous one was open.
        isCouponsOpen = false
        showCoupons()
    }

    /**
     * A list longer than FOLD_COUNT starts folded, with the tip below it to unfold or fold again.
     */
    private fun showCoupons() {
        vb.couponsLabelLayout.visibility = if (couponList.isEmpty()) View.GONE else View.VISIBLE
        // With five coupons, the folded state shows two under the see-more tip and the open state
        // shows all five under the fold text; with two or fewer the tip is hidden and all are
        // shown.
        if (couponList.size > FOLD_COUNT) {
            vb.openTipsText.visibility = View.VISIBLE
            if (isCouponsOpen) {
                couponsAdapter?.setOpenList(couponList)
                vb.openTipsText.text = "收起优惠券"
            } else {
                couponsAdapter?.setHideList(couponList.take(FOLD_COUNT))
                vb.openTipsText.text = resources.getString(R.string.text_see_more_coupons)
            }
        } else {
            vb.openTipsText.visibility = View.GONE
            couponsAdapter?.setRealList(couponList)
        }
    }

    override fun getShopGoodsSuccess(data: List<GoodsInfo>) {
        goodsList.clear()
        goodsList.addAll(data)
        // An empty result hides the goods header; the list then just has no rows.
        vb.goodsLabelLayout.visibility = if (goodsList.isEmpty()) View.GONE else View.VISIBLE
        goodsAdapter?.notifyDataSetChanged()
    }

    override fun receiveCouponSuccess(coupon_id: String) {
        // Only the adapter's row for that id is marked as taken; the coupon list is not fetched
        // again.
        couponsAdapter?.refreshCouponStatus(coupon_id, true)
        ToastUtils.show("领取成功")
    }
}
