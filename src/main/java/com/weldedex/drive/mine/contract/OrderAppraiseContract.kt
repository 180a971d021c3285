/*
 * The presenter submits one CommentScoreReq with the score and comment. Success returns the saved
 * GoodsCommentInfo.
 */
package com.weldedex.drive.mine.contract

import com.weldedex.drive.data.req.CommentScoreReq
import com.weldedex.drive.data.resp.GoodsCommentInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface OrderAppraiseContract {
    interface Presenter : MvpPresenter<View> {
        fun commentScore(commentScoreReq: CommentScoreReq)
    }

    interface View : BaseView {
        fun commentScoreSuccess(data: GoodsCommentInfo)
    }
}
