/*
 * Defines the View and Presenter for a moment's detail page: loading the moment by id, paging its
 * comments with a QueryCommentReq, posting a CommentReq, deleting a comment by id, and toggling
 * favor. The comment page and the posted comment arrive as non-null values, while the moment and
 * the favor data are nullable.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.MomentInfo
import com.weldedex.drive.data.resp.PageInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface MomentDetailContract {
    interface View : BaseView {
        /**
         * 获取动态详情
         */
        fun getMomentInfoSuccess(data: MomentInfo?)

        /**
         * 获取评论列表
         */
        fun getMomentCommentListSuccess(t: PageInfo<BaseComment>)

        /**
         * 发表评论
         */
        fun addMomentCommentSuccess(t: BaseComment)

        /**
         * 删除评论
         */
        fun deleteMomentCommentSuccess(commentId: String)

        /**
         * Unlike the result callbacks, this one takes no data.
         */
        fun showNetworkError()

        /**
         * 点赞/取消点赞 动态成功
         */
        fun doFavorSuccess(favor: String, data: String?)
    }

    /**
     * Each of the five requests has a View method named for its success.
     */
    interface Presenter : MvpPresenter<MomentDetailContract.View> {
        /**
         * 获取动态详情
         */
        fun getMomentInfo(id: String)

        /**
         * 获取评论列表
         */
        fun getMomentCommentList(queryCommentReq: QueryCommentReq)

        /**
         * 发表评论
         */
        fun addMomentComment(commentVo: CommentReq)

        /**
         * 删除评论
         */
        fun deleteMomentComment(id: String)

        /**
         * 点赞/取消点赞 动态
         */
        fun doFavor(favor: String, id: String)
    }
}
