/*
 * Pairs a View and Presenter for the self-drive guide: provinces arrive as StrategyProvinceInfo,
 * and guide data arrives as StrategyBean, fetched either with no argument or for one city Int.
 */
package com.weldedex.drive.square.contract

import com.weldedex.drive.data.resp.StrategyBean
import com.weldedex.drive.data.resp.StrategyProvinceInfo
import unnamed.BaseView
import unnamed.MvpPresenter

interface StrategyDriveContract {

    interface View : BaseView {

        fun getStrategyProvinceSuccess(data: List<StrategyProvinceInfo>?)
        //攻略
        fun getStrategyDataSuccess(data: StrategyBean?)

    }

    interface Presenter : MvpPresenter<StrategyDriveContract.View> {

        fun getStrategyProvince()
        fun getStrategyData()

        fun getStrategyData(city: Int)
    }
}
