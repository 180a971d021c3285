/*
 * Defines the View and Presenter for a trip's comment list: paging comments with a
 * QueryCommentReq, posting a CommentReq and deleting by id, with results as a non-null PageInfo,
 * the new BaseComment, or a commentId string.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface TripCommentListContract {
    interface View : BaseView {

        /**
         * 获取评论列表
         */
        fun getTripCommentListSuccess(t: PageInfo<BaseComment>)

        /**
         * 发表评论
         */
        fun addCommentSuccess(t: BaseComment)

        /**
         * 删除评论
         */
        fun deleteTripCommentSuccess(commentId: String)

        fun showNetworkError()
    }

    /**
     * MvpPresenter<View> binds to the nested TripCommentListContract.View.
     */
    interface Presenter : MvpPresenter<View> {
        /**
         * 获取评论列表
         */
        fun getTripCommentList(queryCommentReq: QueryCommentReq)

        /**
         * 发表评论
         */
        fun addTripComment(commentVo: CommentReq)

        /**
         * 删除评论
         */
        fun deleteTripComment(id: String)
    }
}
