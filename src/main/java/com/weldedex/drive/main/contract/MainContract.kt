/*
 * Declares the main screen's view callbacks and presenter requests; each presenter request reports
 * back through its matching success callback, whose payload may be null.
 */
package com.weldedex.drive.main.contract

import com.weldedex.drive.data.resp.UpgradeInfoResp
import com.weldedex.drive.data.resp.UserProfileResp
import unnamed.MvpPresenter
import unnamed.BaseView

interface MainContract {

    interface View : BaseView{

        fun getAppVersionSuccess(upgradeInfoResp: UpgradeInfoResp?)
        fun getUserProfileSuccess(resp: UserProfileResp?)
    }

    interface Presenter : MvpPresenter<View>{
        fun getAppVersion()
        fun getUserProfile()
    }
}
