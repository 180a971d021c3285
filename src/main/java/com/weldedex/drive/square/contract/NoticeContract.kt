/*
 * Defines the View and Presenter for a notice list paged by notice_type, page_no and page_siz,
 * plus marking one message read and deleting one by id.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.NotificationRespon
import unnamed.BaseView
import unnamed.MvpPresenter

interface NoticeContract {

    interface View : BaseView {

        /**
         * 获取通知列表
         */
        fun getmembersListSuccess(list: NotificationRespon?)

        /**
         * 更新状态
         */
        fun updataMemberReadSuccess(list: String?)
        /**
         * 删除消息
         */
        fun delMemberNoticeSuccess(list: String)
    }

    interface Presenter : MvpPresenter<NoticeContract.View> {

        fun getmembersList(notice_type:Int,page_no:Int,page_siz:Int)
        fun updataMemberRead(messagID:String)
        /**
         * Its callback takes a non-null String, while the callback for marking a message read
         * takes a nullable one.
         */
        fun delMemberNotice(messagID:String)
    }
}
