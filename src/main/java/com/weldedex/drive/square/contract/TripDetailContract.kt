/*
 * Declares the MVP contract for a trip's detail screen. The presenter takes a trip number, a
 * parameter map or a comment request to join, leave, remove members, review join requests, load
 * details and add, list or delete comments. The view gets one success callback per action.
 * Callbacks typed Any? give the view no typed result for those actions.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.TripDetailResp
import com.weldedex.drive.data.resp.TripMember
import unnamed.BaseView
import unnamed.MvpPresenter

interface TripDetailContract {
    interface View : BaseView {

        fun joinTripSuccess(t: Any?)
        fun getTripMembersSuccess(t: MutableList<TripMember>?)

        fun examineJoinTripSuccess(t: Any?)

        fun tripDetailInfoSuccess(t: TripDetailResp?)

        fun addCommentSuccess(t: BaseComment)

        fun getTripCommentListSuccess(t: PageInfo<BaseComment>)

        fun applyExitTripSuccess(t: Any?)
        fun pickOutMemberTripSuccess(t: Any?)

        /**
         * Deletion reports back with a comment id rather than a server payload.
         */
        fun deleteTripCommentSuccess(commentId: String)

        /**
         * This callback is separate from BaseView's error display, so a connectivity failure can
         * be shown apart from other errors.
         */
        fun showNetworkError()

    }

    interface Presenter : MvpPresenter<View> {
        fun joinTrip(tripNo: String)
        fun getTripMembers(tripNo: String)
        fun applyExitTrip(tripNo: String)
        fun pickOutMemberTrip(tripNo: String, param: MutableMap<String, Any>)
        fun examineJoinTrip(param: MutableMap<String, String>)

        fun tripDetailInfo(tripNo: String)
        fun addComment(commentVo: CommentReq)
        fun getTripCommentList(queryCommentReq: QueryCommentReq)
        fun deleteTripComment(id: String)
    }

}
