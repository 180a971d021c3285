/*
 * Defines the View and Presenter for a note's comment list: paging comments with a
 * QueryCommentReq, posting a CommentReq and deleting by id. Results reach the View as a non-null
 * PageInfo, the new BaseComment, or a commentId string.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface NoteCommentListContract {
    interface View : BaseView {

        /**
         * 获取评论列表
         */
        fun getCommentListSuccess(t: PageInfo<BaseComment>)

        /**
         * 发表评论
         */
        fun addCommentSuccess(t: BaseComment)

        /**
         * 删除评论
         */
        fun deleteCommentSuccess(commentId: String)

        fun showNetworkError()
    }

    /**
     * Same three operations and types as the moment and partner comment contracts, but with
     * unprefixed method names.
     */
    interface Presenter : MvpPresenter<NoteCommentListContract.View> {
        /**
         * 获取评论列表
         */
        fun getCommentList(queryCommentReq: QueryCommentReq)

        /**
         * 发表评论
         */
        fun addComment(commentVo: CommentReq)

        /**
         * 删除评论
         */
        fun deleteComment(id: String)
    }
}
