/*
 * Comment screen for one note, identified by mentId. It hands its bound views to
 * CommentListActivity and turns that class's request hooks into presenter calls that carry mentId.
 * Presenter results come back through getCommentListSuccess and deleteCommentSuccess, which pass
 * them on to the inherited showComments and removeComment.
 */
package com.weldedex.drive.square.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.databinding.ActivityNoteCommentListBinding
import com.weldedex.drive.square.contract.NoteCommentListContract
import com.weldedex.drive.square.presenter.NoteCommentListPresenter

/**
 * 游记评论列表：查看、发表、回复和删除游记评论。由 "mentId"（游记编号）打开。
 */
@Route(path = "/square/activity/NoteCommentListActivity")
class NoteCommentListActivity :
    CommentListActivity<ActivityNoteCommentListBinding, NoteCommentListContract.View, NoteCommentListContract.Presenter>(),
    NoteCommentListContract.View {

    @JvmField
    @Autowired
    var mentId: String = ""

    /**
     * Each getter reads the binding on every access instead of caching a view.
     */
    override val commentList get() = vb.rvComments
    override val refreshLayout get() = vb.refreshLayout
    override val commentEdit get() = vb.edtComment
    override val addCommentButton get() = vb.tvAddComment
    override val errorView get() = vb.errorView

    override fun createPresenter(): NoteCommentListContract.Presenter {
        return NoteCommentListPresenter()
    }

    override fun getViewBinding(): ActivityNoteCommentListBinding {
        return ActivityNoteCommentListBinding.inflate(layoutInflater)
    }

    override fun requestComments(pageNum: Int, pageSize: Int) {
        presenter.getCommentList(QueryCommentReq(pageNum, pageSize, 1, mentId))
    }

    override fun requestAddComment(commentId: String?, commentType: String, content: String) {
        presenter.addComment(CommentReq(commentId, commentType, content, mentId))
    }

    override fun requestDeleteComment(id: String) {
        // Deletion needs only the comment id; mentId is not sent.
        presenter.deleteComment(id)
    }

    override fun getCommentListSuccess(t: PageInfo<BaseComment>) {
        showComments(t)
    }

    override fun deleteCommentSuccess(commentId: String) {
        removeComment(commentId)
    }
}
