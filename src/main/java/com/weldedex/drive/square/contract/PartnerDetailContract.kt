/*
 * Declares the View and Presenter for one group travel entry: its detail and members load by
 * partnerNo, comments are paged, posted and deleted, favor is toggled, and trip membership is
 * handled by joining, probing, leaving and removing members. Partner-level calls take a partnerNo,
 * while leaving and removing take a tripNo, so both identifiers must be at hand. The four
 * membership callbacks receive an untyped Any?, so the View cannot rely on a fixed shape for their
 * data.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.PartnerDetailResp
import com.weldedex.drive.data.resp.PartnersMember
import unnamed.BaseView
import unnamed.MvpPresenter

interface PartnerDetailContract {
    /**
     * The comment callbacks match PartnerCommentListContract.View in name and signature.
     */
    interface View : BaseView {
        /**
         * 获取组队详情
         */
        fun partnerDetailInfoSuccess(t: PartnerDetailResp?)

        /**
         * 获取评论列表
         */
        fun getPartnerCommentListSuccess(t: PageInfo<BaseComment>)

        /**
         * 发表评论
         */
        fun addCommentSuccess(t: BaseComment)

        /**
         * 删除评论
         */
        fun deletePartnerCommentSuccess(commentId: String)

        fun showNetworkError()

        /**
         * 点赞/取消点赞 组队成功
         */
        fun doFindPartnerFavorSuccess(favor: String, data: String?)

        /**
         * 根据partnerNo查询旅友
         */
        fun getPartnerMembersSuccess(t: List<PartnersMember>?)

        /**
         * 加入旅游组队
         */
        fun joinPartnerSuccess(t: Any?)

        /**
         * 试探用户行程
         */
        fun examineJoinTripSuccess(t: Any?)

        /**
         * 申请退出行程
         */
        fun applyExitTripSuccess(t: Any?)

        /**
         * 踢出成员
         */
        fun pickOutMemberTripSuccess(t: Any?)
    }

    /**
     * examineJoinTrip takes a read-only Map of strings, while pickOutMemberTrip takes a tripNo
     * plus a MutableMap<String, Any>, so its values need not be strings.
     */
    interface Presenter : MvpPresenter<View> {
        /**
         * 获取组队详情
         */
        fun partnerDetailInfo(partnerNo: String)

        /**
         * 点赞/取消点赞 组队
         */
        fun doFindPartnerFavor(favor: String, id: String)

        /**
         * 获取评论列表
         */
        fun getPartnerCommentList(queryCommentReq: QueryCommentReq)

        /**
         * 发表评论
         */
        fun addComment(commentVo: CommentReq)

        /**
         * 删除评论
         */
        fun deletePartnerComment(id: String)

        /**
         * 根据partnerNo查询旅友
         */
        fun getPartnerMembers(partnerNo: String)

        /**
         * 加入旅游组队
         */
        fun joinPartner(partnerNo: String)

        /**
         * 试探用户行程
         */
        fun examineJoinTrip(param: Map<String, String>)

        /**
         * 申请退出行程
         */
        fun applyExitTrip(tripNo: String)

        /**
         * 踢出成员
         */
        fun pickOutMemberTrip(tripNo: String, param: MutableMap<String, Any>)
    }
}
