package com.weldedex.drive.square.ui.activity

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.databinding.ActivityTripCommentListBinding
import com.weldedex.drive.square.contract.TripCommentListContract
import com.weldedex.drive.square.presenter.TripCommentListPresenter
import com.weldedex.drive.square.ui.adpater.CommonCommentAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.ConfirmDialog
import unnamed.ToastUtils
import unnamed.UserSession

/**
 * 行程评论列表：查看、发表、回复和删除行程评论。由 "mentId"（行程编号）打开。
 */
@Route(path = "/square/activity/TripCommentListActivity")
class TripCommentListActivity :
    RxMvpActivity<ActivityTripCommentListBinding, TripCommentListContract.View, TripCommentListContract.Presenter>(),
    TripCommentListContract.View {

    @JvmField
    @Autowired
    var mentId: String = ""

    private var commentAdapter: CommonCommentAdapter? = null
    private var pageNum = 1
    private val pageSize = 10
    private var commentTotal = 0

    /**
     * 正在回复的评论id，为空时发表的是一级评论
     */
    private var commentId: String? = null

    private var defaultHint: CharSequence? = null

    override fun createPresenter(): TripCommentListContract.Presenter {
        return TripCommentListPresenter()
    }

    override fun getViewBinding(): ActivityTripCommentListBinding {
        return ActivityTripCommentListBinding.inflate(layoutInflater)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .barColor(R.color.white)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        defaultHint = vb.edtComment.hint
        initRV()
        initRefresh()
    }

    private fun initRV() {
        val marginPx = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_10)
        vb.rvComments.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = marginPx
            }
        })
        commentAdapter = CommonCommentAdapter(context)
        vb.rvComments.layoutManager = LinearLayoutManager(context)
        vb.rvComments.adapter = commentAdapter
        commentAdapter?.setOnItemClickListener(object : CommonCommentAdapter.OnItemClickListener {
            override fun onClick(info: BaseComment) {
                // 点击自己的评论删除，点击别人的评论回复
                if (info.userId == UserSession.getUserId()) {
                    showDeleteDialog(info.commentId)
                } else {
                    vb.edtComment.hint = "回复" + info.nickName + ":"
                    vb.edtComment.requestFocus()
                    showSoftInput(vb.edtComment)
                    commentId = info.commentId
                }
            }

            override fun onChildClick(id: Int, info: BaseComment) {
                LDRouter.toPersonalHome(info.userId)
            }
        })
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vb.refreshLayout.resetNoMoreData()
                pageNum = 1
                getComments()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                getComments()
            }
        })
    }

    private fun showDeleteDialog(id: String?) {
        val dialog = ConfirmDialog(context)
        dialog.setTitleText("删除我的评论?")
        dialog.setButtonText(getString(R.string.text_cancle), getString(R.string.text_confirm_delete))
        dialog.setButtonColor(com.ml512.common.ui.R.color.color_999999, com.ml512.common.ui.R.color.colorAccent)
        dialog.setOnDialogListener(object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                presenter.deleteTripComment(id ?: "")
            }

            override fun onCancel() {}
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun showSoftInput(editText: EditText) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    private fun hideSoftInput(editText: EditText) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun getComments() {
        presenter.getTripCommentList(QueryCommentReq(pageNum, pageSize, 1, mentId))
    }

    override fun initListener() {
        vb.tvAddComment.setOnClickListener {
            val content = vb.edtComment.text.trim().toString()
            if (content.isEmpty()) {
                ToastUtils.show("请输入评论内容")
                return@setOnClickListener
            }
            // 没有回复对象时为一级评论"1"，否则为回复"2"
            val commentType = if (commentId.isNullOrEmpty()) "1" else "2"
            hideSoftInput(vb.edtComment)
            presenter.addTripComment(CommentReq(commentId, commentType, content, mentId))
        }
    }

    override fun initData() {
        getComments()
    }

    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    /**
     * 没有评论时显示空页面
     */
    private fun checkShowNoData() {
        if (commentAdapter?.dataList.isNullOrEmpty()) {
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(1)
        } else {
            vb.errorView.visibility = View.GONE
        }
    }

    override fun getTripCommentListSuccess(t: PageInfo<BaseComment>) {
        finishRefreshAndLoad()
        commentTotal = t.total
        // 第一页替换列表，后续页追加
        if (t.pageNum == 1) {
            commentAdapter?.setDataList(ArrayList())
        }
        if (!t.list.isNullOrEmpty()) {
            commentAdapter?.addDataList(t.list)
        }
        if ((commentAdapter?.originalList?.size ?: 0) >= commentTotal) {
            vb.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        commentAdapter?.notifyDataSetChanged()
        checkShowNoData()
    }

    override fun addCommentSuccess(t: BaseComment) {
        commentId = null
        vb.edtComment.text.clear()
        vb.edtComment.hint = defaultHint
        commentTotal++
        commentAdapter?.addData(t)
        checkShowNoData()
        ToastUtils.show("评论成功")
    }

    override fun deleteTripCommentSuccess(commentId: String) {
        commentAdapter?.removeData(commentId)
        if (commentTotal > 0) {
            commentTotal--
        }
        checkShowNoData()
        ToastUtils.show("删除评论成功")
    }

    override fun showError(errorMsg: String?) {
        finishRefreshAndLoad()
        super.showError(errorMsg)
    }

    override fun showNetworkError() {
        finishRefreshAndLoad()
        // 已加载的评论保留，只在没有评论时显示网络错误页
        if (commentAdapter?.dataList.isNullOrEmpty()) {
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(2)
        }
    }
}
