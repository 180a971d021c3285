/*
 * Defines the View and Presenter for a second-level self-drive guide list, fetched by an inId
 * string into a nullable List of StrategyDriveSecondInfo.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.StrategyDriveSecondInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface StrategyDriveSecondContract {

    interface View : BaseView {

        fun getStrategySecondSuccess(data: List<StrategyDriveSecondInfo>?)
    }

    interface Presenter : MvpPresenter<StrategyDriveSecondContract.View> {

        fun getStrategySecondData(inId:String)
    }
}
