/*
 * Shows a paged list of comments for either a goods item or a shop, depending on the type that
 * newInstance stores in the fragment arguments. initView reads the type and the matching id, then
 * sets up the list and a footer that loads more. initData and each load-more gesture send a page
 * request through the presenter. The success callbacks merge each page into goodsCommentInfoList,
 * which backs the adapter, and switch between the list and the error view. The error callbacks set
 * pageNum back to the last page that loaded, so the next load-more asks for the failed page again.
 */
package com.weldedex.drive.service.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.GoodsCommentInfo
import com.weldedex.drive.data.resp.GoodsCommentListInfo
import com.weldedex.drive.databinding.FragmentGoodsCommentBinding
import com.weldedex.drive.service.contract.GoodsCommentContract
import com.weldedex.drive.service.presenter.GoodsCommentPresenter
import com.weldedex.drive.service.ui.adapter.GoodsCommentAdapter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.ui.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 商品评论页面
 * @className: GoodsCommentFragment
 */
class GoodsCommentFragment : RxMvpFragment<FragmentGoodsCommentBinding, GoodsCommentContract.View, GoodsCommentContract.Presenter>(),
    GoodsCommentContract.View {
    private var goodsCommentAdapter: GoodsCommentAdapter? = null
    private var goodsId = ""
    private var shopId = ""
    /**
     * pageNum is the page being requested and loadedPageNum is the page the server last confirmed.
     * For example, with page 2 loaded, a load-more sets pageNum to 3; if that fails, pageNum goes
     * back to 2, so the next load-more asks for 3 again.
     */
    private var pageNum = 1
    private var loadedPageNum = 1
    private var pageSize = 10
    private var type: COMMENT_TYPE = COMMENT_TYPE.GOODS_TYPE
    /**
     * Passed to the adapter in initRV; the success callbacks change this list in place and then
     * call notifyDataSetChanged.
     */
    private var goodsCommentInfoList = mutableListOf<GoodsCommentInfo>()

    enum class COMMENT_TYPE {
        SHOP_TYPE, GOODS_TYPE
    }
    companion object INSTANCE {
        const val ARG_GOODS_ID = "goodsId"
        const val ARG_SHOP_ID = "shopId"
        const val ARG_TYPE = "commentType"

        /**
         * Only the id for the chosen type is stored, each under its own key, and the type itself
         * is stored as a Serializable so initView can read it back.
         */
        fun newInstance(
            id: String,
            type: COMMENT_TYPE
        ): GoodsCommentFragment {
            val fragment = GoodsCommentFragment()
            val bundle = Bundle()
            if (type == COMMENT_TYPE.GOODS_TYPE) {
                bundle.putString(ARG_GOODS_ID, id)
            } else if (type == COMMENT_TYPE.SHOP_TYPE) {
                bundle.putString(ARG_SHOP_ID, id)

            }
            bundle.putSerializable(ARG_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both finish calls are made because a response may belong either to the first load or to a
     * load-more.
     */
    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    /**
     * Sends goodsId along with page_no and page_size taken from the current paging fields.
     */
    private fun getGoodsComments() {
        val map: MutableMap<String, String> = HashMap()
        map["page_no"] = pageNum.toString()
        map["page_size"] = pageSize.toString()
        presenter.getGoodsComments(goodsId, map)
    }

    /**
     * Uses the same paging map as getGoodsComments but sends shopId to the shop comment list
     * request.
     */
    private fun getShopComments() {
        val map: MutableMap<String, String> = HashMap()
        map["page_no"] = pageNum.toString()
        map["page_size"] = pageSize.toString()
        presenter.getShopCommentList(shopId, map)
    }

    /**
     * 初始换RV列表
     */
    private fun initRV() {
        goodsCommentAdapter = GoodsCommentAdapter(context, goodsCommentInfoList)
        vb.rvComments.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        vb.rvComments.adapter = goodsCommentAdapter
    }

    /**
     * 初始换刷新布局
     */
    private fun initRefresh() {
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // pageNum is raised before the request so that the request asks for the next page;
            // showError and showNetworkError undo this on failure.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                if (type == COMMENT_TYPE.GOODS_TYPE) {
                    getGoodsComments()
                } else if (type == COMMENT_TYPE.SHOP_TYPE) {
                    getShopComments()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }
        })
    }

    /**
     * 显示无数据错误
     */
    private fun showNoDataError() {
        // A page with no items shows error type 1 only when nothing has loaded yet; otherwise the
        // earlier comments stay visible. In both cases load-more is closed off.
        if (goodsCommentInfoList.isEmpty()) {
            vb.rvComments.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.svError.visibility = View.VISIBLE
            vb.errorView.setErrorType(1)
        } else {
            vb.rvComments.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
            vb.svError.visibility = View.GONE
        }
        vb.refreshLayout.finishLoadMoreWithNoMoreData()
    }
    
    /**
     * Page 1 replaces the list and later pages are appended. Loading stops when data_total <=
     * page_no * page_size: with a total of 25 and a page size of 10, page 2 gives 20, so loading
     * continues; page 3 gives 30, so the footer stops.
     */
    override fun getGoodsCommentsSuccess(data: GoodsCommentListInfo) {
        finishRefreshAndLoad()
        // Records the page number from the response so the error handlers can roll pageNum back to
        // it.
        loadedPageNum = data.page_no
        if (data.page_no == 1) {
            goodsCommentInfoList.clear()
        }
        if (data.data.isNullOrEmpty()) {
            showNoDataError()
        } else {
            goodsCommentInfoList.addAll(data.data!!)
            if (data.data_total <= data.page_no * data.page_size) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            vb.errorView.visibility = View.GONE
            vb.svError.visibility = View.GONE
            vb.rvComments.visibility = View.VISIBLE
            goodsCommentAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Handles shop comments with the same page merging, end check and view switching as
     * getGoodsCommentsSuccess.
     */
    override fun getShopCommentListSuccess(data: GoodsCommentListInfo) {
        finishRefreshAndLoad()
        loadedPageNum = data.page_no
        if (data.page_no == 1) {
            goodsCommentInfoList.clear()
        }
        if (data.data.isNullOrEmpty()) {
            showNoDataError()
        } else {
            goodsCommentInfoList.addAll(data.data!!)
            if (data.data_total <= data.page_no * data.page_size) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            vb.errorView.visibility = View.GONE
            vb.svError.visibility = View.GONE
            vb.rvComments.visibility = View.VISIBLE
            goodsCommentAdapter?.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The type must be read first because it decides which id key and which background are
        // used.
        type = arguments?.getSerializable(ARG_TYPE) as COMMENT_TYPE
        if (type == COMMENT_TYPE.GOODS_TYPE) {
            // If the key is missing, calling toString on the null result gives the text "null".
            goodsId = arguments?.getString(ARG_GOODS_ID).toString()
            vb.rlBg.setBackgroundResource(R.drawable.shape_radius_white_bg)
        } else if (type == COMMENT_TYPE.SHOP_TYPE) {
            shopId = arguments?.getString(ARG_SHOP_ID).toString()
            vb.rlBg.setBackgroundColor(resources.getColor(R.color.white))
        }
        initRV()
        initRefresh()
    }

    override fun initListener() {}

    override fun initData() {
        // Sends the first request with the current pageNum, which starts at 1.
        if (type == COMMENT_TYPE.GOODS_TYPE) {
            getGoodsComments()
        } else if (type == COMMENT_TYPE.SHOP_TYPE) {
            getShopComments()
        }
    }

    override fun createPresenter(): GoodsCommentContract.Presenter? = GoodsCommentPresenter()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGoodsCommentBinding {
        return FragmentGoodsCommentBinding.inflate(inflater, container, false)
    }

    override fun showError(msg: String?) {
        finishRefreshAndLoad()
        // Resets pageNum so the failed page is requested again on the next load-more.
        pageNum = loadedPageNum
        hideLoading()
        super.showError(msg)
    }

    override fun showNetworkError() {
        finishRefreshAndLoad()
        pageNum = loadedPageNum
        // Error type 2 appears only when no comments have loaded yet; otherwise the list already
        // loaded stays visible.
        if (goodsCommentInfoList.isEmpty()) {
            vb.rvComments.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.svError.visibility = View.VISIBLE
            vb.errorView.setErrorType(2)
        } else {
            vb.rvComments.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
            vb.svError.visibility = View.GONE
        }
    }

}
