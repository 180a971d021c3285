/*
 * Defines the View and Presenter for a note's detail page: loading it by noteNo, following or
 * unfollowing a user by userId, and toggling favor.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.NoteInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface NoteDetailContract {

    interface View : BaseView {
        fun showNetworkError()

        fun getNoteDetailSuccess(t: NoteInfo?)

        fun doFavorSuccess(favor: String, msg: String?)

        fun addFollowSuccess(msg: String?)

        fun cancelFollowSuccess(msg: String?)
    }

    interface Presenter : MvpPresenter<NoteDetailContract.View> {

        fun getNoteDetail(noteNo: String)

        fun addFollow(userId: String)

        fun cancelFollow(userId: String)

        /**
         * The id argument here is named topicId.
         */
        fun doFavor(favor: String, topicId: String)
    }
}
