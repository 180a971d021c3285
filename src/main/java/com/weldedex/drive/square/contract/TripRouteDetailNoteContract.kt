/*
 * Declares the MVP contract for loading a trip's topic notes and toggling a favor on a topic.
 * doFavorSuccess echoes the favor value together with an optional server message.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.req.TripTopicNotesReq
import com.weldedex.drive.data.resp.NoteInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface TripRouteDetailNoteContract {
    interface Presenter : MvpPresenter<View> {
        fun tripTopicNotes(tripNo: String, tripTopicNotesReq: TripTopicNotesReq)

        fun doFavor(favor: String, topicId: String)

    }

    interface View : BaseView {
        fun tripTopicNotesSuccess(list: List<NoteInfo>?)

        fun doFavorSuccess(favor: String, msg: String?)

    }
}
