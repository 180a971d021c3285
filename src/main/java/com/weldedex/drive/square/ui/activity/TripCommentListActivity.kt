/*
 * Comment screen for one trip, identified by mentId. It hands its bound views to
 * CommentListActivity and turns that class's request hooks into trip presenter calls that carry
 * mentId. Presenter results come back through getTripCommentListSuccess and
 * deleteTripCommentSuccess, which pass them on to the inherited showComments and removeComment.
 */
package com.weldedex.drive.square.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.databinding.ActivityTripCommentListBinding
import com.weldedex.drive.square.contract.TripCommentListContract
import com.weldedex.drive.square.presenter.TripCommentListPresenter

/**
 * 行程评论列表：查看、发表、回复和删除行程评论。由 "mentId"（行程编号）打开。
 */
@Route(path = "/square/activity/TripCommentListActivity")
class TripCommentListActivity :
    CommentListActivity<ActivityTripCommentListBinding, TripCommentListContract.View, TripCommentListContract.Presenter>(),
    TripCommentListContract.View {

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

    override fun createPresenter(): TripCommentListContract.Presenter {
        return TripCommentListPresenter()
    }

    override fun getViewBinding(): ActivityTripCommentListBinding {
        return ActivityTripCommentListBinding.inflate(layoutInflater)
    }

    override fun requestComments(pageNum: Int, pageSize: Int) {
        presenter.getTripCommentList(QueryCommentReq(pageNum, pageSize, 1, mentId))
    }

    override fun requestAddComment(commentId: String?, commentType: String, content: String) {
        presenter.addTripComment(CommentReq(commentId, commentType, content, mentId))
    }

    override fun requestDeleteComment(id: String) {
        // Deletion needs only the comment id; mentId is not sent.
        presenter.deleteTripComment(id)
    }

    override fun getTripCommentListSuccess(t: PageInfo<BaseComment>) {
        showComments(t)
    }

    override fun deleteTripCommentSuccess(commentId: String) {
        removeComment(commentId)
    }
}
