/*
 * Base for comment list screens: a subclass supplies the views and three requests, and must pass
 * its results back into showComments, addCommentSuccess, removeComment, showError or
 * showNetworkError. Paging keeps pageNum as the last page loaded; refresh asks for page 1, load
 * more asks for pageNum + 1, and pageNum changes only when showComments takes the server's page
 * number. Tapping your own comment asks to delete it, while tapping anyone else's makes it the
 * reply target, which picks the type of the next comment and is cleared when a comment posts.
 */
package com.weldedex.drive.square.ui.activity

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.square.ui.adpater.CommonCommentAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.ErrorView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.ConfirmDialog
import unnamed.MvpPresenter
import unnamed.MvpView
import unnamed.ToastUtils
import unnamed.UserSession

/**
 * 评论列表页的共同部分：分页加载评论，发表、回复自己的或别人的评论，删除自己的评论。子类给出
 * 布局里的控件和三个请求。
 */
abstract class CommentListActivity<T : ViewBinding, V : MvpView, P : MvpPresenter<*>> : RxMvpActivity<T, V, P>() {

    private var commentAdapter: CommonCommentAdapter? = null
    /**
     * The last page shown, not the one being asked for; a failed load leaves it unchanged.
     */
    private var pageNum = 1
    private val pageSize = 10
    /**
     * The server's total, kept up to date locally on add and delete, and compared with the loaded
     * count to stop load more.
     */
    private var commentTotal = 0

    /**
     * 正在回复的评论id，为空时发表的是一级评论
     */
    private var commentId: String? = null

    /**
     * Kept from initView so the hint can be restored after a reply has been posted.
     */
    private var defaultHint: CharSequence? = null

    /**
     * These must be ready by initView, which reads commentEdit's hint and sets up the list and
     * refresh layout.
     */
    abstract val commentList: RecyclerView
    abstract val refreshLayout: SmartRefreshLayout
    abstract val commentEdit: EditText
    abstract val addCommentButton: TextView
    abstract val errorView: ErrorView

    /**
     * The refresh and load indicators stop only in showComments, showError and showNetworkError,
     * so every request must end in one of them.
     */
    abstract fun requestComments(pageNum: Int, pageSize: Int)

    /**
     * commentId is null for a top-level comment and the target's id for a reply.
     */
    abstract fun requestAddComment(commentId: String?, commentType: String, content: String)

    abstract fun requestDeleteComment(id: String)

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .barColor(R.color.white)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        defaultHint = commentEdit.hint
        initRV()
        initRefresh()
    }

    private fun initRV() {
        val marginPx = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_10)
        // Adds px_10 below every item, the last included.
        commentList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = marginPx
            }
        })
        commentAdapter = CommonCommentAdapter(context)
        commentList.layoutManager = LinearLayoutManager(context)
        commentList.adapter = commentAdapter
        commentAdapter?.setOnItemClickListener(object : CommonCommentAdapter.OnItemClickListener {
            override fun onClick(info: BaseComment) {
                // 点击自己的评论删除，点击别人的评论回复
                if (info.userId == UserSession.getUserId()) {
                    showDeleteDialog(info.commentId)
                } else {
                    commentEdit.hint = "回复" + info.nickName + ":"
                    commentEdit.requestFocus()
                    showSoftInput(commentEdit)
                    // The target stays until a comment posts or another user's comment is tapped;
                    // tapping your own comment keeps it.
                    commentId = info.commentId
                }
            }

            override fun onChildClick(id: Int, info: BaseComment) {
                // The child id is not used; every child click opens the author's personal page.
                LDRouter.toPersonalHome(info.userId)
            }
        })
    }

    private fun initRefresh() {
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears an earlier no-more-data state so the footer can load again after a
                // refresh.
                refreshLayout.resetNoMoreData()
                pageNum = 1
                getComments()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum is not raised here: after page 2 this asks for 3, and if that fails, the
                // next try asks for 3 again.
                requestComments(pageNum + 1, pageSize)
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
                // A null id is sent as an empty string.
                requestDeleteComment(id ?: "")
            }

            override fun onCancel() {}
        })
        // The dialog can only close through one of its two buttons.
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
        requestComments(pageNum, pageSize)
    }

    override fun initListener() {
        addCommentButton.setOnClickListener {
            // Trimmed first, so text made only of spaces counts as empty.
            val content = commentEdit.text.trim().toString()
            if (content.isEmpty()) {
                ToastUtils.show("请输入评论内容")
                return@setOnClickListener
            }
            // 没有回复对象时为一级评论"1"，否则为回复"2"
            val commentType = if (commentId.isNullOrEmpty()) "1" else "2"
            // The keyboard is hidden as soon as the comment is sent, before the result comes back.
            hideSoftInput(commentEdit)
            requestAddComment(commentId, commentType, content)
        }
    }

    override fun initData() {
        getComments()
    }

    private fun finishRefreshAndLoad() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    /**
     * 没有评论时显示空页面
     */
    private fun checkShowNoData() {
        // Checks the adapter's dataList; a null adapter counts as empty.
        if (commentAdapter?.dataList.isNullOrEmpty()) {
            errorView.visibility = View.VISIBLE
            errorView.showError(1)
        } else {
            errorView.visibility = View.GONE
        }
    }

    fun showComments(t: PageInfo<BaseComment>) {
        finishRefreshAndLoad()
        // Takes the page number from the response, so load more follows what the server returned.
        pageNum = t.pageNum
        commentTotal = t.total
        // 第一页替换列表，后续页追加
        if (t.pageNum == 1) {
            // Page 1 replaces the list with an empty one before any items are added, so refresh
            // does not repeat comments.
            commentAdapter?.setDataList(ArrayList())
        }
        if (!t.list.isNullOrEmpty()) {
            commentAdapter?.addDataList(t.list)
        }
        // With a total of 23 and pages of 10, after page 3 there are 23 loaded, which is not below
        // 23, so the footer reports no more data.
        if ((commentAdapter?.originalList?.size ?: 0) >= commentTotal) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        commentAdapter?.notifyDataSetChanged()
        checkShowNoData()
    }

    fun addCommentSuccess(t: BaseComment) {
        commentId = null
        commentEdit.text.clear()
        commentEdit.hint = defaultHint
        // The total rises with the new item, so the loaded count and total stay in step for the
        // no-more check.
        commentTotal++
        commentAdapter?.addData(t)
        checkShowNoData()
        ToastUtils.show("评论成功")
    }

    fun removeComment(commentId: String) {
        commentAdapter?.removeData(commentId)
        // The count never drops below zero.
        if (commentTotal > 0) {
            commentTotal--
        }
        checkShowNoData()
        ToastUtils.show("删除评论成功")
    }

    override fun showError(errorMsg: String?) {
        // The indicators are stopped before the base class shows the message.
        finishRefreshAndLoad()
        super.showError(errorMsg)
    }

    fun showNetworkError() {
        finishRefreshAndLoad()
        // 已加载的评论保留，只在没有评论时显示网络错误页
        if (commentAdapter?.dataList.isNullOrEmpty()) {
            errorView.visibility = View.VISIBLE
            errorView.showError(2)
        }
    }
}
