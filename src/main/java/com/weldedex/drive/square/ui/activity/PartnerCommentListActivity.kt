/*
 * Comment screen for one find-partner post, identified by partnerNo. It hands its bound views to
 * CommentListActivity and turns that class's request hooks into partner presenter calls that carry
 * partnerNo. Presenter results come back through getPartnerCommentListSuccess and
 * deletePartnerCommentSuccess, which pass them on to the inherited showComments and removeComment.
 */
package com.weldedex.drive.square.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.databinding.ActivityPartnerCommentListBinding
import com.weldedex.drive.square.contract.PartnerCommentListContract
import com.weldedex.drive.square.presenter.PartnerCommentListPresenter

/**
 * 搭子评论列表：查看、发表、回复和删除找搭子帖子的评论。由 "partnerNo" 打开。
 */
@Route(path = "/square/activity/PartnerCommentListActivity")
class PartnerCommentListActivity :
    CommentListActivity<ActivityPartnerCommentListBinding, PartnerCommentListContract.View, PartnerCommentListContract.Presenter>(),
    PartnerCommentListContract.View {

    @JvmField
    @Autowired
    var partnerNo: String = ""

    /**
     * Each getter reads the binding on every access instead of caching a view.
     */
    override val commentList get() = vb.rvComments
    override val refreshLayout get() = vb.refreshLayout
    override val commentEdit get() = vb.edtComment
    override val addCommentButton get() = vb.tvAddComment
    override val errorView get() = vb.errorView

    override fun createPresenter(): PartnerCommentListContract.Presenter {
        return PartnerCommentListPresenter()
    }

    override fun getViewBinding(): ActivityPartnerCommentListBinding {
        return ActivityPartnerCommentListBinding.inflate(layoutInflater)
    }

    override fun requestComments(pageNum: Int, pageSize: Int) {
        // partnerNo is passed by name, not in the fourth position that the note and trip screens
        // fill with mentId.
        presenter.getPartnerCommentList(QueryCommentReq(pageNum, pageSize, 1, partnerNo = partnerNo))
    }

    override fun requestAddComment(commentId: String?, commentType: String, content: String) {
        presenter.addPartnerComment(CommentReq(commentId, commentType, content, partnerNo = partnerNo))
    }

    override fun requestDeleteComment(id: String) {
        presenter.deletePartnerComment(id)
    }

    override fun getPartnerCommentListSuccess(t: PageInfo<BaseComment>) {
        showComments(t)
    }

    override fun deletePartnerCommentSuccess(commentId: String) {
        removeComment(commentId)
    }
}
