/*
 * Pairs a View and Presenter for the notification center: fetching NoticeCountInfo counts as a
 * nullable list, and updating notice status by a notify_type string.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.NoticeCountInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface NotificationCenterContract {

    interface View : BaseView {
        //获取通知中心数量
        fun getmemberscountSuccess(pageData: List<NoticeCountInfo>?)
        //更新消息
        fun updataNoticeStatusByTypeSuccess(pageData: String)

    }

    interface Presenter : MvpPresenter<NotificationCenterContract.View> {

        fun getmemberscount()

        fun updataNoticeStatusByType(notify_type:String)
    }
}
