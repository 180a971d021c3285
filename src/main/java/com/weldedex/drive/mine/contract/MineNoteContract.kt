/*
 * The presenter pages the user's notes with a string parameter map. Success passes a paged
 * NoteInfo result, which may be null.
 */
package com.weldedex.drive.mine.contract

import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.data.resp.PageInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface MineNoteContract {
    interface Presenter : MvpPresenter<View> {
        fun getNoteList(param:MutableMap<String, String>)
    }

    interface View : BaseView {
        //获取笔记列表成功
        fun getNoteListSuccess(pageInfo: PageInfo<NoteInfo>?)
    }
}
