package com.weldedex.drive.mine.contract

import unnamed.BaseView
import unnamed.MvpPresenter

interface UserReportContract {
    interface Presenter : MvpPresenter<UserReportContract.View> {
        /**
         * reportType is an Int; reportContent is the typed reason; success returns a nullable message.
         */
        fun report(reportId: String,reportType: Int,reportUserId: String,reportContent: String)
    }

    interface View : BaseView {
        fun reportSuccess(msg: String?)
    }
}
