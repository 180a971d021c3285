/*
 * Pairs a View and Presenter for editing a note section: the Presenter takes picked ImageBean
 * images and a finished NoteReq, and the View receives the outcome of each.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.req.NoteReq
import com.weldedex.drive.data.resp.UploadResp
import com.lwkandroid.imagepicker.data.ImageBean
import unnamed.BaseView
import unnamed.MvpPresenter

interface EditNoteSectionContract {

    interface View : BaseView {
        fun uploadImageSuccess(uploadFiles: List<UploadResp>?)

        /**
         * The parameter named uploadFiles holds a nullable NoteReq, not upload results.
         */
        fun publishNoteSuccess(uploadFiles: NoteReq?)
    }

    interface Presenter : MvpPresenter<EditNoteSectionContract.View> {
        fun uploadImage(imageList: List<ImageBean>)
        fun publishNote(noteReq: NoteReq)
    }
}
